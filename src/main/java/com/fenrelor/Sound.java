/*
 * Captures microphone audio, plays mixed output, and hands 10 ms PCM frames to registered
 * listeners. The constructor creates a native echo canceller and mixer, then starts a play thread
 * and, unless the mic is disabled, a record thread that runs one of three loops depending on the
 * SDK variant. The play thread writes each loaded frame to an AudioTrack, feeds it to the
 * canceller as the far-end reference, and writes its second buffer into the mixer. Each record
 * loop feeds mic audio to the canceller and mixer, reads the mix back, and reports both through
 * onRecord. Static volatile fields are the settings the loops poll on every pass; release() stops
 * and joins both threads before freeing the native objects.
 */
package com.fenrelor;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaMuxer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;

import com.dorrefen.live.f8.helper.service.ScreenLiveService;

import java.io.FileDescriptor;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public class Sound {

    /**
     * Frame sizes are in bytes for 10 ms of 16-bit PCM: PlayFrameLen is 48000 * 40 / 1000 = 1920
     * bytes, which is 480 stereo frames of 4 bytes. RecordFrameLen is 16000 * 2 * 10 / 1000 = 320
     * bytes, which is 160 mono samples.
     */
    class Config {
        static final int PlayRate = 48000;
        static final int PlayFrameLen = PlayRate * 40 / 1000;
        static final int RecordRate = 16000;
        static final int RecordFrameLen = RecordRate * 2 * 10 / 1000;
    }

    public interface RecordListener {
        void onRecord(int iID, ByteBuffer byteBuffer, long start_ms);
        void onRecordDeviceChanged();
    }

    private ArrayList<RecordListener> mRecordListeners;
    private Thread mRecordThread;
    private Thread mPlayThread;
    private volatile boolean mRunning = true;
    private long mAec = 0;
    private long mMixer = 0;
    private AudioManager mManager;
    private final Handler mHandler;

    public static final int F8_MIC_NULL = 0;
    public static final int F8_MIC_LINE = 1;
    public static final int F8_MIC_HDMI1 = 2;
    public static final int F8_MIC_HDMI2 = 3;
    public static final int F8_MIC_USB1 = 4;
    public static final int F8_MIC_USB2 = 5;
    /**
     * Polled by RecordLoop_F8, which pushes it to the audio HAL as "mic_ch=<id>" whenever it
     * changes.
     */
    public static volatile int f8_mic_id = F8_MIC_LINE;
    /**
     * Peak-hold level written by RecordLoop_F8. It jumps up to any higher frame level and
     * otherwise falls by 1 per 10 ms frame, so it takes 50 frames to drop from 50 to 0.
     */
    public static volatile int f8_mic_level = 0;
    public static boolean aec_enable = true;

    public static final int V8_MIC_HDMI_IN = 1;
    public static final int V8_MIC_BUILD_IN = 2;
    public static final int V8_MIC_USB_A = 3;
    public static final int V8_MIC_USB_B = 4;
    public static final int V8_MIC_HEADSET = 0;
    public static final int V8_MIC_LINE_IN = 5;
    public static final int V8_MIC_TYPE_C = 6;
    public static final int V8_MIC_APP = 7;
    public static final int V8_MIC_COUNT = 8;
    /**
     * Per-input volumes indexed by the V8_MIC_* constants. RecordLoop_V8 sends only the entries
     * that changed, and V8_MIC_MASK only selects an input whose volume is above 1.
     */
    public static volatile int[] mic_vol = new int[]{100, 100, 100, 100, 100, 100, 100, 100};
    public static volatile boolean mic_playback = false;
    public static volatile boolean v8_mic_virtual = true;
    public static volatile String v8_app_package = "";
    public static volatile int mic_index = 0;
    public static boolean mic_disable = false;
    /**
     * One bit per V8_MIC_* index, set and cleared by v8_mic_enable; V8_MIC_MASK reads it to choose
     * the active inputs.
     */
    private static volatile int v8_mic_mask = 0;


    public static boolean sound_play(int id, String name) {
        return LiveSdk.native_sound_play(LiveSdk.instance.get_asset_manager(), name, id);
    }

    public static int sound_play_progress(int id) {
        return LiveSdk.native_sound_progress(id);
    }

    public static void sound_play_set_silent(int id, boolean b) {
        LiveSdk.native_sound_set_silent(id, b);
    }

    /**
     * Always clears the list and adds a fixed first entry with id 0, which createRecordStream maps
     * to the built-in mic. Only the DP variant appends USB devices; any other variant, or a
     * missing USB manager, leaves just that entry.
     */
    public static void getMicrophoneList(ArrayList<LiveSdk.DEVICE_INFO> ret) {
        ret.clear();
        ret.add(new LiveSdk.DEVICE_INFO("内置麦克风", 0, 0));

        LiveSdk.VER ver = LiveSdk.instance.get_ver();
        if (ver == LiveSdk.VER.DP) {
            USB_Manager usb_manager = LiveSdk.instance.get_usb_manager();
            if (usb_manager == null) {return;}
            usb_manager.get_device_list(ret);
            return;
        }
    }

    /**
     * Copies the listener list under the lock and calls the listeners outside it, so a callback
     * can add or remove listeners without deadlocking or hitting a
     * ConcurrentModificationException.
     */
    void onUsbMicChanged() {
        Object[] list;
        synchronized (mRecordListeners) {
            list = mRecordListeners.toArray();
        }
        for (Object o : list) {
            RecordListener l = (RecordListener) o;
            l.onRecordDeviceChanged();
        }
    }

    /**
     * Duplicate and null listeners are ignored. A new listener gets one onRecordDeviceChanged
     * posted to the main looper, so it can query the current device list without waiting for a
     * real change.
     */
    public void addListener(final RecordListener listener) {
        if (listener == null) return;
        synchronized (mRecordListeners) {
            if (mRecordListeners.contains(listener)) return;
            mRecordListeners.add(listener);
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRecordDeviceChanged();
            }
        });

    }

    public void removeListener(RecordListener listener) {
        if (listener == null) return;
        synchronized (mRecordListeners) {
            mRecordListeners.remove(listener);
        }
    }

    /**
     * The canceller is created for 48 kHz stereo, the play path format. The handler must exist
     * before either thread starts, since addListener can be called at once.
     */
    Sound(Context ctx) {
        mManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        mManager.setMode(AudioManager.MODE_NORMAL);
        mManager.setMicrophoneMute(false);

        mAec = LiveSdk.native_aec_create(Config.PlayRate, 2);
        mMixer = LiveSdk.native_mixer_create();

        mHandler = new Handler(ctx.getMainLooper());
        mRecordListeners = new ArrayList<>(5);

        mPlayThread = new Thread() {
            @Override
            public void run() {
                super.run();
                PlayLoop();
            }
        };

        mRecordThread = new Thread() {
            @Override
            public void run() {
                super.run();
                // The record loops run at urgent-audio priority, so a 10 ms read is less likely to
                // be late.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
                LiveSdk.VER ver = LiveSdk.instance.get_ver();
                try {
                    if (ver == LiveSdk.VER.V8) {
                        RecordLoop_V8();
                    } else if (ver == LiveSdk.VER.F8) {
                        RecordLoop_F8();
                    } else {
                        RecordLoop();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };

        mPlayThread.start();
        // With mic_disable set the record thread is never started. release() still joins it, which
        // returns at once for a thread that never ran.
        if (!mic_disable)
            mRecordThread.start();
    }

    /**
     * Clearing mRunning ends both loops on their next pass. Both threads are joined before the
     * native canceller and mixer are freed, because each loop calls into them on every iteration.
     * A second call does nothing because mRunning is already false.
     */
    void release() {
        if (mRunning) {
            mRunning = false;
            try {
                mPlayThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            mPlayThread = null;
            try {
                mRecordThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            mRecordThread = null;
            LiveSdk.native_release(mAec);
            mAec = 0;
            LiveSdk.native_release(mMixer);
            mMixer = 0;
        }
    }

    private interface RecordStream {
        int ID();
        int read(ByteBuffer buf, int len);
        void release();
    }

    /**
     * A negative index gives no stream, and 0 gives the built-in mic. A positive index opens a USB
     * mic only on the DP variant; otherwise it returns null, and RecordLoop retries it about once
     * a second.
     */
    private RecordStream createRecordStream(int mic) {
        if (mic < 0) return null;
        if (mic == 0) return InnerMicrophone.create();
        LiveSdk.VER ver = LiveSdk.instance.get_ver();
        if (ver == LiveSdk.VER.DP) return UsbMicrophone.create(mic);
        return null;
    }

    /**
     * Builds timestamps 10 ms apart. If the running value is within 60 ms of the clock it advances
     * by 10; otherwise it snaps to the clock rounded down to 10. Example: old 0, now 12347 gives
     * 12340; the next call gives 12350 if the clock reads near that.
     */
    private static long adjust_time(long old) {
        long now = LiveSdk.clock_ms();
        long diff = Math.abs(now - old);
        if (diff > 60) {
            now -= now % 10;
            return now;
        }
        return old + 10;
    }

    /**
     * Rounds the minimum buffer up to whole multiples of rate / 100, with at least 3. Example:
     * rate 48000 gives 480; a minimum of 3840 gives len = 3839 / 480 + 1 = 8, so the buffer is
     * 3840. The record is returned only if it actually entered the recording state; otherwise it
     * is released and null is returned.
     */
    AudioRecord createRecord(int rate, boolean stereo) {
        int channel = stereo ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
        int bufferSize = AudioRecord.getMinBufferSize(rate, channel, AudioFormat.ENCODING_PCM_16BIT);
        if (bufferSize <= 0) return null;
        final int samplesOfTenMs = rate / 100;
        int len = (bufferSize - 1) / samplesOfTenMs + 1;
        if (len < 3) len = 3;
        bufferSize = samplesOfTenMs * len;
        AudioRecord record = null;
        try {
            record = new AudioRecord.Builder()
                    .setAudioSource(MediaRecorder.AudioSource.MIC)
                    .setAudioFormat(new AudioFormat.Builder()
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .setSampleRate(rate)
                            .setChannelMask(channel)
                            .build())
                    .setBufferSizeInBytes(bufferSize)
                    .build();
            record.startRecording();
            if (record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                return record;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (record != null) {
            record.release();
        }
        return null;
    }

    /**
     * Builds the mask for the V8 native mic. At most one input is taken from the first group, in
     * priority order TYPE_C, HDMI_IN, built-in (only when subVer isn't 2), USB_A, USB_B. At most
     * one is added from HEADSET, LINE_IN, built-in (only when subVer is 2). APP is added if its
     * volume is above 0. Bit 16 carries aec_enable and bit 17 carries mic_playback. Example:
     * HDMI_IN and HEADSET enabled at volume 100 with AEC on gives 2 | 1 | 65536 = 65539.
     */
    int V8_MIC_MASK(int[] mv) {
        boolean has_usbmic = LiveSdk.instance.subVer == 2;
        int ret = 0;
        if ((v8_mic_mask & 1 << V8_MIC_TYPE_C) != 0 && mv[V8_MIC_TYPE_C] > 1)
            ret = 1 << V8_MIC_TYPE_C;
        else if ((v8_mic_mask & 1 << V8_MIC_HDMI_IN) != 0 && mv[V8_MIC_HDMI_IN] > 1)
            ret = 1 << V8_MIC_HDMI_IN;
        else if (!has_usbmic && (v8_mic_mask & 1 << V8_MIC_BUILD_IN) != 0 && mv[V8_MIC_BUILD_IN] > 1)
            ret = 1 << V8_MIC_BUILD_IN;
        else if ((v8_mic_mask & 1 << V8_MIC_USB_A) != 0 && mv[V8_MIC_USB_A] > 1)
            ret = 1 << V8_MIC_USB_A;
        else if ((v8_mic_mask & 1 << V8_MIC_USB_B) != 0 && mv[V8_MIC_USB_B] > 1)
            ret = 1 << V8_MIC_USB_B;


        if ((v8_mic_mask & 1 << V8_MIC_HEADSET) != 0 && mv[V8_MIC_HEADSET] > 1)
            ret |= 1 << V8_MIC_HEADSET;
        else if ((v8_mic_mask & 1 << V8_MIC_LINE_IN) != 0 && mv[V8_MIC_LINE_IN] > 1)
            ret |= 1 << V8_MIC_LINE_IN;
        else if (has_usbmic && (v8_mic_mask & 1 << V8_MIC_BUILD_IN) != 0 && mv[V8_MIC_BUILD_IN] > 1)
            ret |= 1 << V8_MIC_BUILD_IN;

        if ((v8_mic_mask & 1 << V8_MIC_APP) != 0 && mv[V8_MIC_APP] > 0)
            ret |= 1 << V8_MIC_APP;

        if (aec_enable)
            ret |= 1 << 16;
        if (mic_playback) {
            ret |= 1 << 17;
        }
        return ret;
    }

    /**
     * Each pass reads 10 ms of 48 kHz stereo (1920 bytes) and resamples it to 16 kHz mono (320
     * bytes) for the canceller. For HDMI inputs, or when AEC is off, the raw 48 kHz frame goes to
     * mixer slot 2; otherwise the 16 kHz frame goes to slot 0.
     */
    private void RecordLoop_F8() {
        final AudioRecord record = createRecord(48000, true);
        if (record == null) return;

        long playBack = LiveSdk.native_playback_create(2);

        ByteBuffer audioBufferRecord = ByteBuffer.allocateDirect(48000 * 2 * 2 * 10 / 1000);
        ByteBuffer aec16k = ByteBuffer.allocateDirect(16000 * 2 * 10 / 1000);

        long resample = LiveSdk.native_resampler(48000, 2, 16000, 1);
        long cur_time = 0;
        int cur_f8_mic = 0;
        LiveSdk.native_aec_enable(mAec, true);
        long mp2_time = 0;
        while (mRunning) {
            // The mic channel parameter is sent only when f8_mic_id changes, not on every frame.
            if (f8_mic_id != cur_f8_mic) {
                cur_f8_mic = f8_mic_id;
                String params = "mic_ch=" + cur_f8_mic;
                mManager.setParameters(params);
            }

            audioBufferRecord.position(0);
            int len = record.read(audioBufferRecord, audioBufferRecord.capacity());

            // A short or failed read skips the mic path, but the mixer is still read and reported
            // below, so the mixed output keeps flowing.
            if (len == audioBufferRecord.capacity()) {
                int len2 = LiveSdk.native_resample(resample, audioBufferRecord, audioBufferRecord.capacity() / (2 * 2), aec16k);
                cur_time = adjust_time(cur_time);

                LiveSdk.native_aec_near(mAec, aec16k);
                if (!aec_enable || cur_f8_mic == F8_MIC_HDMI1 || cur_f8_mic == F8_MIC_HDMI2) {
                    LiveSdk.native_mixer_write(mMixer, audioBufferRecord, 2);
                    if (mic_playback) {
                        LiveSdk.native_playback_write(playBack, audioBufferRecord, audioBufferRecord.capacity() / (2 * 2), cur_time,
                                make_audio_config(2, 48000));
                    }
                } else {
                    LiveSdk.native_mixer_write(mMixer, aec16k, 0);
                    if (mic_playback) {
                        LiveSdk.native_playback_write(playBack, aec16k, len2, cur_time,
                                make_audio_config(1, 16000));
                    }
                }
                onRecord(1, aec16k, cur_time);


                int level = LiveSdk.native_sound_level(aec16k, len2);
                if (f8_mic_level < level) {
                    f8_mic_level = level;
                } else if (f8_mic_level > 0) {
                    f8_mic_level--;
                }
            }

            // The mixer output overwrites the capture buffer. It is then reported with tag 2 and
            // pushed to GB28181 as 480 stereo samples at 48 kHz.
            LiveSdk.native_mixer_read(mMixer, audioBufferRecord);
            mp2_time = adjust_time(mp2_time);
            onRecord(2, audioBufferRecord, mp2_time);

            GB28181.instance.push_pcm(audioBufferRecord, mp2_time, 48000 * 10 / 1000, 48000, 2);
        }
        record.release();

        LiveSdk.native_release(playBack);

        LiveSdk.native_release(resample);
    }

    /**
     * The native V8 handle returns 1 when it filled micBuf and 2 when it filled mixBuf. Volumes,
     * app package and mask are sent to it only when they differ from the values last pushed. All
     * cur_mic_vol entries start at 0, so the first pass sends every nonzero volume.
     */
    private void RecordLoop_V8() {
        long multi = LiveSdk.native_v8_mic_open();
        if (multi == 0) return;
        ByteBuffer mixBuf = ByteBuffer.allocateDirect(48000 * 2 * 2 * 10 / 1000);
        ByteBuffer micBuf = ByteBuffer.allocateDirect(16000 * 2 * 10 / 1000);
        long time = 0;

        int[] cur_mic_vol = new int[]{0, 0, 0, 0, 0, 0, 0, 0};
        int cur_v8_mic_mask = 0;
        String cur_v8_app_package = "";

        while (mRunning) {
            for (int i = 0; i < V8_MIC_COUNT; ++i) {
                int vol = mic_vol[i];
                if (vol != cur_mic_vol[i]) {
                    cur_mic_vol[i] = vol;
                    LiveSdk.native_v8_mic_set_vol(multi, i, vol);
                }
            }
            if (!cur_v8_app_package.equals(v8_app_package)) {
                cur_v8_app_package = v8_app_package;
                LiveSdk.native_v8_mic_set_app(multi, cur_v8_app_package);
            }
            int mask = V8_MIC_MASK(cur_mic_vol);
            if (cur_v8_mic_mask != mask) {
                LiveSdk.native_v8_mic_set_mask(multi, mask);
                cur_v8_mic_mask = mask;
            }
            int r = LiveSdk.native_v8_mic_read(multi, mixBuf, micBuf);
            if (r == 1) {
                LiveSdk.native_aec_enable(mAec, aec_enable);
                LiveSdk.native_aec_near(mAec, micBuf);
                LiveSdk.native_mixer_write(mMixer, micBuf, 0);
            }
            if (r == 2) {
                LiveSdk.native_mixer_write(mMixer, mixBuf, 2);
            }
            LiveSdk.native_mixer_read(mMixer, mixBuf);
            time = adjust_time(time);
            // With v8_mic_virtual set, the mixed frame is written back to the native handle after
            // mixing.
            if (v8_mic_virtual) {
                LiveSdk.native_v8_mic_write(multi, mixBuf);
            }
            onRecord(2, mixBuf, time);
            onRecord(1, micBuf, time);
        }
        LiveSdk.native_release(multi);
    }

    /**
     * Keeps at most one RecordStream open. When mic_index changes, the stream is dropped and
     * reopened. When no stream is open, the loop still produces mixer frames, waiting up to 20 ms
     * on the mixer so that listeners keep receiving tag 1 and tag 2 frames.
     */
    private void RecordLoop() throws InterruptedException {
        int skipMux = 1;
        ByteBuffer micBuf = ByteBuffer.allocateDirect(Config.RecordFrameLen);
        ByteBuffer mixBuf = ByteBuffer.allocateDirect(Config.PlayFrameLen);

        long playBack = LiveSdk.native_playback_create(2);

        long mux_time = 0;
        long micLastTime = mux_time;
        RecordStream stream = null;

        while (mRunning) {
            if (stream != null) {
                if (stream.ID() != mic_index) {
                    stream.release();
                    stream = null;
                }
            } else {
                long now = LiveSdk.clock_ms();
                // A negative difference also triggers a retry, so the check can't stall if the
                // clock value goes backwards.
                long diff = now - micLastTime;
                if (diff < 0 || diff > 1000) {
                    // 1秒检测一次
                    micLastTime = now;
                    int wantMic = mic_index;
                    stream = createRecordStream(wantMic);
                }
            }


            if (stream != null) {
                micBuf.position(0);
                int len = stream.read(micBuf, Config.RecordFrameLen);
                // Only a full 320-byte frame is processed; a short non-negative read is dropped,
                // and a negative result closes the stream so it can be reopened after the
                // one-second delay.
                if (len == Config.RecordFrameLen) {
                    LiveSdk.native_aec_enable(mAec, aec_enable);
                    LiveSdk.native_aec_near(mAec, micBuf);
                    if (mic_playback) {
                        LiveSdk.native_playback_write(playBack, micBuf, Config.RecordFrameLen / 2, mux_time,
                                make_audio_config(1, Config.RecordRate));
                    }
                    LiveSdk.native_mixer_write(mMixer, micBuf, 0);

                    LiveSdk.native_mixer_read(mMixer, mixBuf);
                    mux_time = adjust_time(mux_time);
                    onRecord(1, micBuf, mux_time);
                    onRecord(2, mixBuf, mux_time);
                    // Re-arms skipMux so that, if the stream is lost, the next mic-less frame
                    // zeroes micBuf once instead of repeating the last captured frame.
                    skipMux = 1;
                } else if (len < 0) {
                    stream.release();
                    stream = null;
                }
            } else if (LiveSdk.native_mixer_wait(mMixer, 20)) {
                if (skipMux != 0) {
                    LiveSdk.native_clear_buffer(micBuf, micBuf.capacity());
                    skipMux = 0;
                }

                LiveSdk.native_mixer_read(mMixer, mixBuf);
                mux_time = adjust_time(mux_time);
                onRecord(1, micBuf, mux_time);
                onRecord(2, mixBuf, mux_time);
            }
        }

        if (stream != null) stream.release();

        LiveSdk.native_release(playBack);
    }

    /**
     * Callbacks run on the record thread while the listener lock is held, so addListener and
     * removeListener block until every listener returns. Each listener gets the same buffer, which
     * the loop reuses for the next frame.
     */
    private void onRecord(int tag, ByteBuffer pcm_audio, long start_ms) {
        synchronized (mRecordListeners) {
            for (RecordListener l : mRecordListeners) {
                l.onRecord(tag, pcm_audio, start_ms);
            }
        }
    }

    /**
     * The buffer is capped at 5760 * 2 = 11520 bytes, which is 2880 stereo 16-bit frames, or 60 ms
     * at 48 kHz. If the builder throws, the legacy stream constructor is tried with the same size,
     * and null is returned only if both attempts fail.
     */
    static AudioTrack createTrack() {
        int buffer_size = AudioTrack.getMinBufferSize(
                Config.PlayRate,
                AudioFormat.CHANNEL_OUT_STEREO,
                AudioFormat.ENCODING_PCM_16BIT);

        if (buffer_size > 5760 * 2) buffer_size = 5760 * 2;

        AudioTrack track = null;
        try {
            AudioTrack.Builder builder = new AudioTrack.Builder()
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build())
                    .setAudioFormat(new AudioFormat.Builder()
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .setSampleRate(Config.PlayRate)
                            .setChannelMask(AudioFormat.CHANNEL_OUT_STEREO)
                            .build());

            builder.setTransferMode(AudioTrack.MODE_STREAM);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setPerformanceMode(AudioTrack.PERFORMANCE_MODE_LOW_LATENCY);
            }
            builder.setBufferSizeInBytes(buffer_size);
            track = builder.build();
            return track;
        } catch (Throwable e) {
            e.printStackTrace();
            try {
                track = new AudioTrack(AudioManager.STREAM_MUSIC, Config.PlayRate, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT, buffer_size, AudioTrack.MODE_STREAM);
                return track;
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        return null;
    }

    private void PlayLoop() {
        {
            // The priority is set with its numeric value rather than the Process constant.
            final int THREAD_PRIORITY_URGENT_AUDIO = -19;
            android.os.Process.setThreadPriority(THREAD_PRIORITY_URGENT_AUDIO);
        }

        AudioTrack track = createTrack();
        if (track == null) return;

        try {
            track.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If play() failed, the track is released and the loop never runs, so the canceller gets
        // no far-end frames and mixer slot 1 gets nothing.
        if (track.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
            track.release();
            return;
        }

        ByteBuffer mixBuf = ByteBuffer.allocateDirect(Config.PlayFrameLen);
        ByteBuffer audio = ByteBuffer.allocateDirect(Config.PlayFrameLen);

        while (mRunning) {
            // Each pass loads one 1920-byte (10 ms) frame. The blocking write paces the loop at
            // real time. The frame just played is then passed to the canceller as the far-end
            // reference, and the second buffer goes to mixer slot 1.
            LiveSdk.native_playback_load(mixBuf, audio);
            mixBuf.position(0);
            track.write(mixBuf, mixBuf.capacity(), AudioTrack.WRITE_BLOCKING);
            LiveSdk.native_aec_far(mAec, mixBuf);
            LiveSdk.native_mixer_write(mMixer, audio, 1);
        }

        track.release();
    }

    private static class InnerMicrophone implements RecordStream {

        final AudioRecord device;

        private InnerMicrophone(AudioRecord device) {
            this.device = device;
        }

        @Override
        public int ID() {
            return 0;
        }

        @Override
        public int read(ByteBuffer buf, int len) {
            int r = device.read(buf, len);
            return r;
        }

        @Override
        public void release() {
            device.release();
        }

        /**
         * Sizes the buffer as whole 320-byte frames, with at least 5. Example: a minimum of 1280
         * gives len 4, raised to 5, so the buffer is 1600 bytes (50 ms). Null means the device
         * could not start recording.
         */
        static InnerMicrophone create() {
            int bufferSize = AudioRecord.getMinBufferSize(Config.RecordRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            if (bufferSize <= 0) return null;

            int len = (bufferSize - 1) / Config.RecordFrameLen + 1;
            if (len < 5) len = 5;
            bufferSize = Config.RecordFrameLen * len;

            AudioRecord record = null;
            try {
                record = new AudioRecord.Builder()
                        .setAudioSource(MediaRecorder.AudioSource.MIC)
                        .setAudioFormat(new AudioFormat.Builder()
                                .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                                .setSampleRate(Config.RecordRate)
                                .setChannelMask(AudioFormat.CHANNEL_IN_MONO)
                                .build())
                        .setBufferSizeInBytes(bufferSize)
                        .build();
                record.startRecording();
                if (record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                    return new InnerMicrophone(record);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (record != null) {
                record.release();
            }
            return null;
        }
    }

    private static class UsbMicrophone implements RecordStream {

        final int Id;
        final USB_Manager.UAC device;

        private UsbMicrophone(int id, USB_Manager.UAC device) {
            Id = id;
            this.device = device;
        }

        @Override
        public int ID() {
            return Id;
        }

        @Override
        public int read(ByteBuffer buf, int len) {
            int r = device.read(buf, len);
            return r;
        }

        @Override
        public void release() {
            device.release();
        }

        /**
         * The list id is 1-based and the UAC index is 0-based: mic 1 opens UAC 0. ID() keeps the
         * 1-based value so RecordLoop can compare it with mic_index.
         */
        static UsbMicrophone create(int id) {
            USB_Manager usb_manager = LiveSdk.instance.get_usb_manager();
            if (usb_manager == null) return null;
            USB_Manager.UAC p = usb_manager.newUac(id - 1);
            if (p == null) return null;
            return new UsbMicrophone(id, p);
        }
    }

    // Packs the channel count into the top byte and the sample rate into the rest.
    static int make_audio_config(int channels, int rate) {
        // Example: channels 2 and rate 48000 give (2 << 24) | 48000 = 33554432 + 48000 = 33602432.
        // Rates must fit in 24 bits.
        return (channels << 24) | rate;
    }

    /**
     * Sets or clears the bit for one V8_MIC_* index. Example: index 6 with enable true sets bit
     * value 64.
     */
    public static void v8_mic_enable(int index, boolean enable) {
        int v = 1 << index;
        if (enable) v8_mic_mask |= v;
        else v8_mic_mask &= ~v;
    }

    /**
     * Wraps the MediaMuxer constructor, passing the descriptor and output format through
     * unchanged.
     */
    public static /* synthetic */ MediaMuxer createMediaMuxer(FileDescriptor fileDescriptor, int i) throws IOException {
        return new MediaMuxer(fileDescriptor, i);
    }

    /**
     * Wraps the Notification.Builder constructor that takes a channel id.
     */
    public static /* synthetic */ Notification.Builder createNotificationBuilder(Context context, String str) {
        return new Notification.Builder(context, str);
    }

    /**
     * Wraps the NotificationChannel constructor with id, name and importance.
     */
    public static /* synthetic */ NotificationChannel createNotificationChannel(String str, CharSequence charSequence, int i) {
        return new NotificationChannel(str, charSequence, i);
    }

    public static /* synthetic */ void markApiUsed() {
    }

    public static /* synthetic */ void markApiUsed1() {
    }

    public static /* synthetic */ void markApiUsed2() {
    }

    /**
     * Starts the service in the foreground with the given notification id, notification and
     * service type flags.
     */
    public static /* synthetic */ void startForeground(ScreenLiveService screenLiveService, int i, Notification notification, int i2) {
        screenLiveService.startForeground(i, notification, i2);
    }
}
