/*
 * Maps the onboarding-shown flag to a navigation action: true gives SHOW_MAIN and false gives
 * SHOW_ONBOARDING.
 */
package app.auth.google;

import io.reactivex.functions.Function;

public final class ShownToNextStep<T, R> implements Function<T, R> {
    public static final ShownToNextStep INSTANCE = new ShownToNextStep<>();

    @Override
    public Object apply(Object o) {
        // A null input throws NullPointerException when unboxed.
        Boolean shown = (Boolean) o;
        return shown.booleanValue()
                ? new LoginStore.LoginAction.NavigateNext(LoginStore.NextStep.SHOW_MAIN)
                : new LoginStore.LoginAction.NavigateNext(LoginStore.NextStep.SHOW_ONBOARDING);
    }
}
