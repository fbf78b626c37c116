/*
 * Side effect owned by LoginStore. It keeps only HandleGoogleSignIn actions, which carry the
 * GoogleSignInAccount task, and switchMaps each one into the observable from GoogleSignInMapper.
 * That mapper is given this effect and the state supplier.
 */
package app.auth.google;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GoogleSignInEffect implements Function2<Observable<LoginStore.LoginAction>, Function0<LoginStore.State>, Observable<? extends LoginStore.LoginAction>> {
    public final Scheduler scheduler;
    public final LoginStore store;

    @Override
    public Observable<? extends LoginStore.LoginAction> invoke(Observable<LoginStore.LoginAction> actions,
                                                              Function0<LoginStore.State> state) {
        Observable<LoginStore.LoginAction.HandleGoogleSignIn> signIns =
                actions.ofType(LoginStore.LoginAction.HandleGoogleSignIn.class);
        // With switchMap, a newer Google result disposes the stream built for the previous one.
        return signIns.switchMap(new GoogleSignInMapper(this, state));
    }

    public GoogleSignInEffect(Scheduler scheduler, LoginStore store) {
        this.scheduler = scheduler;
        this.store = store;
    }
}
