/*
 * Turns a Throwable into a LoginStore.LoginAction.Error so that a failure in an RxJava chain comes
 * back as an ordinary action. The four shared instances differ only in kind; kinds 1, 2 and 3
 * behave the same, and only kind 0 also writes a Timber error log.
 */
package app.auth.google;

import io.reactivex.functions.Function;
import timber.log.Timber;

// Maps an error to LoginAction.Error; the onboarding variant also logs it
public final class ErrorMapper<T, R> implements Function {
    public static final ErrorMapper onboardingErrorMapper = new ErrorMapper<>(0);
    public static final ErrorMapper googleSignInErrorMapper = new ErrorMapper<>(1);
    public static final ErrorMapper firebaseErrorMapper = new ErrorMapper<>(2);
    public static final ErrorMapper providerErrorMapper = new ErrorMapper<>(3);
    public final int kind;

    @Override
    public final Object apply(Object o) {
        // The input is cast to Throwable, so anything else throws ClassCastException. Any kind
        // outside 0 to 3 reaches the default branch, which throws instead of returning.
        switch (kind) {
            case 0: {
                Throwable error = (Throwable) o;
                Timber.e(error, "Error checking onboarding shown");
                return new LoginStore.LoginAction.Error(error);
            }
            case 1:
            case 2:
            case 3:
                return new LoginStore.LoginAction.Error((Throwable) o);
            default:
                throw null;
        }
    }

    public ErrorMapper(int kind) {
        this.kind = kind;
    }
}
