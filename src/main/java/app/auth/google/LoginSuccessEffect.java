/*
 * Side effect owned by LoginStore. It keeps only LoginSuccess actions and switchMaps each one into
 * the observable from OnboardingCheckMapper, passing this effect and the state supplier.
 */
package app.auth.google;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoginSuccessEffect implements Function2<Observable<LoginStore.LoginAction>, Function0<LoginStore.State>, Observable<? extends LoginStore.LoginAction>> {
    public final Scheduler scheduler;
    public final LoginStore store;

    @Override
    public Observable<? extends LoginStore.LoginAction> invoke(Observable<LoginStore.LoginAction> actions,
                                                              Function0<LoginStore.State> state) {
        Observable<LoginStore.LoginAction.LoginSuccess> successes =
                actions.ofType(LoginStore.LoginAction.LoginSuccess.class);
        // With switchMap, repeated successes keep only the newest check running.
        return successes.switchMap(new OnboardingCheckMapper(this, state));
    }

    public LoginSuccessEffect(Scheduler scheduler, LoginStore store) {
        this.scheduler = scheduler;
        this.store = store;
    }
}
