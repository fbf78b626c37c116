package app.settings.ui;

import r.b.u_2;

/**
 * Effect for logging out. Only LogOutRequest actions are passed on to LogOutFunction, which also
 * receives the state argument.
 */
public final class LogOutEffect extends s.r.c.i implements s.r.b.c {
    public final RealityCheckStore store;
    public final u_2 scheduler;

    public LogOutEffect(u_2 scheduler, RealityCheckStore realityCheckStore) {
        super(2);
        this.scheduler = scheduler;
        this.store = realityCheckStore;
    }

    @Override
    public Object a(Object o, Object o1) {
        r.b.o_2 actions = (r.b.o_2) o;
        s.r.b.a state = (s.r.b.a) o1;
        // Null actions or a null state never yield a stream.
        if (actions == null) {
            s.r.c.h.a("actions");
            throw null;
        } else if (state != null) {
            r.b.o_2 requests = actions.b(RealityCheckStore.Action.LogOutRequest.class);
            s.r.c.h.a(requests, "ofType(R::class.java)");
            r.b.o_2 result = requests.d(new LogOutFunction(this, state));
            s.r.c.h.a(result, "actions.ofType<SA>().swi\u2026.subscribeOn(scheduler) }");
            return result;
        } else {
            s.r.c.h.a("state");
            throw null;
        }
    }
}
