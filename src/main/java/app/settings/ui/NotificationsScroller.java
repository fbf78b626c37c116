package app.settings.ui;

import androidx.core.widget.NestedScrollView;

import app.databinding.RealityCheckBinding;

import fm.lucid.android.ui.settings.RealityCheckFragment;

/**
 * Scrolls the reality check screen up by the height of the notifications container when a scroll
 * is needed.
 */
public final class NotificationsScroller implements Runnable {

    public final boolean needScroll;
    public final RealityCheckBinding binding;

    /**
     * The state and visibility arguments are accepted but not kept; only the binding and the
     * scroll flag decide what run does.
     */
    public NotificationsScroller(RealityCheckBinding binding, RealityCheckFragment.NotificationsState state,
                                 Boolean visible, boolean needScroll) {
        this.binding = binding;
        this.needScroll = needScroll;
    }

    @Override
    public final void run() {
        if (needScroll) {
            NestedScrollView scrollView = binding.scrollView;
            // The offset is negative, so the view moves up by exactly the container's current
            // height; a height of zero scrolls nothing.
            scrollView.smoothScrollBy(0, -binding.notificationsContainer.getHeight());
        }
    }
}
