/*
 * Java front end to the livesdk native library. A single instance, built once the library has
 * loaded, holds the Android context, GL looper, sound, USB manager and camera provider, while most
 * members are static JNI declarations that work on long handles. init(ctx, ver) builds the shared
 * helpers and then, by device variant, starts network monitoring with native server scanning
 * (PHONE), a camera provider (V8, F8) or the GB28181 network monitor (F8, F9). uninit() tears
 * these down and releases every object registered through add(). Small static helpers convert IPs,
 * integers, file extensions, media types and packed sizes.
 */
package com.fenrelor;

import android.content.Context;
import android.content.res.AssetManager;
import android.media.MediaFormat;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;
import android.view.WindowManager;

import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

public class LiveSdk {
	/**
	 * Per-camera control access keyed by an int selector: read the min, max, default and current
	 * value, write a new one, and ask whether a selector is available.
	 */
	public interface UVC_Config {
		int get_vid();

		int get_pid();

		int query_min(int selector);

		int query_max(int selector);

		int query_def(int selector);

		int query_cur(int selector);

		boolean update(int selector, int value);

		boolean is_avail(int selector);
	}

	public static final LiveSdk instance;

	public static final int SUB_TYPE_NULL = 0;
	/**
	 * Sub-type codes keep their major type in the 0xF000 bits, so majorType() can recover it, e.g.
	 * SUB_TYPE_H265 = 8194 = 0x2002 masks to 0x2000 = MAJOR_TYPE_VIDEO.
	 */
	public static final int MAJOR_TYPE_AUDIO = 4096;
	public static final int SUB_TYPE_AAC = MAJOR_TYPE_AUDIO + 1;
	public static final int MAJOR_TYPE_VIDEO = 8192;
	public static final int SUB_TYPE_H264 = MAJOR_TYPE_VIDEO + 1;
	public static final int SUB_TYPE_H265 = MAJOR_TYPE_VIDEO + 2;
	public static final int SUB_TYPE_MJPEG = MAJOR_TYPE_VIDEO + 3;
	public static final int SUB_TYPE_YUY2 = MAJOR_TYPE_VIDEO + 4;

	public static final int UVC_PU_BRIGHTNESS_CONTROL = 2;
	public static final int UVC_PU_CONTRAST_CONTROL = 3;
	public static final int UVC_PU_GAIN_CONTROL = 4;
	public static final int UVC_PU_HUE_CONTROL = 6;
	public static final int UVC_PU_SATURATION_CONTROL = 7;
	public static final int UVC_PU_SHARPNESS_CONTROL = 8;
	public static final int UVC_PU_GAMMA_CONTROL = 9;
	public static final int UVC_PU_WHITE_BALANCE_TEMPERATURE_CONTROL = 10;
	public static final int UVC_PU_AUTO_WHITE_BALANCE = 11;
	public static final int UVC_PU_AUTO_EXPOSURE = 12;

	static {
		// The library is loaded in the static initializer before the singleton exists, so the
		// native methods are bound before any instance or static method can be called.
		System.loadLibrary("livesdk");
		instance = new LiveSdk();
	}

	public static String get_ip_str(long ip) {
		return String.format("%d.%d.%d.%d",
				(int) (ip & 0xFF),
				(int) ((ip >> 8) & 0xFF),
				(int) ((ip >> 16) & 0xFF),
				(int) ((ip >> 24) & 0xFF));
	}

	public enum VER {
		PHONE,
		F8,
		DP,
		V8,
		F9
	}

	public static class WriterDesc {
		public String url;
		public KEY audioMode = KEY.KEY_AV_HD;
		public KEY videoMode = KEY.KEY_AV_HD;
		public int delaySec = 0;
	}

	public static class AudioDesc {
		public int sampleRate = 0;
		public int channels = 0;
		public int bps = 0;
		/**
		 * Only AAC passes is_valid(), so a different fmt makes the description invalid.
		 */
		public int fmt = SUB_TYPE_AAC;

		@Override
		public String toString() {
			return String.format("bps=%d,channels=%d,sampleRate=%d,fmt=%d", this.bps, this.channels, this.sampleRate, this.fmt);
		}

		public AudioDesc clone() {
			AudioDesc tmp = new AudioDesc();
			tmp.sampleRate = this.sampleRate;
			tmp.bps = this.bps;
			tmp.channels = this.channels;
			tmp.fmt = this.fmt;

			return tmp;
		}

		public boolean is_valid() {
			// Accepts 8000–96000 Hz, mono or stereo, at least 500 bps, and AAC only.
			return (sampleRate >= 8000) && (sampleRate <= 96000) && (channels == 1 || channels == 2) && (bps >= 500) && fmt == SUB_TYPE_AAC;
		}
	}

