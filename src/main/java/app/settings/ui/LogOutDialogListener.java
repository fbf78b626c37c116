/*
 * Dialog button listener that starts log-out on the given settings fragment.
 */
package app.settings.ui;

import android.content.DialogInterface;

import fm.lucid.android.ui.settings.SettingsFragment;

public final class LogOutDialogListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;

    /**
     * The dialog and the pressed button are ignored; every click goes to
     * SettingsFragment.logOutFor.
     */
    @Override public final void onClick(DialogInterface dialog, int which) {
        SettingsFragment.logOutFor(this.fragment);
    }

    public LogOutDialogListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
