/*
 * Turns each Boolean from upstream into an Authorised action carrying that value, so that reduce
 * can store the result of the login check.
 */
package app.settings.ui;

public final class AuthorisedMapper<T, R> implements io.reactivex.functions.Function<T, R> {
    public static final AuthorisedMapper INSTANCE = new AuthorisedMapper<>();

    @Override
    public Object apply(Object o) {
        Boolean bool = (Boolean) o;
        if (bool == null) {
            s.r.c.h.a("it");
            throw null;
        }
        return new RealityCheckStore.Action.Authorised(bool.booleanValue());
    }
}
