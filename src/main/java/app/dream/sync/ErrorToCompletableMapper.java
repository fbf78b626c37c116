package app.dream.sync;

import com.google.firebase.storage.StorageException;
import io.reactivex.Completable;
import io.reactivex.functions.Function;

/**
 * Shared stateless error handler that turns network failures into a normal completion.
 */
public final class ErrorToCompletableMapper<T, R> implements Function {
    public static final ErrorToCompletableMapper INSTANCE = new ErrorToCompletableMapper<>();

    public ErrorToCompletableMapper() {
    }

    @Override
    public Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        if (error != null) {
            Completable completable;
            // Network failures are swallowed, any other error is passed on.
            if (error instanceof StorageException) {
                completable = Completable.complete();
            } else {
                // Every other error is re-emitted unchanged as a failed completable.
                completable = Completable.error(error);
            }
            return completable;
        }
        s.r.c.h.a("it");
        throw null;
    }
}
