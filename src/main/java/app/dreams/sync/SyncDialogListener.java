/*
 * Host callback that SyncAllDreamsDialog calls after all dreams sync, before dismissing.
 */
package app.dreams.sync;

public interface SyncDialogListener {
    void onSyncConfirmed();
}
