/*
 * Runnable that smoothly scrolls the bound scroll view when run, but only if shouldScroll was true
 * at construction.
 */
package app.settings.ui;

import androidx.core.widget.NestedScrollView;

import app.databinding.RealityCheckBinding;

import fm.lucid.android.ui.settings.RealityCheckFragment;

public final class ScrollToBottomRunnable implements Runnable {
    public final RealityCheckBinding binding;
    public final boolean shouldScroll;

    public ScrollToBottomRunnable(RealityCheckBinding realityCheckBinding, RealityCheckFragment.StateObserver stateObserver, Boolean value, boolean shouldScroll) {
        this.binding = realityCheckBinding;
        this.shouldScroll = shouldScroll;
    }

    @Override
    public final void run() {
        if (this.shouldScroll) {
            NestedScrollView nestedScrollView = this.binding.scrollView;
            s.r.c.h.a((Object) nestedScrollView, "scrollView");
            // The target y is the scroll view's own bottom coordinate as returned by getBottom,
            // and x stays at 0.
            nestedScrollView.smoothScrollTo(0, nestedScrollView.getBottom());
        }
    }
}
