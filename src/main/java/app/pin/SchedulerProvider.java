package app.pin;

import q.g.a.a.d.r.k;

import r.b.a0.a.a;
import r.b.d0.g;
import r.b.u_2;

import s.r.c.h;

/**
 * Supplies the Android main thread plus RxJava's computation and io schedulers.
 */
public final class SchedulerProvider implements app.core.SchedulerProvider {

    public static final SchedulerProvider INSTANCE = new SchedulerProvider();

    public u_2 mainThread() {
        return a.a();
    }

    @Override
    public u_2 computation() {
        // Reads the default directly and applies the installed hook by hand, matching what
        // Schedulers.computation() returns.
        u_2 scheduler = r.b.i0.b.b_4;
        // an installed handler may replace the default scheduler
        g hook = k.l;
        if (hook != null) {
            scheduler = (u_2) k.b(hook, scheduler);
        }
        h.a((Object) scheduler, "Schedulers.computation()");
        return scheduler;
    }

    @Override
    public u_2 io() {
        u_2 scheduler = r.b.i0.b.b();
        h.a((Object) scheduler, "Schedulers.io()");
        return scheduler;
    }
}
