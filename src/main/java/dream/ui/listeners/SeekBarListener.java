package dream.ui.listeners;

import android.widget.SeekBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import s.r.c.h;

/**
 * Adapts SeekBar events to three optional callbacks, so callers pass only the ones they need.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Function3<SeekBar, Integer, Boolean, Unit> progressChangedListener;
    public final Function1<SeekBar, Unit> startTrackingListener;
    public final Function1<SeekBar, Unit> stopTrackingListener;

    public SeekBarListener(
            Function3 progressChangedListener,
      Function1 startTrackingListener,
      Function1 stopTrackingListener,
      int mask) {
        // Bits 1, 2 and 4 of mask null out the progress, start and stop callbacks respectively,
        // e.g. mask 6 keeps only progress.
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
        // A null SeekBar is rejected even when no callback is set, because the check runs before
        // the listener lookup.
        if (seekBar == null) {
          h.a("seekBar");
          throw null;
        } else {
          Function3<SeekBar, Integer, Boolean, Unit> listener = this.progressChangedListener;
          if (listener != null) {
            // fromUser tells whether the change came from a touch or from code setting the
            // progress.
            Unit result = listener.invoke(seekBar, progress, fromUser);
          }

        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Same null rule applies to tracking start and stop.
        if (seekBar == null) {
          h.a("seekBar");
          throw null;
        } else {
          Function1<SeekBar, Unit> listener = this.startTrackingListener;
          if (listener != null) {
            Unit result = listener.invoke(seekBar);
          }

        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == null) {
          h.a("seekBar");
          throw null;
        } else {
          Function1<SeekBar, Unit> listener = this.stopTrackingListener;
          if (listener != null) {
            Unit result = listener.invoke(seekBar);
          }

        }
    }
}
