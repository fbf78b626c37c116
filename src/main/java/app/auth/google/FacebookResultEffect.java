/*
 * Side effect owned by LoginStore. It filters the action stream down to HandleFacebookSignIn and
 * switchMaps each one into the observable built by ProviderSignInMapper. That mapper receives this
 * effect, and through it the store, together with the state supplier.
 */
package app.auth.google;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Facebook has returned a login result, we now authenticate with FireBase
 */
public final class FacebookResultEffect implements Function2<Observable<LoginStore.LoginAction>, Function0<LoginStore.State>, Observable<? extends LoginStore.LoginAction>> {
    public final Scheduler scheduler;
    public final LoginStore store;

    @Override
    public Observable<? extends LoginStore.LoginAction> invoke(Observable<LoginStore.LoginAction> actions,
                                                              Function0<LoginStore.State> state) {
        Observable<LoginStore.LoginAction.HandleFacebookSignIn> signIns =
                actions.ofType(LoginStore.LoginAction.HandleFacebookSignIn.class);
        // With switchMap, a new Facebook result disposes the inner stream of the previous one, so
        // only the latest sign-in can emit.
        return signIns.switchMap(new ProviderSignInMapper(this, state));
    }

    public FacebookResultEffect(Scheduler scheduler, LoginStore store) {
        this.scheduler = scheduler;
        this.store = store;
    }
}
