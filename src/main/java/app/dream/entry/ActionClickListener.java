/*
 * Back-button click handler that calls onBackRequested on the fragment's parent fragment or, when
 * it has none, on its activity.
 */
package app.dream.entry;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class ActionClickListener implements View.OnClickListener {

    public final DreamEntryFragment fragment;

    public ActionClickListener(DreamEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        // The owning object of the fragment must implement the listener
        Object owner = fragment.getParentFragment();
        // The activity is used only when there is no parent fragment. A parent that lacks
        // EntryBackListener, or having no owner at all, throws ClassCastException.
        if (owner == null) {
            owner = fragment.getActivity();
        }
        DreamEntryFragment.EntryBackListener listener =
                (DreamEntryFragment.EntryBackListener) (!(owner instanceof DreamEntryFragment.EntryBackListener) ? null : owner);
        if (listener == null) {
            throw new ClassCastException(q.a.a.a.a.a(DreamEntryFragment.EntryBackListener.class, q.a.a.a.a.a(owner, " must implement ")));
        }
        listener.onBackRequested();
    }

}
