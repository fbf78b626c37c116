package app.dreams.sync;

/**
 * Lets through only true values, so closing waits until sync has succeeded.
 */
public final class SyncedPredicate<T> implements r.b.d0.h {

    public static final SyncedPredicate instance = new SyncedPredicate<>();

    @Override
    public boolean a(Object o) {
        Boolean t = (Boolean) o;
        if (t != null) {
            return t;
        }
        s.r.c.h.a("it");
        throw null;
    }
}
