/*
 * Zero-argument function that gives the current position of the fragment's MediaPlayer in
 * milliseconds, or 0 when no player exists, for the progress shown in playing rows.
 */
package app.dream.entry;

import android.media.MediaPlayer;

public final class PlayerPositionProvider extends s.r.c.i implements s.r.b.a {

    public final DataFragment fragment;

    public PlayerPositionProvider(DataFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object a() {
        MediaPlayer player = DataFragment.getPlayer(this.fragment);
        return player != null ? player.getCurrentPosition() : 0;
    }
}
