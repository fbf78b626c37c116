/*
 * Runs the sign-in screen: it handles Facebook, Google and Twitter sign-in results, turns them
 * into LoginStore actions and renders the store's state. onCreate registers the Facebook callback
 * and subscribes to the store. Each state emission may navigate the host StartupView to onboarding
 * or main, mirrors the progress flag into the bound StateHolder and opens error dialogs.
 * onActivityResult feeds every result to the Facebook callback manager and passes Google results
 * to the store, while Twitter results arrive through handleTwitterResult. Closing an error dialog
 * dispatches Reset, and the store and sign-in services are resolved lazily through the initializer
 * classes.
 */
package fm.lucid.android.ui.auth;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.CallbackManager;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.auth.OAuthProvider;

import app.databinding.AuthorizationBinding;
import app.auth.google.LoginStore;
import app.auth.google.AuthFragmentHolder;
import app.base.BaseBindingFragment;
import app.base.BaseStore;
import app.launch.StartupView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import s.r.c.n;

public final class AuthorizationFragment extends BaseBindingFragment {
    /**
     * Property references in lazy-field order (0 vm, 1 googleSignInClient, 2 twitterProvider, 3
     * firebaseAuth); each getter reads the entry at its field's position.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * Created in onCreate; onActivityResult casts it to CallbackManagerImpl, so it must be set
     * before any result arrives.
     */
    public CallbackManager callbackManager;
    /**
     * showMain receives its negation, so while this is false the main screen is opened with true.
     */
    public boolean signInFlag;
    /**
     * Emptied by clearViewCache when the view is destroyed; a null map is tolerated.
     */
    public HashMap viewCache;
    /**
     * Each lazy field wraps an initializer owned by this fragment with no qualifier and no
     * parameters, and the getters below read its value.
     */
    public final Lazy vm = q.g.a.a.d.r.k.a(new ViewModelInitializer(this, null, null));
    public final Lazy googleSignInClient = q.g.a.a.d.r.k.a(new GoogleSignInClientInitializer(this, null, null));
    public final Lazy twitterProvider = q.g.a.a.d.r.k.a(new TwitterProviderInitializer(this, null, null));
    public final Lazy firebaseAuth = q.g.a.a.d.r.k.a(new FirebaseAuthInitializer(this, null, null));
    /**
     * Bound into the layout in setupBinding; its flag follows the store's progress and is cleared
     * after a failed Twitter sign-in.
     */
    public final AuthorizationFragment.StateHolder viewState = new AuthorizationFragment.StateHolder();

    static {
        KProperty[] properties = new KProperty[4];
        PropertyReference1Impl vmProperty = new PropertyReference1Impl(n.a(AuthorizationFragment.class), "vm", "getVm()Lapp/auth/google/LoginStore;");
        n.a.a(vmProperty);
        properties[0] = vmProperty;
        PropertyReference1Impl googleSignInClientProperty = new PropertyReference1Impl(n.a(AuthorizationFragment.class), "googleSignInClient",
                "getGoogleSignInClient()Lcom/google/android/gms/auth/api/signin/GoogleSignInClient;");
        n.a.a(googleSignInClientProperty);
        properties[1] = googleSignInClientProperty;
        PropertyReference1Impl twitterProviderProperty = new PropertyReference1Impl(n.a(AuthorizationFragment.class), "twitterProvider",
                "getTwitterProvider()Lcom/google/firebase/auth/OAuthProvider$Builder;");
        n.a.a(twitterProviderProperty);
        properties[2] = twitterProviderProperty;
        PropertyReference1Impl firebaseAuthProperty = new PropertyReference1Impl(n.a(AuthorizationFragment.class), "firebaseAuth",
                "getFirebaseAuth()Lcom/google/firebase/auth/FirebaseAuth;");
        n.a.a(firebaseAuthProperty);
        properties[3] = firebaseAuthProperty;
        delegatedProperties = properties;
    }

