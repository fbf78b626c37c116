/*
 * Drives start-up from the StartupStore's state stream, acting once on each new next step. A step
 * opens the pin screen for a result, shows the sign-in fragment or the onboarding graph in the
 * container, or starts the main screen and closes. The first launch dispatches the backup and then
 * the start action, while a recreated activity only subscribes again. The pin screen's result
 * either lets the store go on or closes the launcher. The subscription is disposed when the
 * activity is destroyed.
 */
package fm.lucid.android.ui.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import app.base.BaseActivity;
import app.base.BaseStore;
import app.databinding.FrameLayoutBinding;
import app.databinding.SplashBinding;
import app.launch.StartupStore;
import app.launch.StartupView;
import dream.ui.state.DisposableStore;
import fm.lucid.android.R;
import fm.lucid.android.ui.MainActivity;
import fm.lucid.android.ui.auth.AuthorizationFragment;
import fm.lucid.android.ui.pin.PinCodeActivity;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Reflection;

/**
 * The start: backs up the database, then asks for the pin if one is set and goes on to the
 * sign-in screen, onboarding or the main screen, as the start-up store decides.
 */
public final class LauncherActivity extends BaseActivity implements StartupView {
    /**
     * Tells the pin screen's result apart from any other result this activity receives.
     */
    public static final int REQUEST_PIN = 1;
    public StartupStore store;
    public SplashBinding splash;
    // The step last acted on: the store keeps a step in the states that follow it.
    public StartupStore.NextStep shownStep;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_launcher);
        splash = SplashBinding.inflate(getLayoutInflater(), binding.frame, true);
        store = (StartupStore) LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(StartupStore.class), null, null);
        Disposable disposable = BaseStore.state$default(store, null, 1, null).subscribe(new Consumer() {
            @Override
            public void accept(Object value) {
                StartupStore.StartupState state = (StartupStore.StartupState) value;
                // The splash stays while a check runs and no next step is known yet.
                showProgress(state.inProgress && state.nextStep == null);
                // Emissions that only change progress keep the same step. This guard stops them
                // from starting the pin screen or replacing the fragment a second time.
                if (state.nextStep == shownStep) {
                    return;
                }
                // A null step, or one not handled below, is recorded too and does nothing.
                shownStep = state.nextStep;
                if (state.nextStep == StartupStore.NextStep.ASK_PIN) {
                    startActivityForResult(PinCodeActivity.Companion.createIntent(LauncherActivity.this), REQUEST_PIN);
                } else if (state.nextStep == StartupStore.NextStep.SHOW_LOGIN) {
                    showSingleFragment(R.id.fragment_container, () -> new AuthorizationFragment());
                } else if (state.nextStep == StartupStore.NextStep.SHOW_ONBOARDING) {
                    showOnboarding();
                } else if (state.nextStep == StartupStore.NextStep.SHOW_MAIN) {
                    showMain(false);
                }
            }
        });
        getState().addDisposable(DisposableStore.DisposableState.DestroyedState.INSTANCE, disposable);
        // Dispatched only on a fresh start, so a configuration change neither backs up again nor
        // restarts the checks.
        if (savedInstanceState == null) {
            // Backup is dispatched before Start, so the store receives it first.
            store.dispatch(StartupStore.StartupAction.BackupDatabase.INSTANCE);
            store.dispatch(StartupStore.StartupAction.Start.INSTANCE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PIN && resultCode == RESULT_OK) {
            // The pin is verified, so the start goes on as if none were required.
            store.dispatch(StartupStore.StartupAction.NoPinRequired.INSTANCE);
        } else if (requestCode == REQUEST_PIN) {
            // Any other pin result, including backing out of the pin screen, ends the launcher
            // without reaching the app.
            finish();
        }
    }

    @Override
    public void showProgress(boolean show) {
        // GONE rather than INVISIBLE, so the hidden splash takes no space in the layout.
        splash.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showOnboarding() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, NavHostFragment.create(R.xml.onboarding))
                .commit();
    }

    @Override
    public void showMain(boolean showSyncDialog) {
        startActivity(MainActivity.COMPANION.createIntent(this, showSyncDialog));
        // Finished so that going back from the main screen does not return here.
        finish();
    }
}
