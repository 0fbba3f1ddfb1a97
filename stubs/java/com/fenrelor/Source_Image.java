// Stand-in for the Source_Image class of the bundled live SDK (com.fenrelor, not in the tree): a still
// picture as a Player source. The file is read for its size, which the player's texture takes; with
// no GPU no pixels are uploaded.
package com.fenrelor;

import android.graphics.BitmapFactory;

class Source_Image implements LiveSdk.COM {
    private final Player m_player;

    private Source_Image(Player player) {
        m_player = player;
    }

    /** null when path is not a readable picture. */
    static LiveSdk.COM create(Player player, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) return null;
        player.on_update(new GL_Texture(0, options.outWidth, options.outHeight));
        return new Source_Image(player);
    }

    @Override
    public void release() {
        m_player.on_update(null);
    }
}
