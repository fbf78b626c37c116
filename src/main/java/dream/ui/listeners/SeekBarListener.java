/*
 * Routes SeekBar change events to optional function listeners for progress changes, touch start
 * and touch stop. Each callback first requires a non-null SeekBar, then calls its listener if one
 * was set and ignores the result.
 */
package dream.ui.listeners;

import android.widget.SeekBar;

import s.m;
import s.r.b.d_2;
import s.r.c.h;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final d_2<SeekBar, Integer, Boolean, m> progressChangedListener;
    public final s.r.b.b<SeekBar, m> startTrackingListener;
    public final s.r.b.b<SeekBar, m> stopTrackingListener;

    /**
     * A set mask bit drops the matching argument: 1 for the progress listener, 2 for start
     * tracking, 4 for stop tracking. Mask 6, for example, keeps only the progress listener.
     */
    public SeekBarListener(
            d_2 progressChangedListener,
      s.r.b.b startTrackingListener,
      s.r.b.b stopTrackingListener,
      int mask) {
        progressChangedListener = (mask & 1) != 0 ? null : progressChangedListener;
        startTrackingListener = (mask & 2) != 0 ? null : startTrackingListener;
        stopTrackingListener = (mask & 4) != 0 ? null : stopTrackingListener;
        this.progressChangedListener = progressChangedListener;
        this.startTrackingListener = startTrackingListener;
        this.stopTrackingListener = stopTrackingListener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar,
                                  int progress,
                                  boolean fromUser) {
        // A null seekBar ends in throw null before any listener runs; the same holds in both
        // tracking callbacks.
        if (seekBar == null) {
          h.a("seekBar");
          throw null;
        } else {
          d_2<SeekBar, Integer, Boolean, m> listener = this.progressChangedListener;
          if (listener != null) {
            // Progress and fromUser are boxed before being passed along with the SeekBar.
            m result = listener.a(seekBar, progress, fromUser);
          }

        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (seekBar == null) {
          h.a("seekBar");
          throw null;
        } else {
          s.r.b.b<SeekBar, m> listener = this.startTrackingListener;
          if (listener != null) {
            m result = listener.a(seekBar);
          }

        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == null) {
          h.a("seekBar");
          throw null;
        } else {
          s.r.b.b<SeekBar, m> listener = this.stopTrackingListener;
          if (listener != null) {
            m result = listener.a(seekBar);
          }

        }
    }
}
