// Stand-in for the Source_File class of the bundled live SDK (com.fenrelor, not in the tree): a media
// file as a Player source. Nothing is decoded here; the duration comes from the file's metadata and
// the position follows the clock while the player is in STATE_PLAYING.
package com.fenrelor;

import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileNotFoundException;

class Source_File implements LiveSdk.COM {
    private final boolean m_loop;
    private long m_duration;
    private long m_position;
    private long m_started = -1;

    Source_File(Player player, String url, boolean loop) throws Exception {
        String path = url.startsWith("file://") ? url.substring("file://".length()) : url;
        if (!new File(path).isFile()) throw new FileNotFoundException(path);
        m_loop = loop;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            m_duration = LiveSdk.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } finally {
            retriever.release();
        }
    }

    long duration() {
        return m_duration;
    }

    synchronized long position() {
        long pos = m_position;
        if (m_started >= 0) pos += LiveSdk.clock_ms() - m_started;
        if (m_duration > 0 && pos > m_duration) pos = m_loop ? pos % m_duration : m_duration;
        return pos;
    }

    synchronized void seek(long pos_ms) {
        m_position = Math.max(0, pos_ms);
        if (m_started >= 0) m_started = LiveSdk.clock_ms();
    }

    synchronized void set_state(int state) {
        m_position = position();
        m_started = state == Player.STATE_PLAYING ? LiveSdk.clock_ms() : -1;
    }

    @Override
    public void release() {
        set_state(Player.STATE_STOPPED);
    }
}
