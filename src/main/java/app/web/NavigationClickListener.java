/*
 * On a toolbar click, finds the fragment's host (the parent fragment if there is one, else the
 * activity) and asks it to close through NavigationListener.
 */
package app.web;

import android.view.View;

public final class NavigationClickListener implements View.OnClickListener {

    public final WebFragment fragment;

    public NavigationClickListener(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // A parent fragment takes priority, so a nested WebFragment is closed by its container
        // rather than by the activity.
        Object components = fragment.getParentFragment();
        if (components == null) {
            components = fragment.getActivity();
        }

        WebFragment.NavigationListener navigationListener = (WebFragment.NavigationListener) (components instanceof WebFragment.NavigationListener ? components : null);
        if (navigationListener != null) {
            navigationListener.onCloseRequested();
        } else {
            // Also reached when both parent fragment and activity are null, because null fails the
            // instanceof test; the message names the host and the interface it lacks.
            throw new ClassCastException(q.a.a.a.a.a(WebFragment.NavigationListener.class, q.a.a.a.a.a(components, " must implement ")));
        }
    }

}