	public static class VideoDesc {
		public int width = 0;
		public int height = 0;
		public int fmt = SUB_TYPE_H264;
		public int bps = 0;
		public int fps = 30;

		public VideoDesc clone() {
			VideoDesc tmp = new VideoDesc();
			tmp.width = this.width;
			tmp.height = this.height;
			tmp.fmt = this.fmt;
			tmp.bps = this.bps;
			tmp.fps = this.fps;
			return tmp;
		}

		/**
		 * Overwrites this description in place from desc, unlike clone(), which returns a new one.
		 */
		public void copy(VideoDesc desc) {
			this.width = desc.width;
			this.height = desc.height;
			this.fmt = desc.fmt;
			this.bps = desc.bps;
			this.fps = desc.fps;
		}

		@Override
		public String toString() {
			return String.format("width=%d,height=%d,bps=%d,fmt=%d,fps=%d", this.width, this.height, this.bps, this.fmt, this.fps);
		}

		public boolean is_valid() {
			// Both sides must be 80–16000, bps at least 1000 and fps at least 2; only H264 and
			// H265 pass, so MJPEG and YUY2 are rejected.
			return (width >= 80) && (width <= 16000) &&
					(height >= 80) && (height <= 16000) && (bps >= 1000) && (fps > 1) && (fmt == SUB_TYPE_H264 || fmt == SUB_TYPE_H265);
		}
	}

	public enum KEY {
		KEY_NONE,
		KEY_AV_LD,
		KEY_AV_HD,
		KEY_CH_0,
		KEY_CH_1,
		KEY_CH_2,
		KEY_CH_3,
		KEY_CH_4,
		KEY_CH_5,
		KEY_CH_6,
		KEY_CH_7,
		KEY_CH_8,
		KEY_CH_9,
	}

	public static class DEVICE_INFO {
		public final String name;
		public final int pid;
		public final int vid;

		public DEVICE_INFO(String name, int vid, int pid) {
			this.name = name;
			this.pid = pid;
			this.vid = vid;
		}
	}

	/**
	 * Only the DP variant loads USB, and false is returned otherwise. The manager is built once,
	 * so a second call with a different list keeps the first manager.
	 */
	public boolean load_usb(List<LiveSdk.DEVICE_INFO> device_list) {
		if (m_ver != VER.DP) {
			return false;
		}

		if (null == m_usb) {
			m_usb = new USB_Manager(m_ctx, device_list);
		}
		return true;
	}

	public void unload_usb() {
		if (null != m_usb) {
			m_usb.release();
			m_usb = null;
		}
	}

	public void set_uvc_bandwidth(int bandwidth) {
		native_uvc_set_bandwidth(bandwidth);
	}

	static native void native_uvc_set_bandwidth(int bandwidth);

	static native int native_uvc_get_param(long camera, int selector, int id);

	static native boolean native_uvc_set_param(long camera, int selector, int value);

	public boolean get_usb_avail() {
		// Reports false when no USB manager is loaded.
		return (null != m_usb) && m_usb.get_avail();
	}

	public int subVer = 1;

	/**
	 * Can be called again. For PHONE an existing network monitor and server scan are stopped
	 * before new ones start, which keeps a single callback registered, and the V8/F8 camera
	 * provider is released before it is replaced.
	 */
	public void init(Context ctx, VER ver) {
		Log.e("debug", "LiveSdk Last Modify: 20231110");

		m_ctx = ctx;
		m_ver = ver;
		m_wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);

		if (null == m_looper) {
			m_looper = new GL_Looper();
		}

		if (null == m_sound) {
			m_sound = new Sound(ctx);
		}

		native_test(10000);
		if (ver == VER.PHONE) {
			if (null != m_connectivity) {
				end_network_monitor();
				native_end_server_scan();
			}
			start_network_monitor(ctx);
			native_start_server_scan();
		}

		if (ver == VER.V8 || ver == VER.F8) {
			if (null != m_camera_provider) {
				m_camera_provider.release();
			}
			m_camera_provider = new CameraProvider(ctx);
		}