    /**
     * Success dispatches LoginSuccess and an account collision dispatches InvalidLoginMethod; any
     * other failure bypasses the store and shows the Twitter error directly.
     */
    public final void handleTwitterResult(Task<AuthResult> task) {
        BaseStore store;
        LoginStore.LoginAction action;
        if (task.isSuccessful()) {
            store = getVm();
            action = LoginStore.LoginAction.LoginSuccess.INSTANCE;
        } else {
            // No action reaches the store on this path, so the progress flag is cleared here
            // before the dialog opens and the method returns early.
            if (!(task.getException() instanceof FirebaseAuthUserCollisionException)) {
                viewState.stateLiveData.set(false);
                String message = getString(fm.lucid.android.R.string.login_error_twitter);
                showErrorDialog(message);
                return;
            }
            store = getVm();
            action = LoginStore.LoginAction.InvalidLoginMethod.INSTANCE;
        }
        store.dispatch(action);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager must exist before registerCallback below and before onActivityResult
        // forwards to it.
        CallbackManagerImpl manager = new CallbackManagerImpl();
        this.callbackManager = manager;
        LoginManager loginManager = LoginManager.getInstance();
        CallbackManager callbackManager = this.callbackManager;
        loginManager.registerCallback(callbackManager, new AuthFragmentHolder(this));
        Disposable disposable = BaseStore.state$default(getVm(), null, 1, null).subscribe(new Consumer() {
            @Override
            public void accept(Object value) {
                // Each emitted state is rendered in full, in this order: navigation, progress,
                // then dialogs.
                LoginStore.State loginState = (LoginStore.State) value;
                Fragment fragment = AuthorizationFragment.this;
                FragmentActivity activity = fragment.getActivity();
                // The host activity must implement StartupView; otherwise every emission throws a
                // ClassCastException naming the activity.
                StartupView launchNavigator = (StartupView) (!(activity instanceof StartupView) ? null : activity);
                if (launchNavigator == null) {
                    throw new ClassCastException(fragment.getActivity() + " must implement " + n.a(StartupView.class));
                }
                LoginStore.NextStep nextStep = loginState.nextStep;
                // A null nextStep leaves the screen in place, and values other than the two
                // handled ones are ignored.
                if (nextStep != null) {
                    switch (nextStep) {
                        case SHOW_ONBOARDING:
                            launchNavigator.showOnboarding();
                            break;
                        case SHOW_MAIN:
                            launchNavigator.showMain(!AuthorizationFragment.this.signInFlag);
                            break;
                        default:
                            break;
                    }
                }
                // The bound flag is updated on every emission, whether or not navigation happened.
                AuthorizationFragment.this.viewState.stateLiveData.set(loginState.progress);
                // This check and the error check below can both fire for one state, which opens
                // two dialogs.
                if (loginState.invalidLoginMethod) {
                    AuthorizationFragment this$0 = AuthorizationFragment.this;
                    String message = this$0.getString(fm.lucid.android.R.string.login_error_account_exists);
                    this$0.showErrorDialog(message);
                }
                if (loginState.getError() != null) {
                    AuthorizationFragment this$0 = AuthorizationFragment.this;
                    String message = loginState.getError().getMessage();
                    // A null error message becomes empty dialog text.
                    this$0.showErrorDialog(message == null ? "" : message);
                }
            }
        });
        untilDestroy(disposable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Every result goes to the Facebook manager first, whatever its request code.
        CallbackManager callbackManager = this.callbackManager;
        ((CallbackManagerImpl) callbackManager).onActivityResult(requestCode, resultCode, intent);
        // Request code 10 with RESULT_OK (-1) is read as a Google sign-in result; cancelled
        // results are not dispatched.
        if (requestCode == 10 && resultCode == -1) {
            Task task = GoogleSignIn.getSignedInAccountFromIntent(intent);
            BaseStore store = getVm();
            store.dispatch(new LoginStore.LoginAction.HandleGoogleSignIn(task));
        }
    }

    public void setupBinding(AuthorizationBinding binding) {
        // The four views share one listener class, told apart by its first argument, 0 to 3.
        binding.setViewModel(viewState);
        binding.skipButton.setOnClickListener(new unnamed.AuthSignInClickListener(0, this));
        binding.confirmButton.setOnClickListener(new unnamed.AuthSignInClickListener(1, this));
        binding.retryButton.setOnClickListener(new unnamed.AuthSignInClickListener(2, this));
        binding.promptText.setOnClickListener(new unnamed.AuthSignInClickListener(3, this));
    }

    // Accessors used by the click listeners and callbacks outside this class.
    public static final LoginStore accessVm(AuthorizationFragment fragment) {
        return fragment.getVm();
    }

    public static final void accessShowErrorDialog(AuthorizationFragment fragment, String message) {
        fragment.showErrorDialog(message);
    }

    /**
     * Forwards to handleTwitterResult, so any task passed here is judged by the Twitter rules
     * above.
     */
    public static final void handleSignInResult(AuthorizationFragment fragment, Task task) {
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

    public final FirebaseAuth getFirebaseAuth() {
        Lazy firebaseAuth = this.firebaseAuth;
        // The value comes from the lazy field; index 3 is the firebaseAuth entry in
        // delegatedProperties.
        KProperty property = delegatedProperties[3];
        return (FirebaseAuth) firebaseAuth.getValue();
    }

    public final OAuthProvider.Builder getTwitterProvider() {
        Lazy twitterProvider = this.twitterProvider;
        KProperty property = delegatedProperties[2];
        return (OAuthProvider.Builder) twitterProvider.getValue();
    }

    public final LoginStore getVm() {
        Lazy vm = this.vm;
        KProperty property = delegatedProperties[0];
        return (LoginStore) vm.getValue();
    }

    public final void startFacebookLogin() {
        // Asks for the public_profile and email read permissions; the outcome returns through
        // onActivityResult to the callback registered in onCreate.
        LoginManager.getInstance().logInWithReadPermissions(this, s.n.a.a(new String[]{"public_profile", "email"}));
    }

    @Override
    public AuthorizationBinding createBinding(ViewGroup container) {
        // attachToParent is false, so the container only supplies layout params for the inflated
        // root.
        AuthorizationBinding binding = AuthorizationBinding.inflate(getLayoutInflater(), container, false);
        return binding;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding, Bundle savedInstanceState) {
        // The cast holds because createBinding returns an AuthorizationBinding.
        setupBinding((AuthorizationBinding) binding);
    }

    public final void showErrorDialog(String message) {
        // Reset is dispatched only from the Close button; dismissing the dialog with back or an
        // outside touch sends nothing to the store.
        new AlertDialog.Builder(requireContext()).setMessage(message)
                .setNegativeButton(fm.lucid.android.R.string.button_close, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                AuthorizationFragment.accessVm(AuthorizationFragment.this).dispatch(LoginStore.LoginAction.Reset.INSTANCE);
            }
        }).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached view lookups once the base teardown has run.
        clearViewCache();
    }

    public static final class StateHolder {
        /**
         * Observed by the layout binding; it holds the store's progress value.
         */
        public final ObservableBoolean stateLiveData = new ObservableBoolean();
    }
}
