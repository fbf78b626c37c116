// Stand-in for FixedMusicBar (com.oze.music.musicbar, the MusicBar library): a MusicBar showing the whole file at once.
package com.oze.music.musicbar;

import android.content.Context;
import android.util.AttributeSet;

public class FixedMusicBar extends MusicBar {
    public FixedMusicBar(Context context) {
        super(context);
    }

    public FixedMusicBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedMusicBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