		if (ver == VER.F8 || ver == VER.F9) {
			GB28181.instance.start_network_monitor(ctx);
		}
	}


	/**
	 * Each object is taken off the list under the lock and released outside it, so release() never
	 * runs while m_objects is held; if release() calls remove(), that call finds nothing left to
	 * remove. The loop ends once the list is empty.
	 */
	private void clear_objects() {
		for (; ; ) {
			COM obj = null;
			synchronized (m_objects) {
				if (m_objects.isEmpty()) {
					break;
				}
				obj = m_objects.removeFirst();
			}
			obj.release();
		}
	}

	AssetManager get_asset_manager() {
		return m_ctx.getAssets();
	}

	/**
	 * Teardown order: USB, then every registered COM object, then sound and looper, then the PHONE
	 * network monitor and server scan, then the camera provider; the context is dropped last.
	 * m_ver keeps its value.
	 */
	public void uninit() {

		if (null != m_usb) {
			m_usb.release();
			m_usb = null;
		}


		clear_objects();

		native_test(10001);

		if (null != m_sound) {
			m_sound.release();
			m_sound = null;
		}

		if (null != m_looper) {
			m_looper.release();
			m_looper = null;
		}

		if (m_ver == VER.PHONE) {
			end_network_monitor();
			native_end_server_scan();
		}
		if (null != m_camera_provider) {
			m_camera_provider.release();
			m_camera_provider = null;
		}
		m_ctx = null;
	}

	public static native int native_test(int id);

	public static long clock_ns() {
		return java.lang.System.nanoTime();
	}

	public static long clock_ms() {
		// Uptime milliseconds, which stop during deep sleep, unlike clock_ns() based on
		// System.nanoTime().
		return SystemClock.uptimeMillis();
	}

	/**
	 * Lenient parse: null or a string with no leading digits gives 0. Signs may appear anywhere
	 * before the first other character, and each '-' flips the sign. For example "-12a" gives -12
	 * because 'a' stops the scan, and "1-2" also gives -12 because the digits 1 and 2 still
	 * accumulate after the flip.
	 */
	public static int parseInt(String s) {
		int idx = 0;
		int ret = 0;
		int positive = 1;
		if (s == null)
			return ret;

		int len = s.length();
		for (; idx < len; ++idx) {
			char ch = s.charAt(idx);
			if (ch == '-') {
				positive = -positive;
				continue;
			}

			if (ch == '+')
				continue;

			if (ch >= '0' && ch <= '9') {
				ret = ch - '0' + (ret * 10);
			} else {
				break;
			}

		}

		return ret * positive;
	}

	/**
	 * Cutting at the last slash keeps a dot inside a directory name from being picked:
	 * "/a.d/b.mp4" becomes "/b.mp4" and gives ".mp4". When the only slash is at index 0 the whole
	 * path is searched. With no dot the result is an empty string.
	 */
	static String getFileExt(String _path) {
		int path_slash_p = _path.lastIndexOf('/');
		String path = path_slash_p > 0 ? _path.substring(path_slash_p) : _path;

		int dot_p = path.lastIndexOf('.');
		return dot_p < 0 ? "" : path.substring(dot_p);
	}

	public static int majorType(int sub_type) {
		return sub_type & 0xF000;
	}

	/**
	 * Returns null for any sub-type without an Android codec MIME mapping here, including MJPEG,
	 * YUY2 and SUB_TYPE_NULL.
	 */
	public static String mimeType(int sub_type) {
		if (sub_type == SUB_TYPE_H264) {
			return MediaFormat.MIMETYPE_VIDEO_AVC;
		} else if (sub_type == SUB_TYPE_H265) {
			return MediaFormat.MIMETYPE_VIDEO_HEVC;
		} else if (sub_type == SUB_TYPE_AAC) {
			return MediaFormat.MIMETYPE_AUDIO_AAC;
		} else {
			return null;
		}
	}

	static native long native_aec_create(int sample_rate, int channels);

	static native void native_aec_enable(long aec, boolean enable);

	static native void native_aec_far(long aec, ByteBuffer pcm);

	static native void native_aec_near(long aec, ByteBuffer pcm);

	static native int native_resample(long resampler, ByteBuffer dst, int dst_limit, ByteBuffer src);

	static native long native_resampler(int in_sample_rate, int out_sample_rate, int channels, int bps);

	static native long native_pcm_to_pcma(ByteBuffer pcm, long clock, int sample_rate, int channels, int bps);

	public static native int native_addRef(long obj);

	public static native int native_release(long obj);

	static native void native_clear_buffer(ByteBuffer buffer, int cnt);

	static native void native_sound_set_silent(int id, boolean silent);

	static native int native_sound_level(ByteBuffer buffer, int limit);

	static native boolean native_sound_play(AssetManager mgr, String path, int id);

	static native int native_sound_progress(int id);

	static native long native_frame_builder();

	static native long native_frame_make(long builder, int type, ByteBuffer buffer, int length, long timestamp, int flag);

	static native int native_frame_read(long frame, ByteBuffer buffer);

	static native long native_frame_timestamp(long frame);

	static native int native_frame_format(long frame);

	static native int native_frame_resolution(long frame);

	static native String native_get_log();

	public static native String native_get_server_name(long handle);

	private static native void native_start_server_scan();

	private static native void native_end_server_scan();

	private static native void native_network_avail(int id, int type, String ip);

	private static native void native_network_lost(int id);

	static native void native_v8_cam_preview(Surface sender, int width, int height);

	static native void native_v8_cam_load(int width_height);

	static native void native_v8_cam_unload();

	static native int native_v8_cam_mask();

	static native void native_v8_cam_write(int texID, int width_height, long timestamp, int src_rgb_yuv, boolean encode_hevc);

	static native int native_chroma_key(int frame_rate, int frame_format, int verbose_level);

	public static native int native_server_list(long[] out);

	static native long native_stream_create(String url);

	static native long native_stream_poll(long stream);

	static native boolean native_stream_wait(long stream, int millisecond);

	static native void native_stream_signal(long stream);

	static native long native_stream_bytes(long stream);

	static native long native_rtmp_create(Surface sender);

	static native boolean native_rtmp_load(long rtmp, String url);

	static native boolean native_rtmp_stat(long rtmp, long period, int[] output);

	static native int native_rtmp_resolution(long rtmp);

	static native void native_rtmp_set_mode(long rtmp, int mode);

	static native void native_rtmp_set_vol(long rtmp, int vol);

	static native void native_rtmp_set_mixing(long rtmp, boolean enable);

	static native long native_v8_mic_open();

	static native int native_v8_mic_read(long mic, ByteBuffer pcm, ByteBuffer mixing);

	static native void native_v8_mic_set_mask(long mic, int mask);

	static native void native_v8_mic_set_vol(long mic, int index, int vol);

	static native void native_v8_mic_set_app(long mic, String app_name);

	static native void native_v8_mic_write(long mic, ByteBuffer mixing);

	static native void native_mixer_write(long mixer, ByteBuffer pcm, int mode);

	static native long native_mixer_create();

	static native void native_mixer_read(long mixer, ByteBuffer buffer);

	static native boolean native_mixer_wait(long mixer, int millisecond);

	static native long native_video_load(String local_path);

	static native long native_video_duration(long video);

	static native long native_video_position(long video);

	static native int native_video_resolution(long video);

	static native void native_video_set_vol(long video, int vol);

	static native void native_video_set_state(long video, int state);

	static native long native_audio_play();

	static native void native_video_seek(long video, long pos_ms);

	static native long native_usb_device(int fd, String path);

	static native long native_usb_audio(long dev);

	static native int native_usb_audio_read(long audio, ByteBuffer pcm, int bytes);


	static native long native_usb_camera(long dev, int width_height, Surface sender);

	static native boolean native_usb_connected(long camera);

	static native int native_usb_resolution(long camera);

	static native long native_usb_read(long camera, int msec);

	static native void native_usb_render(long camera, long frame);

	static native boolean native_video_setup(long video, Surface surface, boolean aspect);

	static native boolean native_audio_play_load(long audio_play, String _path);

	static native int native_audio_play_get_volume(long audio_play);

	static native boolean native_audio_play_set_volume(long audio_play, int vol);

	static native boolean native_audio_play_pause(long audio_play);

	static native boolean native_audio_play_resume(long audio_play);

	static native boolean native_audio_play_seek(long audio_play, long pos_ms);

	static native long native_audio_play_position(long audio_play);

	static native long native_audio_play_length(long audio_play);

	static native long native_writer_create(String url, String audio_lang, String video_lang, int track_cnt_in_mpegts);

	static native void native_writer_input(long writer, long frame);

	static native boolean native_writer_get_stat(long writer, int[] output);

	static native long native_playback_create(int chn_mask);

	static native void native_playback_load(ByteBuffer chn_mask, ByteBuffer duration);

	static native void native_playback_set_vol(long playback, int vol);

	static native int native_playback_buffered(long playback);

	static native void native_playback_write(long playback, long ms);

	static native void native_playback_write(long playback, ByteBuffer pcm, int len, long pts, int chn_mask);

	static native long native_playback_timestamp(long playback);

	static native int native_camera_configure_get(long camera_configure, int selector, int id);

	static native boolean native_camera_configure_set(long camera_configure, int selector, int value);

	static native long native_camera_configure(int vid_pid);

	private Context m_ctx;
	private WindowManager m_wm;
	private GL_Looper m_looper;
	private Sound m_sound;
	private USB_Manager m_usb;
	private VER m_ver;

	private CameraProvider m_camera_provider;

	Context get_context() {
		return m_ctx;
	}

	CameraProvider get_camera_provider() {
		return m_camera_provider;
	}

	WindowManager get_wm() {
		return m_wm;
	}

	public VER get_ver() {
		return m_ver;
	}

	public Sound get_sound() {
		return m_sound;
	}

	public GL_Looper get_looper() {
		return m_looper;
	}

	USB_Manager get_usb_manager() {
		return m_usb;
	}

	interface COM {
		void release();
	}

	/**
	 * Registry of objects that uninit() releases; add() keeps entries unique, so each one is
	 * released once.
	 */
	private final LinkedList<COM> m_objects = new LinkedList<COM>();

	/**
	 * Ignores an object that is already registered, since the contains check and the add happen
	 * under the same lock.
	 */
	void add(COM obj) {
		synchronized (m_objects) {
			if (m_objects.contains(obj)) {
				return;
			}
			m_objects.add(obj);
		}
	}

	void remove(COM obj) {
		synchronized (m_objects) {
			m_objects.removeFirstOccurrence(obj);
		}
	}

	public static String get_log() {
		return native_get_log();
	}

	static class IPV4_Checker {
		Pattern m_pattern = Pattern.compile("^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\." +
				"(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\." +
				"(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\." +
				"(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$");

		boolean check(String ip) {
			return m_pattern.matcher(ip).matches();
		}
	}

	private IPV4_Checker m_ipv4 = new IPV4_Checker();
	private ConnectivityManager.NetworkCallback m_network_callback;
	/**
	 * Non-null exactly while a network callback is registered; init() and end_network_monitor()
	 * use it as the running flag.
	 */
	private ConnectivityManager m_connectivity;

	private LiveSdk() {
	}

	/**
	 * The request lists Wi-Fi, Ethernet and cellular, and Android matches a network that has any
	 * one of the listed transports.
	 */
	private void start_network_monitor(Context ctx) {
		ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkRequest.Builder builder = new NetworkRequest.Builder();
		builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI).
				addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET).
				addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
		ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
			@Override
			public void onAvailable(Network network) {
				super.onAvailable(network);

				LinkProperties link_properties = cm.getLinkProperties(network);
				if (null == link_properties) {
					return;
				}
				// Stays an empty string when no address on the link is a non-wildcard,
				// non-loopback, non-multicast IPv4 address; otherwise the first such address is
				// reported.
				String ipv4 = "";
				for (LinkAddress link_address : link_properties.getLinkAddresses()) {
					InetAddress address = link_address.getAddress();
					if (address.isAnyLocalAddress() || address.isLoopbackAddress() || address.isMulticastAddress()) {
						continue;
					}
					if (m_ipv4.check(address.getHostAddress())) {
						ipv4 = address.getHostAddress();
						break;
					}
				}

				NetworkInfo info = cm.getNetworkInfo(network);
				int type = info.getType();

				// The network's string form, parsed as an int, is the id given to both
				// native_network_avail and native_network_lost, so an availability report and its
				// later loss share the same id.
				native_network_avail(Integer.parseInt(network.toString()), type, ipv4);
			}

			@Override
			public void onLost(Network network) {
				super.onLost(network);
				native_network_lost(Integer.parseInt(network.toString()));
			}
		};
		cm.registerNetworkCallback(builder.build(), callback);
		m_network_callback = callback;
		m_connectivity = cm;
	}

	/**
	 * Does nothing if monitoring never started. Clearing both fields lets a later
	 * start_network_monitor register again.
	 */
	private void end_network_monitor() {
		if (null == m_connectivity) {
			return;
		}
		m_connectivity.unregisterNetworkCallback(m_network_callback);
		m_network_callback = null;
		m_connectivity = null;
	}

	/**
	 * Has effect only on the V8 variant. The texture's handle and size are passed on together with
	 * the timestamp, colour flag and HEVC choice.
	 */
	public void write_virtual_camera(GL gl, GL_Texture texture, long pts_ms, int rgb_yuv, boolean encode_hevc) {
		if (m_ver != VER.V8) {
			return;
		}

		// width in the high 16 bits, height in the low 16 bits
		int width_height = texture.width() << 16 | texture.height();
		// For example, 1920×1080 packs as (0x780 << 16) | 0x438 = 0x07800438, so a height needs to
		// fit in 16 bits to leave the width bits intact.
		LiveSdk.native_v8_cam_write(texture.handle(), width_height, pts_ms, rgb_yuv, encode_hevc);
	}
}
