/*
 * Runs when a dream deletion completes, clearing the parent view model's loading flag and then
 * setting its deleted flag.
 */
package dream.ui.delete;

public final class DeleteCompleteAction implements io.reactivex.functions.Action {
    public final DeleteDreamViewModel parent;

    @Override
    public final void run() {
      parent.getState().loading.set(false);
      parent.getState().deleted.set(true);
    }

    public DeleteCompleteAction(DeleteDreamViewModel parent) {
        this.parent = parent;
    }
}
