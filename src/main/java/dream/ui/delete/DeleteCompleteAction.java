package dream.ui.delete;

/**
 * On successful delete, ends loading before flagging deleted so observers never see both true.
 */
public final class DeleteCompleteAction implements r.b.d0.a {
    public final DeleteDreamViewModel parent;

    @Override
    public final void run() {
      parent.getState().loading.a(false);
      parent.getState().deleted.a(true);
    }

    public DeleteCompleteAction(DeleteDreamViewModel parent) {
        this.parent = parent;
    }
}
