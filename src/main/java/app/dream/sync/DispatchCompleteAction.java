package app.dream.sync;

import io.reactivex.functions.Action;

/**
 * Asks the cloud sync owner to run a sync by pushing its shared SyncRequest instance.
 */
public final class DispatchCompleteAction implements Action {
    public final CloudDreamSync owner;

    public DispatchCompleteAction(CloudDreamSync actionOwner) {
        this.owner = actionOwner;
    }

    @Override
    public final void run() {
        this.owner.getActions().accept(CloudDreamSync.SyncAction.SyncRequest.INSTANCE);
    }
}
