package app.base;

import androidx.fragment.app.Fragment;

import dream.ui.state.DisposableStore;
import dream.ui.state.DisposableStore.DisposableState;
import dream.ui.state.StateHolder;
import fm.lucid.android.domain.AnalyticsService;

import p.m.d.u_2;

import s.r.c.n;

/**
 * Base activity that ties disposables to lifecycle states through a DisposableStore and supplies
 * analytics lazily.
 */
public abstract class BaseActivity extends p.b.k.l implements StateHolder {
    public static final s.t.f[] $$delegatedProperties;
    public final s.e analytics$delegate = q.g.a.a.d.r.k.a(new ActivityAnalyticsProvider(this, null, null));
    public final DisposableStore lifecycle = new DisposableStore();

    /**
     * Adds the fragment only when none tagged "fragment.app_single" exists, so repeated calls or
     * recreation never stack a second copy.
     */
    public final void showSingleFragment(int i, s.r.b.a<? extends Fragment> factory) {
        if (factory == null) {
            s.r.c.h.a("factory");
            throw null;
        } else if (r().a("fragment.app_single") == null) {
            u_2 transaction = r().a();
            Fragment fragment = factory.a();
            // The factory has already run when this check throws, so the created fragment is
            // discarded.
            if (i == 0) {
                throw new IllegalArgumentException("Must use non-zero containerViewId");
            }
            transaction.a(i, fragment, "fragment.app_single", 2);
            transaction.a();
        }
    }

    public r.b.b0.c untilStop(r.b.b0.c disposable) {
        if (disposable != null) {
            // Registered disposables are cleared when onStop runs.
            getState().addDisposable(DisposableState.StoppedState.INSTANCE, disposable);
            return disposable;
        }
        s.r.c.h.a("$this$untilStop");
        throw null;
    }

    public final AnalyticsService getAnalytics() {
        s.e lazy = this.analytics$delegate;
        s.t.f property = $$delegatedProperties[0];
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
        // Pause clears the CreatedState group.
        getState().clearState(DisposableState.CreatedState.INSTANCE);
    }

    @Override
    public void onStop() {
        super.onStop();
        getState().clearState(DisposableState.StoppedState.INSTANCE);
    }

    /**
     * Default-argument bridge: bit 0 of i2 set means no container id was passed and 16908290 is
     * used instead.
     */
    public static void showSingleFragment(BaseActivity activity, int i, s.r.b.a factory, int i2, Object obj) {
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
        // The property reference only names the delegated "analytics" property; the getter reads
        // it but the lazy value does not depend on it.
        s.r.c.k propertyReference1Impl = new s.r.c.k(n.a(BaseActivity.class), "analytics", "getAnalytics()Lfm/lucid/android/domain/AnalyticsService;");
        n.a.a(propertyReference1Impl);
        $$delegatedProperties = new s.t.f[]{propertyReference1Impl};
    }

    @Override
    public DisposableStore getState() {
        return this.lifecycle;
    }
}
