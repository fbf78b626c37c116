/*
 * Click handler that reports a finished pin change to whichever host of ChangePinCodeFragment
 * implements its Listener: the parent fragment if there is one, otherwise the activity.
 */
package app.pincode;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class ActionClickListener implements View.OnClickListener {
    public final ChangePinCodeFragment fragment;

    public ActionClickListener(ChangePinCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ChangePinCodeFragment.Listener listener;
        Fragment fragment = this.fragment;
        Object host;
        if (fragment.getParentFragment() != null) {
            host = fragment.getParentFragment();
        } else {
            host = fragment.getActivity();
        }
        if (host instanceof ChangePinCodeFragment.Listener) {
            listener = (ChangePinCodeFragment.Listener) host;
        } else {
            listener = null;
        }
        if (listener != null) {
            listener.onPinChanged();
            return;
        }
        // Reached whenever the host does not implement Listener, including a null host, since
        // instanceof is false for null; the message then starts with "null".
        throw new ClassCastException(host + " must implement " + ChangePinCodeFragment.Listener.class.getName());
    }
}
