/*
 * Click handler that calls onReminderClick on the presenter's parent fragment or, when it has
 * none, on its activity.
 */
package app.dream.ui.reminder;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class ReminderClickListener implements View.OnClickListener {

    public final ReminderPresenter host;

    public ReminderClickListener(ReminderPresenter host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.host;
        // The owning object of the fragment must implement the listener
        Object owner = fragment.getParentFragment();
        if (owner == null) {
            owner = fragment.getActivity();
        }
        // The first non-null owner must implement ReminderPresenter.Listener. Otherwise, or when
        // there is no owner, ClassCastException is thrown, and the activity is not tried as a
        // fallback.
        ReminderPresenter.Listener listener =
                (ReminderPresenter.Listener) (!(owner instanceof ReminderPresenter.Listener) ? null : owner);
        if (listener == null) {
            throw new ClassCastException(q.a.a.a.a.a(ReminderPresenter.Listener.class, q.a.a.a.a.a(owner, " must implement ")));
        }
        listener.onReminderClick();
    }

}
