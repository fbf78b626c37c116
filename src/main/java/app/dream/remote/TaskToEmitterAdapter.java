package app.dream.remote;

import q.g.a.a.k.f;

import s.r.c.h;

/**
 * Bridges one task's completion, success, failure and cancellation callbacks to a single
 * completable emitter.
 */
public final class TaskToEmitterAdapter<T> implements q.g.a.a.k.e, f<T>, q.g.a.a.k.d_2<T>, q.g.a.a.k.c {
    public static final Companion Companion = new Companion(null);
    public r.b.c emitter;

    public TaskToEmitterAdapter(r.b.c emitter) {
        if (emitter != null) {
            this.emitter = emitter;
        } else {
            h.a("emitter");
            throw null;
        }
    }

    @Override
    public void a(q.g.a.a.k.h<T> task) {
        if (task != null) {
            // Each callback first checks whether the emitter is disposed, so late callbacks after
            // unsubscription are dropped.
            if (!((r.b.e0.e.a.b.a) this.emitter).b()) {
                if (task.e()) {
                    ((r.b.e0.e.a.b.a) this.emitter).a();
                } else {
                    r.b.c emitter = this.emitter;
                    Exception exception = task.a();
                    // A failed task may carry no exception; a descriptive IllegalStateException is
                    // substituted so the emitter always gets a non-null error.
                    if (exception == null) {
                        StringBuilder builder = new StringBuilder("Failed to complete task: ");
                        builder.append(task.b());
                        exception = new IllegalStateException(builder.toString());
                    }
                    ((r.b.e0.e.a.b.a) emitter).a(exception);
                }
            }
            return;
        }
        h.a("task");
        throw null;
    }

    @Override
    public void a(Exception exception) {
        if (exception != null) {
            if (!((r.b.e0.e.a.b.a) this.emitter).b()) {
                ((r.b.e0.e.a.b.a) this.emitter).a(exception);
            }
        } else {
            h.a("exception");
            throw null;
        }
    }

    @Override
    public void a() {
        if (!((r.b.e0.e.a.b.a) this.emitter).b()) {
            ((r.b.e0.e.a.b.a) this.emitter).a();
        }
    }

    @Override
    public void b(T result) {
        // The success result is ignored; only completion is signalled.
        if (!((r.b.e0.e.a.b.a) this.emitter).b()) {
            ((r.b.e0.e.a.b.a) this.emitter).a();
        }
    }

    public static final class Companion {
        public Companion(s.r.c.e marker) {
        }

        // Routes completion, failure and cancellation of the task into the emitter.
        public final <T> void bind(q.g.a.a.k.h<T> task, r.b.c emitter) {
            if (task != null) {
                if (emitter != null) {
                    // One adapter is registered under three listener roles, so whichever callback
                    // arrives first decides the outcome.
                    TaskToEmitterAdapter<T> taskToEmitterAdapter = new TaskToEmitterAdapter<>(emitter);
                    task.a((q.g.a.a.k.d_2) taskToEmitterAdapter);
                    task.a((f) taskToEmitterAdapter);
                    task.a((q.g.a.a.k.e) taskToEmitterAdapter);
                    return;
                }
                h.a("emitter");
                throw null;
            }
            h.a("task");
            throw null;
        }
    }
}
