/*
 * Filters the synced flag for SyncAllDreamsDialog. It passes only true, so false values are
 * skipped, and a null value makes it throw.
 */
package app.dreams.sync;

import io.reactivex.functions.Predicate;

public final class SyncedPredicate<T> implements Predicate {

    public static final SyncedPredicate instance = new SyncedPredicate<>();

    @Override
    public boolean test(Object o) {
        Boolean t = (Boolean) o;
        if (t != null) {
            return t;
        }
        s.r.c.h.a("it");
        throw null;
    }
}
