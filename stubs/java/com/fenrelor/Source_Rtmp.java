// Stand-in for the Source_Rtmp class of the bundled live SDK (com.fenrelor, not in the tree): a Player
// source that pulls an RTMP stream through liblivesdk.so. No RTMP client is rebuilt here: the URL is
// taken, nothing is fetched or decoded.
package com.fenrelor;

class Source_Rtmp implements LiveSdk.COM {
    private final Player m_player;
    private String m_url;

    Source_Rtmp(Player player) {
        m_player = player;
    }

    boolean load(String url) {
        m_url = url;
        return url != null && url.startsWith("rtmp://");
    }

    @Override
    public void release() {
        m_url = null;
        m_player.on_update(null);
    }
}
