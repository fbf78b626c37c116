package app.dream.sync;

/**
 * Error mapper for remote file deletes.
 */
public final class MissingFileRecovery<T, R> implements r.b.d0.g<T, R> {
    public static final MissingFileRecovery INSTANCE = new MissingFileRecovery();

    @Override // r.b.d0.g
    public Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        if (th != null) {
            // Errors of type q.g.c.t.h map to an empty name; any other error is rethrown
            if (th instanceof q.g.c.t.h) {
                // An empty name is returned here; later steps get that string rather than the real
                // file name.
                return "";
            }
            // Rethrowing unchanged keeps every other failure in the stream.
            throw sneakyThrow(th);
        }
        s.r.c.h.a("it");
        throw null;
    }

    // Rethrows any throwable without declaring its checked type
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
