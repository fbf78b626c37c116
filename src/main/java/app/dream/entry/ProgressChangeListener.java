package app.dream.entry;

import android.os.CountDownTimer;

import app.databinding.SoundControlBinding;

/**
 * Seek bar listener: only user drags restart the row timer and seek the player; moves made by code
 * are ignored.
 */
public final class ProgressChangeListener implements q.i.a.a.a.e {
    public final SoundControlBinding binding;
    public final RecordingAdapter adapter;

    public ProgressChangeListener(SoundControlBinding binding, RecordingAdapter adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    public void a(q.i.a.a.a musicBar) {
    }

    public void a(q.i.a.a.a musicBar, int i, boolean fromUser) {
        if (musicBar != null) {
            if (fromUser) {
                CountDownTimer timer = this.binding.timer;
                if (timer != null) {
                    // The timer is restarted before seeking so it resumes ticking with the new
                    // position.
                    RecordingAdapter.restartTimerFor(this.adapter, timer);
                }
                this.adapter.onSeek.a(musicBar.getPosition());
            }
            return;
        }
        s.r.c.h.a("musicBar");
        throw null;
    }

    public void b(q.i.a.a.a musicBar) {
    }
}
