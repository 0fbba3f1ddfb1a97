// Robolectric shadow of com.fenrelor.LiveSdk, the bundled live SDK whose native half (liblivesdk.so)
// is not in the tree. Registering it has Robolectric instrument LiveSdk: System.loadLibrary becomes a
// no-op and every native method a stand-in that returns 0/false/null. The natives that pace the
// SDK's audio threads are given a 10 ms frame clock here, as the audio device gives one, and hand
// back silence: no DSP, mixing, RTMP, muxing or USB is done.
package com.dorrefen.live.f8.helper.shadows;

import com.fenrelor.LiveSdk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

@Implements(LiveSdk.class)
public class ShadowLiveSdk {
  private static final long FRAME_NS = 10_000_000L;
  private static final AtomicLong sHandles = new AtomicLong();
  /** Next frame time (System.nanoTime) of each mixer and of the playback clock. */
  private static final Map<Long, Long> sClocks = new HashMap<>();
  private static final long PLAYBACK_CLOCK = 0L;

  @Implementation
  protected static long native_mixer_create() {
    return sHandles.incrementAndGet();
  }

  /** Blocks until the next 10 ms frame of this mixer, then reads a silent frame. */
  @Implementation
  protected static void native_mixer_read(long mixer, ByteBuffer buffer) {
    waitFrame(mixer, Long.MAX_VALUE, true);
    silence(buffer);
  }

  /** True when the mixer's next frame is due within millisecond. */
  @Implementation
  protected static boolean native_mixer_wait(long mixer, int millisecond) {
    return waitFrame(mixer, millisecond * 1_000_000L, false);
  }

  /** The speaker path: one silent 10 ms frame per call, at the speaker's pace. */
  @Implementation
  protected static void native_playback_load(ByteBuffer chn_mask, ByteBuffer duration) {
    waitFrame(PLAYBACK_CLOCK, Long.MAX_VALUE, true);
    silence(chn_mask);
    silence(duration);
  }

  @Implementation
  protected static void native_clear_buffer(ByteBuffer buffer, int cnt) {
    for (int i = 0; i < cnt && i < buffer.capacity(); ++i) {
      buffer.put(i, (byte) 0);
    }
  }

  /**
   * Sleeps until the clock's next frame is due, or for maxWaitNs when that comes first; take moves
   * the clock on by one frame. A clock that fell behind by more than a frame restarts from now.
   */
  private static boolean waitFrame(long clock, long maxWaitNs, boolean take) {
    long now = System.nanoTime();
    long due;
    boolean ready;
    synchronized (sClocks) {
      Long next = sClocks.get(clock);
      due = next == null || next < now - FRAME_NS ? now : next;
      ready = due - now <= maxWaitNs;
      if (ready && take) {
        sClocks.put(clock, due + FRAME_NS);
      }
    }
    long sleep = ready ? due - now : maxWaitNs;
    if (sleep > 0) {
      try {
        Thread.sleep(sleep / 1_000_000L, (int) (sleep % 1_000_000L));
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
    return ready;
  }

  private static void silence(ByteBuffer buffer) {
    if (buffer == null) return;
    for (int i = 0; i < buffer.capacity(); ++i) {
      buffer.put(i, (byte) 0);
    }
  }
}
