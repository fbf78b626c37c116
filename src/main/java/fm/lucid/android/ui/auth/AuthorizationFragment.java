package fm.lucid.android.ui.auth;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;

import app.databinding.AuthorizationBinding;
import app.client.core.ui.auth.AuthorizationViewModel;
import app.client.core.ui.auth.FacebookLoginCallback;
import app.base.BaseBindingFragment;
import app.base.BaseStore;
import app.client.core.ui.launch.LaunchNavigator;

import java.util.HashMap;

import p.l.l;
import p.z.v_2;

import q.d.l0.q_2;
import q.g.a.a.k.h;
import q.g.c.j.a0;
import q.g.c.j.o_2;

import r.b.b0.c;

import s.r.c.k;
import s.r.c.n;

/**
 * Sign-in screen for Google, Facebook, Twitter or skip; it reports the outcome to the host
 * LaunchNavigator activity.
 */
public final class AuthorizationFragment extends BaseBindingFragment {
    /**
     * The order here fixes the indexes the getters use: 0 vm, 1 Google client, 2 Twitter provider,
     * 3 FirebaseAuth.
     */
    public static final s.t.f[] delegatedProperties;
    public q.d.f callbackManager;
    public boolean signInFlag;
    public HashMap viewCache;
    public final s.e vm = q.g.a.a.d.r.k.a(new ViewModelInitializer(this, null, null));
    public final s.e googleSignInClient = q.g.a.a.d.r.k.a(new GoogleSignInClientInitializer(this, null, null));
    public final s.e twitterProvider = q.g.a.a.d.r.k.a(new TwitterProviderInitializer(this, null, null));
    public final s.e firebaseAuth = q.g.a.a.d.r.k.a(new FirebaseAuthInitializer(this, null, null));
    public final AuthorizationFragment.ViewState viewState = new AuthorizationFragment.ViewState();

    static {
        s.t.f[] properties = new s.t.f[4];
        k vmProperty = new k(n.a(AuthorizationFragment.class), "vm", "getVm()Lfm/lucid/android/ui/auth/AuthorizationViewModel;");
        n.a.a(vmProperty);
        properties[0] = vmProperty;
        k googleSignInClientProperty = new k(n.a(AuthorizationFragment.class), "googleSignInClient",
                "getGoogleSignInClient()Lcom/google/android/gms/auth/api/signin/GoogleSignInClient;");
        n.a.a(googleSignInClientProperty);
        properties[1] = googleSignInClientProperty;
        k twitterProviderProperty = new k(n.a(AuthorizationFragment.class), "twitterProvider",
                "getTwitterProvider()Lcom/google/firebase/auth/OAuthProvider$Builder;");
        n.a.a(twitterProviderProperty);
        properties[2] = twitterProviderProperty;
        k firebaseAuthProperty = new k(n.a(AuthorizationFragment.class), "firebaseAuth",
                "getFirebaseAuth()Lcom/google/firebase/auth/FirebaseAuth;");
        n.a.a(firebaseAuthProperty);
        properties[3] = firebaseAuthProperty;
        delegatedProperties = properties;
    }

    /**
     * On Twitter failure, an o_2 error is sent to the view model as an existing account; any other
     * error stops the progress indicator and shows the Twitter error directly.
     */
    public final void handleTwitterResult(h<q.g.c.j.d_2> task) {
        BaseStore store;
        AuthorizationViewModel.AuthAction action;
        if (task.e()) {
            store = getVm();
            action = AuthorizationViewModel.AuthAction.TwitterSignedIn.INSTANCE;
        } else {
            if (!(task.a() instanceof o_2)) {
                viewState.progress.a(false);
                String message = a(fm.lucid.android.R.string.login_error_twitter);
                showErrorDialog(message);
                return;
            }
            store = getVm();
            action = AuthorizationViewModel.AuthAction.AccountExists.INSTANCE;
        }
        store.dispatch(action);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        // The callback manager has to exist before login results arrive, because the activity
        // result handler casts it to this exact type.
        q.d.k0.d_2 manager = new q.d.k0.d_2();
        this.callbackManager = manager;
        q_2 loginManager = q_2.a();
        q.d.f callbackManager = this.callbackManager;
        loginManager.a(callbackManager, new FacebookLoginCallback(this));
        c disposable = BaseStore.state$default(getVm(), null, 1, null).c(new r.b.d0.e() {
            @Override
            public void b(Object value) {
                AuthorizationViewModel.LoginState loginState = (AuthorizationViewModel.LoginState) value;
                Fragment fragment = AuthorizationFragment.this;
                p.m.d.d_2 activity = fragment.i();
                // The host activity must implement LaunchNavigator; any other host fails fast on
                // the first state.
                LaunchNavigator launchNavigator = (LaunchNavigator) (!(activity instanceof LaunchNavigator) ? null : activity);
                if (launchNavigator == null) {
                    throw new ClassCastException(fragment.i() + " must implement " + n.a(LaunchNavigator.class));
                }
                AuthorizationViewModel.NextStep nextStep = loginState.nextStep;
                if (nextStep != null) {
                    switch (nextStep) {
                        case SHOW_ONBOARDING:
                            launchNavigator.showOnboarding();
                            break;
                        case SHOW_MAIN:
                            // signInFlag is inverted here to give the argument passed to showMain.
                            launchNavigator.showMain(!AuthorizationFragment.this.signInFlag);
                            break;
                        default:
                            break;
                    }
                }
                AuthorizationFragment.this.viewState.progress.a(loginState.progress);
                if (loginState.invalidLoginMethod) {
                    AuthorizationFragment this$0 = AuthorizationFragment.this;
                    String message = this$0.a(fm.lucid.android.R.string.login_error_account_exists);
                    this$0.showErrorDialog(message);
                }
                if (loginState.getError() != null) {
                    AuthorizationFragment this$0 = AuthorizationFragment.this;
                    String message = loginState.getError().getMessage();
                    // A null error message still opens the dialog, with empty text.
                    this$0.showErrorDialog(message == null ? "" : message);
                }
            }
        });
        // Queued so the state subscription is released together with the fragment.
        queueDisposable(disposable);
    }

