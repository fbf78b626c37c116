package app.dreams.sync;

import app.dreams.sync.SyncLocalDreamsViewModel.Action;

import r.b.u_2;

import s.r.b.a;
import s.r.b.c;

// Switches every SyncRequested action to a fresh local dreams sync on the given scheduler.
public final class ActionsTransformer
        extends s.r.c.i
        implements c {
    public final u_2 scheduler;
    public final SyncLocalDreamsViewModel viewModel;

    public ActionsTransformer(u_2 scheduler,
            SyncLocalDreamsViewModel viewModel) {
        super(2);
        this.scheduler = scheduler;
        this.viewModel = viewModel;
    }

    @Override
    public Object a(Object actionsArg, Object stateArg) {
        r.b.o_2 actions = (r.b.o_2) actionsArg;
        a state = (a) stateArg;
        if (actions != null) {
            if (state != null) {
                // Only SyncRequested actions start a sync, and all other actions are dropped here.
                r.b.o_2 ofType = actions.b(Action.SyncRequested.class);
                s.r.c.h.a(ofType, "ofType(R::class.java)");
                // switchMap drops a running sync when a newer SyncRequested arrives, so only the
                // latest request reports its actions.
                r.b.o_2 switchMapped = ofType.d(new SyncLocalDreamsEffect(this, state));
                s.r.c.h.a(switchMapped, "actions.ofType<SA>().swi\u2026.subscribeOn(scheduler) }");
                return switchMapped;
            }
            // Both stream arguments must be non-null, or this throws.
            s.r.c.h.a("state");
            throw null;
        }
        s.r.c.h.a("actions");
        throw null;
    }
}
