package app.dream.entry;

import android.os.CountDownTimer;

import app.databinding.SoundControlBinding;

import com.oze.music.musicbar.MusicBar;

/**
 * Links one row's music bar to seeking: a drag by the user restarts the row's countdown timer, if
 * there is one, and passes the bar's position to the adapter's onSeek.
 */
public final class ProgressChangeListener implements MusicBar.OnMusicBarProgressChangeListener {
    public final SoundControlBinding binding;
    public final RecordingAdapter adapter;

    public ProgressChangeListener(SoundControlBinding binding, RecordingAdapter adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    public void onStartTrackingTouch(MusicBar musicBar) {
    }

    public void onProgressChanged(MusicBar musicBar, int i, boolean fromUser) {
        if (musicBar != null) {
            // Only user-made changes seek; progress reported with fromUser false is skipped.
            if (fromUser) {
                CountDownTimer timer = this.binding.timer;
                if (timer != null) {
                    RecordingAdapter.restartTimerFor(this.adapter, timer);
                }
                this.adapter.onSeek.invoke(musicBar.getPosition());
            }
            return;
        }
        s.r.c.h.a("musicBar");
        throw null;
    }

    public void onStopTrackingTouch(MusicBar musicBar) {
    }
}