    @Override
    public void a(int requestCode, int resultCode, Intent intent) {
        q.d.f callbackManager = this.callbackManager;
        // Facebook callbacks are looked up by request code, first on this manager and then in the
        // static registry; an unknown code is ignored.
        q.d.k0.d_2.a callback = ((q.d.k0.d_2) callbackManager).a.get(requestCode);
        if (callback != null) {
            callback.a(resultCode, intent);
        } else {
            q.d.k0.d_2.a staticCallback = q.d.k0.d_2.a(Integer.valueOf(requestCode));
            if (staticCallback != null) {
                staticCallback.a(resultCode, intent);
            }
        }
        // Request code 10 with RESULT_OK (-1) is treated as the Google sign-in result; a cancelled
        // attempt dispatches nothing.
        if (requestCode == 10 && resultCode == -1) {
            q.g.a.a.b.a.d.b signInResult = q.g.a.a.b.a.d.c.h.a(intent);
            GoogleSignInAccount signInAccount = signInResult.a();
            h task;
            // A failed status or missing account becomes a failed task, so the view model receives
            // every outcome as a task.
            if (signInResult.f.j() && signInAccount != null) {
                task = q.g.a.a.d.r.k.d(signInAccount);
            } else {
                task = q.g.a.a.d.r.k.a(v_2.a(signInResult.f));
            }
            BaseStore store = getVm();
            store.dispatch(new AuthorizationViewModel.AuthAction.HandleGoogleSignIn(task));
        }
    }

    public void setupBinding(AuthorizationBinding binding) {
        // The first argument picks the button action: 0 Google, 1 Facebook, 2 Twitter, 3 skip.
        binding.googleButton.setOnClickListener(new unnamed.AuthClickListener(0, this));
        binding.facebookButton.setOnClickListener(new unnamed.AuthClickListener(1, this));
        binding.twitterButton.setOnClickListener(new unnamed.AuthClickListener(2, this));
        binding.skipButton.setOnClickListener(new unnamed.AuthClickListener(3, this));
    }

    // Accessors used by the click listeners and callbacks outside this class.
    public static final AuthorizationViewModel accessVm(AuthorizationFragment fragment) {
        return fragment.getVm();
    }

    public static final void accessShowErrorDialog(AuthorizationFragment fragment, String message) {
        fragment.showErrorDialog(message);
    }

    public static final void accessHandleTwitterResult(AuthorizationFragment fragment, h task) {
        fragment.handleTwitterResult(task);
    }

    public static final void accessStartFacebookLogin(AuthorizationFragment fragment) {
        fragment.startFacebookLogin();
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Resolved lazily on first call and reused afterwards; the property lookup only keeps its
     * index in step with the static table.
     */
    public final FirebaseAuth getFirebaseAuth() {
        s.e firebaseAuth = this.firebaseAuth;
        s.t.f property = delegatedProperties[3];
        return (FirebaseAuth) firebaseAuth.getValue();
    }

    public final a0.a getTwitterProvider() {
        s.e twitterProvider = this.twitterProvider;
        s.t.f property = delegatedProperties[2];
        return (a0.a) twitterProvider.getValue();
    }

    public final AuthorizationViewModel getVm() {
        s.e vm = this.vm;
        s.t.f property = delegatedProperties[0];
        return (AuthorizationViewModel) vm.getValue();
    }

    public final void startFacebookLogin() {
        // Asks Facebook for public_profile and email permissions.
        q_2.a().a(this, s.n.a.a(new String[]{"public_profile", "email"}));
    }

    @Override
    public AuthorizationBinding createBinding(ViewGroup container) {
        AuthorizationBinding binding = AuthorizationBinding.inflate(x(), container, false);
        return binding;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding, Bundle savedInstanceState) {
        setupBinding((AuthorizationBinding) binding);
    }

    public final void showErrorDialog(String message) {
        new AlertDialog.Builder(G0()).setMessage(message)
                .setNegativeButton(fm.lucid.android.R.string.button_close, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                // Closing any error dialog resets the login state, so a new attempt can start.
                AuthorizationFragment.accessVm(AuthorizationFragment.this).dispatch(AuthorizationViewModel.AuthAction.ResetLogin.INSTANCE);
            }
        }).show();
    }

    @Override
    public void f0() {
        super.f0();
        clearViewCache();
    }

    public static final class ViewState {
        /**
         * Observable flag that drives the progress indicator in the binding.
         */
        public final l progress = new l();
    }
}
