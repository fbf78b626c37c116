/*
 * Routes security-settings clicks by id. Id 0 finds a listener, either the parent fragment or else
 * the activity, and calls onConfirm on it. Ids 1, 2 and 3 start ChangePinCodeActivity with the
 * createIntent flag pairs (true, false), (true, true) and (false, false).
 */
package unnamed;

import android.content.Context;
import android.view.View;

import app.settings.ui.SecuritySettingsFragment;
import fm.lucid.android.ui.pin.ChangePinCodeActivity;

import kotlin.jvm.internal.Reflection;

/** Click handlers of the security settings, selected by id. */
public final class PinCodeClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public PinCodeClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        SecuritySettingsFragment.Listener listener;
        int i = this.id;
        if (i == 0) {
            SecuritySettingsFragment securitySettingsFragment = (SecuritySettingsFragment) this.target;
            // The listener is the parent fragment, or else the hosting activity.
            Object fragment = securitySettingsFragment.getParentFragment();
            // getParentFragment is null when the fragment is not nested, so the activity is used.
            if (fragment == null) {
                fragment = securitySettingsFragment.getActivity();
            }
            // instanceof is false for null as well, so a fragment with no parent and no activity
            // also ends in the ClassCastException, with a message starting "null must implement".
            if (fragment instanceof SecuritySettingsFragment.Listener) {
                listener = (SecuritySettingsFragment.Listener) fragment;
            } else {
                listener = null;
            }
            if (listener != null) {
                listener.onConfirm();
                return;
            }
            // The exception is thrown rather than the click being skipped, so a host that does not
            // implement Listener fails at the first click.
            throw new ClassCastException(fragment + " must implement " + Reflection.getOrCreateKotlinClass(SecuritySettingsFragment.Listener.class));
        } else if (i == 1) {
            SecuritySettingsFragment securitySettingsFragment = (SecuritySettingsFragment) this.target;
            ChangePinCodeActivity.Companion companion = ChangePinCodeActivity.Companion;
            Context context = securitySettingsFragment.requireContext();
            // The null second argument passes no activity options.
            securitySettingsFragment.startActivity(companion.createIntent(context, true, false), null);
        } else if (i == 2) {
            SecuritySettingsFragment securitySettingsFragment = (SecuritySettingsFragment) this.target;
            ChangePinCodeActivity.Companion companion = ChangePinCodeActivity.Companion;
            Context context = securitySettingsFragment.requireContext();
            securitySettingsFragment.startActivity(companion.createIntent(context, true, true), null);
        } else if (i == 3) {
            SecuritySettingsFragment securitySettingsFragment = (SecuritySettingsFragment) this.target;
            ChangePinCodeActivity.Companion companion = ChangePinCodeActivity.Companion;
            Context context = securitySettingsFragment.requireContext();
            securitySettingsFragment.startActivity(companion.createIntent(context, false, false), null);
        } else {
            // Any id outside 0 to 3 throws NullPointerException.
            throw null;
        }
    }
}
