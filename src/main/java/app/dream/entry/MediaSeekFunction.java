/*
 * One-argument function that seeks the fragment's MediaPlayer to the given position, in
 * milliseconds as MediaPlayer.seekTo takes; with no player it does nothing.
 */
package app.dream.entry;

import android.media.MediaPlayer;

public final class MediaSeekFunction extends s.r.c.i implements s.r.b.b {

    public final DataFragment fragment;

    public MediaSeekFunction(DataFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object a(Object o) {
        int position = ((Number) o).intValue();
        MediaPlayer player = DataFragment.getPlayer(this.fragment);
        if (player != null) {
            player.seekTo(position);
        }
        return s.m.a;
    }
}
