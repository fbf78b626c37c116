package unnamed;

import android.content.DialogInterface;

import app.settings.ui.RealityCheckStore;
import fm.lucid.android.ui.settings.SettingsFragment;

/** Dialog button handlers of the settings screen, selected by id. */
public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final int id;
    public final Object target;

    public SettingsDialogClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    /**
     * The pressed button, which, is ignored; id 0 dispatches DeleteDreamsRequest (the dreams on
     * this device are deleted, then the user is logged out), id 1 LogOutRequest, anything else
     * throws.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int i = this.id;
        if (i == 0) {
            SettingsFragment.getViewModel((SettingsFragment) this.target).dispatch(RealityCheckStore.Action.DeleteDreamsRequest.INSTANCE);
        } else if (i == 1) {
            SettingsFragment.getViewModel((SettingsFragment) this.target).dispatch(RealityCheckStore.Action.LogOutRequest.INSTANCE);
        } else {
            throw null;
        }
    }
}
