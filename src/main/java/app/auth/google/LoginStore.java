/*
 * Holds the login screen's state. reduce folds each LoginAction into an immutable State, and four
 * side effects built in the constructor watch the action stream and return further actions. The
 * actions that start a flow (HandleFacebookSignIn, HandleGoogleSignIn, LoginWithGoogle and
 * LoginSuccess) leave State untouched in reduce and are handled only by those effects. The outcome
 * actions Error, NavigateNext and InvalidLoginMethod, together with Reset and StartProgress, are
 * what change State. Each effect holds a reference to the store and reaches firebaseAuth and the
 * other clients through it.
 */
package app.auth.google;

import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.core.SchedulerProvider;
import app.base.BaseStore;
import app.usecase.GetOnboardingShownUseCase;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoginStore extends BaseStore<LoginStore.State, LoginStore.LoginAction> {
    /**
     * FacebookLoginEmitter reads this through its effect's store to choose between linking to the
     * signed-in user and a fresh sign-in.
     */
    public final FirebaseAuth firebaseAuth;
    public final GoogleSignInClient googleSignInClient;
    public final GetOnboardingShownUseCase getOnboardingShownUseCase;
    /**
     * Reacts to LoginSuccess actions; see LoginSuccessEffect.
     */
    public final Function2<Observable<LoginAction>, Function0<State>, Observable<? extends LoginAction>> loginSuccessEffect;
    /**
     * Reacts to HandleGoogleSignIn actions.
     */
    public final Function2<Observable<LoginAction>, Function0<State>, Observable<? extends LoginAction>> googleSignInResultEffect;
    /**
     * Logging with google credentials
     */
    public final Function2<Observable<LoginAction>, Function0<State>, Observable<? extends LoginAction>> googleLoginEffect;
    /**
     * Reacts to HandleFacebookSignIn actions.
     */
    public final Function2<Observable<LoginAction>, Function0<State>, Observable<? extends LoginAction>> facebookResultEffect;

    public LoginStore(SchedulerProvider schedulers, FirebaseAuth firebaseAuth, GoogleSignInClient googleSignInClient,
                      GetOnboardingShownUseCase getOnboardingShownUseCase) {
        super(schedulers);
        this.firebaseAuth = firebaseAuth;
        this.googleSignInClient = googleSignInClient;
        this.getOnboardingShownUseCase = getOnboardingShownUseCase;
        // The object returned by getSchedulers() must also be an app.pin.SchedulerProvider, or
        // this cast throws ClassCastException. Each effect gets its own background() call.
        Scheduler loginSuccessScheduler = ((app.pin.SchedulerProvider) getSchedulers()).background();
        // The clients are assigned above before this is handed to the effects, so any field an
        // effect reads through the store is already set.
        loginSuccessEffect = new LoginSuccessEffect(loginSuccessScheduler, this);
        Scheduler googleSignInScheduler = ((app.pin.SchedulerProvider) getSchedulers()).background();
        googleSignInResultEffect = new GoogleSignInEffect(googleSignInScheduler, this);
        Scheduler googleLoginScheduler = ((app.pin.SchedulerProvider) getSchedulers()).background();
        googleLoginEffect = new GoogleLoginEffect(googleLoginScheduler, this);
        Scheduler facebookScheduler = ((app.pin.SchedulerProvider) getSchedulers()).background();
        facebookResultEffect = new FacebookResultEffect(facebookScheduler, this);
    }

    @Override
    public State reduce(State state, LoginAction action) {
        // Reset clears everything, including nextStep, back to the same values as defaultState.
        if (action instanceof LoginAction.Reset) {
            return new State(false, null, null, false);
        }
        // Starting progress keeps nextStep but clears any earlier error and the invalid-method
        // flag. For example, progress false with error E becomes progress true with error null.
        if (action instanceof LoginAction.StartProgress) {
            return state.copy(true, null, state.nextStep, false);
        }
        // An error stops progress and records the throwable, keeping nextStep and clearing the
        // invalid-method flag.
        if (action instanceof LoginAction.Error) {
            return state.copy(false, ((LoginAction.Error) action).error, state.nextStep, false);
        }
        // Navigation builds a fresh State, so progress, error and the flag are all dropped and
        // only the new step remains.
        if (action instanceof LoginAction.NavigateNext) {
            return new State(false, null, ((LoginAction.NavigateNext) action).nextStep, false);
        }
        // Only the flag changes here; progress and error carry over, so a spinner that was showing
        // stays on.
        if (action instanceof LoginAction.InvalidLoginMethod) {
            return state.copy(state.progress, state.error, state.nextStep, true);
        }
        // LoginSuccess and the three sign-in request actions fall through unchanged; only the side
        // effects respond to them.
        return state;
    }

    @Override
    public State defaultState() {
        return new State();
    }

    @Override
    public List getSideEffects() {
        // Returns all four effects as a raw list, in the order Facebook, Google login, Google
        // sign-in result, login success.
        return Arrays.asList(facebookResultEffect, googleLoginEffect, googleSignInResultEffect, loginSuccessEffect);
    }

    /**
     * Read by the screen through State.nextStep, and chosen by ShownToNextStep from whether
     * onboarding was already shown.
     */
    public enum NextStep {
        SHOW_ONBOARDING,
        SHOW_MAIN
    }

    /**
     * reduce and the effects match actions by type with instanceof and ofType, so any instance of
     * a subclass counts, not only the shared INSTANCE objects.
     */
    public abstract static class LoginAction {
        public LoginAction() {}

        /**
         * The no-payload actions do not override equals, so two separately built instances compare
         * by identity.
         */
        public static final class Reset extends LoginAction {
            public static final Reset INSTANCE = new Reset();

            public Reset() {}
        }

        public static final class StartProgress extends LoginAction {
            public static final StartProgress INSTANCE = new StartProgress();

            public StartProgress() {}
        }

        public static final class InvalidLoginMethod extends LoginAction {
            public static final InvalidLoginMethod INSTANCE = new InvalidLoginMethod();

            public InvalidLoginMethod() {}
        }

        public static final class LoginSuccess extends LoginAction {
            public static final LoginSuccess INSTANCE = new LoginSuccess();

            public LoginSuccess() {}
        }

        /**
         * Two Error actions are equal only when Objects.equals holds for their throwables.
         * Throwable does not override equals, so this means the same throwable object.
         */
        public static final class Error extends LoginAction {
            public final Throwable error;

            public Error(Throwable error) {
                this.error = error;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                return o instanceof Error && Objects.equals(error, ((Error) o).error);
            }

            @Override
            public int hashCode() {
                return error != null ? error.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "Error(error=" + error + ")";
            }
        }

        /**
         * Carries the Facebook LoginResult; FacebookLoginEmitter reads its access token from here.
         */
        public static final class HandleFacebookSignIn extends LoginAction {
            public final LoginResult loginResult;

            public HandleFacebookSignIn(LoginResult loginResult) {
                this.loginResult = loginResult;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                return o instanceof HandleFacebookSignIn
                        && Objects.equals(loginResult, ((HandleFacebookSignIn) o).loginResult);
            }

            @Override
            public int hashCode() {
                return loginResult != null ? loginResult.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "HandleFacebookSignIn(loginResult=" + loginResult + ")";
            }
        }

        /**
         * Carries the Google sign-in Task, which is consumed by the mapper that GoogleSignInEffect
         * uses.
         */
        public static final class HandleGoogleSignIn extends LoginAction {
            public final Task<GoogleSignInAccount> task;

            public HandleGoogleSignIn(Task<GoogleSignInAccount> task) {
                this.task = task;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                return o instanceof HandleGoogleSignIn && Objects.equals(task, ((HandleGoogleSignIn) o).task);
            }

            @Override
            public int hashCode() {
                return task != null ? task.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "HandleGoogleSignIn(task=" + task + ")";
            }
        }

        /**
         * Carries a Google token for the Firebase step in GoogleLoginEffect. Equality and hashCode
         * follow the token string.
         */
        public static final class LoginWithGoogle extends LoginAction {
            public final String token;

            public LoginWithGoogle(String token) {
                this.token = token;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                return o instanceof LoginWithGoogle && Objects.equals(token, ((LoginWithGoogle) o).token);
            }

            @Override
            public int hashCode() {
                return token != null ? token.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "LoginWithGoogle(token=" + token + ")";
            }
        }

        /**
         * The only action that sets State.nextStep; reduce builds a new State from it.
         */
        public static final class NavigateNext extends LoginAction {
            public final NextStep nextStep;

            public NavigateNext(NextStep nextStep) {
                this.nextStep = nextStep;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                return o instanceof NavigateNext && Objects.equals(nextStep, ((NavigateNext) o).nextStep);
            }

            @Override
            public int hashCode() {
                return nextStep != null ? nextStep.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "Next(nextStep=" + nextStep + ")";
            }
        }
    }

    /**
     * Immutable screen state. Every change goes through copy or a constructor, so a State never
     * changes after it is built.
     */
    public static final class State {
        public final boolean progress;
        public final Throwable error;
        public final NextStep nextStep;
        public final boolean invalidLoginMethod;

        public State() {
            this(false, null, null, false);
        }

        public State(boolean progress, Throwable error, NextStep nextStep, boolean invalidLoginMethod) {
            this.progress = progress;
            this.error = error;
            this.nextStep = nextStep;
            this.invalidLoginMethod = invalidLoginMethod;
        }

        /**
         * All four values must be passed; there are no defaults, so callers repeat the fields they
         * keep.
         */
        public final State copy(boolean progress, Throwable error, NextStep nextStep, boolean invalidLoginMethod) {
            return new State(progress, error, nextStep, invalidLoginMethod);
        }

        public final Throwable getError() {
            return error;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o instanceof State) {
                State other = (State) o;
                return progress == other.progress && Objects.equals(error, other.error)
                        && Objects.equals(nextStep, other.nextStep) && invalidLoginMethod == other.invalidLoginMethod;
            }
            return false;
        }

        /**
         * Mixes the fields with multiplier 31. For example, progress true with null error, null
         * step and the flag off gives ((1×31+0)×31+0)×31+0 = 29791.
         */
        @Override
        public int hashCode() {
            int result = progress ? 1 : 0;
            result = result * 31 + (error != null ? error.hashCode() : 0);
            result = result * 31 + (nextStep != null ? nextStep.hashCode() : 0);
            return result * 31 + (invalidLoginMethod ? 1 : 0);
        }

        @Override
        public String toString() {
            return "State(progress=" + progress + ", error=" + error + ", nextStep=" + nextStep
                    + ", invalidLoginMethod=" + invalidLoginMethod + ")";
        }
    }
}
