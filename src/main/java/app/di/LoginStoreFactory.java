/*
 * Koin definition body that resolves four dependencies from the scope, in constructor order, and
 * builds a LoginStore. The arguments are cast before checking, so a wrong type throws
 * ClassCastException, and null passes through to the checks. The definition parameters must be
 * non-null but are never read.
 */
package app.di;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.firebase.auth.FirebaseAuth;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.auth.google.LoginStore;
import app.core.SchedulerProvider;
import app.usecase.GetOnboardingShownUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Koin definition that builds the sign-in store from the schedulers, Firebase auth, the Google
 * sign-in client and the onboarding-shown use case.
 */
public final class LoginStoreFactory extends Lambda implements Function2 {
    /**
     * One stateless instance, reused for every resolution.
     */
    public static final LoginStoreFactory INSTANCE = new LoginStoreFactory();

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        if (scope == null) {
            // The check receives the null scope and throws with the "$receiver" name. throw null
            // only ends the branch.
            Intrinsics.checkParameterIsNotNull(scope, "$receiver");
            throw null;
        } else if (parameters != null) {
            // The four lookups run left to right, each unqualified and without parameters; a
            // missing definition stops construction.
            return new LoginStore((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (FirebaseAuth) scope.get(Reflection.getOrCreateKotlinClass(FirebaseAuth.class), null, null), (GoogleSignInClient) scope.get(Reflection.getOrCreateKotlinClass(GoogleSignInClient.class), null, null), (GetOnboardingShownUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetOnboardingShownUseCase.class), null, null));
        } else {
            // The parameters object must be non-null even though nothing from it is passed on.
            Intrinsics.checkParameterIsNotNull(parameters, "it");
            throw null;
        }
    }

    public LoginStoreFactory() {
        super(2);
    }
}
