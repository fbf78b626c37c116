package app.settings.ui;

import r.b.u_2;

/**
 * Two-argument function that turns the action stream and a state supplier into the actions
 * produced by loading the PIN status.
 */
public final class LoadPinEpic extends s.r.c.i implements s.r.b.c {
    public final u_2 scheduler;
    public final PinSettingsStore store;

    @Override
    public Object a(Object o, Object o1) {
        r.b.o_2 actions = (r.b.o_2) o;
        s.r.b.a state = (s.r.b.a) o1;
        if (actions == null) {
            s.r.c.h.a("actions");
            throw null;
        }

        if (state == null) {
            s.r.c.h.a("state");
            throw null;
        }

        // Only LoadPin actions start a load; every other action is ignored by this epic.
        r.b.o_2 loadPinActions = actions.b(PinSettingsStore.PinAction.LoadPin.class);
        s.r.c.h.a(loadPinActions, "ofType(R::class.java)");
        // Each LoadPin is mapped by ActionToStateMapper, which receives this epic and the state
        // supplier.
        r.b.o_2 result = loadPinActions.d(new ActionToStateMapper(this, state));
        s.r.c.h.a(result, "actions.ofType<SA>().swi\u2026.subscribeOn(scheduler) }");
        return result;
    }

    public LoadPinEpic(u_2 scheduler, PinSettingsStore store) {
        super(2);
        this.scheduler = scheduler;
        this.store = store;
    }
}
