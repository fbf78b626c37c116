/*
 * Runnable that, when run, calls d with direction 130 on the NestedScrollView it holds;
 * ScrollToBottomRunnable posts it.
 */
package app.dream.entry;

import androidx.core.widget.NestedScrollView;

public final class ScrollRunnable implements Runnable {

    public final NestedScrollView scrollView;

    public ScrollRunnable(NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public final void run() {
        // 130 is View.FOCUS_DOWN
        this.scrollView.d(130);
    }
}
