/*
 * Lets callers ask for RxJava schedulers by their role. main() and background() are default
 * aliases that return exactly what mainThread() and io() return.
 */
package app.core;

import io.reactivex.Scheduler;

/**
 * Supplies the schedulers that streams subscribe and observe on.
 */
public interface SchedulerProvider {

    Scheduler mainThread();

    Scheduler computation();

    Scheduler io();

    /**
     * The main thread under the name some callers use.
     */
    default Scheduler main() {
        return mainThread();
    }

    /**
     * The io scheduler under the name some callers use.
     */
    default Scheduler background() {
        return io();
    }
}
