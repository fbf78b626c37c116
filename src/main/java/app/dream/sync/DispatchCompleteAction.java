/*
 * Action that, when run, passes the shared SyncRequest.INSTANCE to the actions field of its
 * owner's cloudDreamSync, so every run passes the same object.
 */
package app.dream.sync;

public final class DispatchCompleteAction implements r.b.d0.a {
    public final CloudDreamSync.ActionOwner owner;

    public DispatchCompleteAction(CloudDreamSync.ActionOwner actionOwner) {
        this.owner = actionOwner;
    }

    @Override
    public final void run() {
        this.owner.cloudDreamSync.actions.b(CloudDreamSync.Action.SyncRequest.INSTANCE);
    }
}
