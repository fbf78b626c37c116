/*
 * Base activity that ties subscriptions to lifecycle events and lazily supplies an analytics
 * service. untilStop files a disposable under the stopped state of the activity's DisposableStore,
 * and onStop clears that state. onPause clears the created state and onDestroy clears the
 * destroyed state. showSingleFragment places at most one tagged fragment at a time. The static
 * block builds the property reference array that getAnalytics indexes.
 */
package app.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import dream.ui.state.DisposableStore;
import dream.ui.state.DisposableStore.DisposableState;
import dream.ui.state.StateHolder;
import fm.lucid.android.domain.AnalyticsService;

import androidx.fragment.app.FragmentTransaction;

import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import s.r.c.n;

public abstract class BaseActivity extends AppCompatActivity implements StateHolder {
    public static final KProperty[] $$delegatedProperties;
    /**
     * Built once per instance; the provider runs only when getAnalytics first reads the Lazy's
     * value, not during construction.
     */
    public final Lazy analytics$delegate = q.g.a.a.d.r.k.a(new ActivityAnalyticsProvider(this, null, null));
    public final DisposableStore lifecycle = new DisposableStore();

    /**
     * Places the fragment built by factory in container i under a fixed tag. If a fragment with
     * that tag is already present, nothing happens and factory is never called.
     */
    public final void showSingleFragment(int i, Function0<? extends Fragment> factory) {
        if (factory == null) {
            s.r.c.h.a("factory");
            throw null;
        } else if (getSupportFragmentManager().findFragmentByTag("fragment.app_single") == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // factory runs before the container check, so a zero id still builds a fragment before
            // the IllegalArgumentException is thrown.
            Fragment fragment = factory.invoke();
            if (i == 0) {
                throw new IllegalArgumentException("Must use non-zero containerViewId");
            }
            // replace removes whatever fragments sit in that container, and the tag is what the
            // lookup above finds on later calls.
            transaction.replace(i, fragment, "fragment.app_single");
            // commit schedules the transaction; the fragment is attached when the manager next
            // runs its pending transactions.
            transaction.commit();
        }
    }

    /**
     * Returns the same disposable so the call can wrap a subscribe expression.
     */
    public Disposable untilStop(Disposable disposable) {
        if (disposable != null) {
            getState().addDisposable(DisposableState.StoppedState.INSTANCE, disposable);
            return disposable;
        }
        s.r.c.h.a("$this$untilStop");
        throw null;
    }

    public final AnalyticsService getAnalytics() {
        Lazy lazy = this.analytics$delegate;
        KProperty property = $$delegatedProperties[0];
        return (AnalyticsService) lazy.getValue();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getState().clearState(DisposableState.DestroyedState.INSTANCE);
    }

    @Override
    public void onPause() {
        super.onPause();
        getState().clearState(DisposableState.CreatedState.INSTANCE);
    }

    @Override
    public void onStop() {
        super.onStop();
        getState().clearState(DisposableState.StoppedState.INSTANCE);
    }

    /**
     * Default-argument bridge: bit 0 of i2 means the caller left out the container id, so 16908290
     * is used. For example, i2 = 1 with i = 0 gives 16908290, and i2 = 0 keeps i. A non-null obj
     * marks a super call with defaults, which is rejected.
     */
    public static void showSingleFragment$default(BaseActivity activity, int i, Function0 factory, int i2, Object obj) {
        if (obj == null) {
            int i3 = i2 & 1;
            if (i3 != 0) {
                i = 16908290;
            }
            activity.showSingleFragment(i, factory);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showSingleFragment");
    }

    static {
        // Array order matters, because getAnalytics reads index 0.
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(n.a(BaseActivity.class), "analytics", "getAnalytics()Lfm/lucid/android/domain/AnalyticsService;");
        n.a.a(propertyReference1Impl);
        $$delegatedProperties = new KProperty[]{propertyReference1Impl};
    }

    @Override
    public DisposableStore getState() {
        return this.lifecycle;
    }
}
