/*
 * Turns a sync failure into an Error action holding the throwable, after passing it with a message
 * to a.d.a. The effect's stream then ends with that action instead of an error.
 */
package app.dreams.sync;

import app.dreams.sync.SyncLocalDreamsViewModel.Action;

import io.reactivex.functions.Function;

import z.a.a;

public final class SyncErrorMapper<T, R> implements Function {

    public static final SyncErrorMapper INSTANCE = new SyncErrorMapper<>();

    @Override
    public Object apply(Object o) {
        Throwable it = (Throwable) o;
        if (it != null) {
            a.d.a(it, "Failed to sync local dreams", new Object[0]);
            return new Action.Error(it);
        }
        s.r.c.h.a("it");
        throw null;
    }
}
