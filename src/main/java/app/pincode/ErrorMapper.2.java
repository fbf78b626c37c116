package app.pincode;

import app.pincode.PinCodeStore.PinCodeAction;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Throwable-to-Failure mapper per effect. The type only picks the log message: 0 clear, 1
 * grant access, 2 submit, 3 validate, 4 watch pin state.
 */
public final class ErrorMapper<T, R> implements Function<Throwable, PinCodeAction> {
    public static final ErrorMapper CLEAR = new ErrorMapper<>(0);
    public static final ErrorMapper GRANT_ACCESS = new ErrorMapper<>(1);
    public static final ErrorMapper SUBMIT = new ErrorMapper<>(2);
    public static final ErrorMapper VALIDATE = new ErrorMapper<>(3);
    public static final ErrorMapper WATCH_PIN_STATE = new ErrorMapper<>(4);
    public final int type;

    public ErrorMapper(int type) {
        this.type = type;
    }

    @Override
    public final PinCodeAction apply(Throwable error) {
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            // Any type outside 0 to 4 throws a NullPointerException here instead
                            // of mapping the error.
                            throw null;
                        }
                        // A null error fails with a parameter-null exception before anything is
                        // logged.
                        if (error == null) {
                            Intrinsics.throwParameterIsNullException("error");
                            throw null;
                        }
                        Object[] args = new Object[0];
                        z.a.a.d.a(error, "Error watching pin state", args);
                        return new PinCodeAction.Failure(error);
                    }
                    if (error == null) {
                        Intrinsics.throwParameterIsNullException("error");
                        throw null;
                    }
                    Object[] args = new Object[0];
                    z.a.a.d.a(error, "Error validating pin code", args);
                    return new PinCodeAction.Failure(error);
                }
                if (error == null) {
                    Intrinsics.throwParameterIsNullException("error");
                    throw null;
                }
                Object[] args = new Object[0];
                z.a.a.d.a(error, "Error submitting pin code", args);
                return new PinCodeAction.Failure(error);
            }
            if (error == null) {
                Intrinsics.throwParameterIsNullException("error");
                throw null;
            }
            Object[] args = new Object[0];
            z.a.a.d.a(error, "Error giving access", args);
            return new PinCodeAction.Failure(error);
        }
        if (error == null) {
            Intrinsics.throwParameterIsNullException("error");
            throw null;
        }
        Object[] args = new Object[0];
        z.a.a.d.a(error, "Error clearing pin code", args);
        return new PinCodeAction.Failure(error);
    }
}
