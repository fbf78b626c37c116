/*
 * Supplies RxJava schedulers through one shared instance: computation and io come from RxJava's
 * Schedulers, and mainThread returns the result of a.a().
 */
package app.pin;

import r.b.a0.a.a;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import s.r.c.h;

public final class SchedulerProvider implements app.core.SchedulerProvider {

    public static final SchedulerProvider INSTANCE = new SchedulerProvider();

    public Scheduler mainThread() {
        return a.a();
    }

    @Override
    public Scheduler computation() {
        // RxJava's computation scheduler is a fixed pool sized to the CPU count, meant for work
        // that doesn't block.
        Scheduler scheduler = Schedulers.computation();
        h.a((Object) scheduler, "Schedulers.computation()");
        return scheduler;
    }

    @Override
    public Scheduler io() {
        // RxJava's io scheduler grows its thread pool on demand, so blocking calls don't starve
        // the computation pool.
        Scheduler scheduler = Schedulers.io();
        h.a((Object) scheduler, "Schedulers.io()");
        return scheduler;
    }
}
