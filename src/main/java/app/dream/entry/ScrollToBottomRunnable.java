/*
 * Looks up the fragment's data binding and does nothing when the binding or its scroll container
 * is null. Otherwise it posts ScrollRunnable to the scroll view, so the scroll runs later on the
 * UI thread, after work already queued there.
 */
package app.dream.entry;

import androidx.core.widget.NestedScrollView;

import app.databinding.DreamEntryDataBinding;

public final class ScrollToBottomRunnable implements Runnable {

    public final DataFragment.ScrollHandler handler;

    public ScrollToBottomRunnable(DataFragment.ScrollHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        NestedScrollView nestedScrollView;
        DreamEntryDataBinding bindingFromView = DataFragment.bindingFromView(this.handler.fragment);
        if (!(bindingFromView == null || (nestedScrollView = bindingFromView.scrollContainer) == null)) {
            nestedScrollView.post(new ScrollRunnable(nestedScrollView));
        }
    }
}
