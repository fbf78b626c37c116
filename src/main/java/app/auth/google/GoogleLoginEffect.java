/*
 * Side effect owned by LoginStore. It keeps only LoginWithGoogle actions, which carry a token, and
 * switchMaps each one into the observable from FirebaseSignInMapper. That mapper is given this
 * effect and the state supplier.
 */
package app.auth.google;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GoogleLoginEffect implements Function2<Observable<LoginStore.LoginAction>, Function0<LoginStore.State>, Observable<? extends LoginStore.LoginAction>> {
    public final Scheduler scheduler;
    public final LoginStore store;

    @Override
    public Observable<? extends LoginStore.LoginAction> invoke(Observable<LoginStore.LoginAction> actions,
                                                              Function0<LoginStore.State> state) {
        Observable<LoginStore.LoginAction.LoginWithGoogle> logins =
                actions.ofType(LoginStore.LoginAction.LoginWithGoogle.class);
        // With switchMap, a newer LoginWithGoogle cancels the inner stream of the earlier one.
        return logins.switchMap(new FirebaseSignInMapper(this, state));
    }

    public GoogleLoginEffect(Scheduler scheduler, LoginStore store) {
        this.scheduler = scheduler;
        this.store = store;
    }
}
