package app.base;

import androidx.fragment.app.Fragment;

import com.squareup.leakcanary.RefWatcher;

import java.util.HashMap;

import dream.ui.state.DisposableStore;
import dream.ui.state.DisposableStore.DisposableState;
import dream.ui.state.ScopedStateHolder;
import fm.lucid.android.domain.AnalyticsService;

import s.r.c.n;

/**
 * Base fragment offering three disposal scopes: stop, view destruction (PausedState) and full
 * destroy.
 */
public abstract class BaseFragment extends Fragment implements ScopedStateHolder {
    public static final s.t.f[] $$delegatedProperties;
    public final s.e analyticsLazy = q.g.a.a.d.r.k.a(new FragmentAnalyticsProvider(this, null, null));
    public final DisposableStore lifecycle = new DisposableStore();
    public final s.e refWatcherLazy = q.g.a.a.d.r.k.a(new FragmentRefWatcherProvider(this, null, null));
    public HashMap viewCache;

    public r.b.b0.c untilDestroy(r.b.b0.c disposable) {
        if (disposable != null) {
            getState().addDisposable(DisposableState.DestroyedState.INSTANCE, disposable);
            return disposable;
        }
        s.r.c.h.a("$this$untilDestroy");
        throw null;
    }

    /**
     * Uses PausedState, which f0 clears along with the view cache.
     */
    public r.b.b0.c untilDestroyView(r.b.b0.c disposable) {
        if (disposable != null) {
            getState().addDisposable(DisposableState.PausedState.INSTANCE, disposable);
            return disposable;
        }
        s.r.c.h.a("$this$untilDestroyView");
        throw null;
    }

    public r.b.b0.c untilStop(r.b.b0.c disposable) {
        if (disposable != null) {
            getState().addDisposable(DisposableState.StoppedState.INSTANCE, disposable);
            return disposable;
        }
        s.r.c.h.a("$this$untilStop");
        throw null;
    }

    @Override
    public void d0() {
        // Setting J directly replaces calling super in each callback below.
        this.J = true;
        getState().clearState(DisposableState.DestroyedState.INSTANCE);
        // The watcher is resolved and run only after disposables are cleared.
        s.e lazy = this.refWatcherLazy;
        s.t.f property = $$delegatedProperties[1];
        ((RefWatcher) lazy.getValue()).a();
    }

    @Override
    public void f0() {
        this.J = true;
        getState().clearState(DisposableState.PausedState.INSTANCE);
        // After the paused disposables go, cached views are dropped.
        clearViewCache();
    }

    @Override
    public void m0() {
        this.J = true;
        getState().clearState(DisposableState.CreatedState.INSTANCE);
    }

    @Override
    public void s0() {
        this.J = true;
        // Disposables registered through untilStop end here.
        getState().clearState(DisposableState.StoppedState.INSTANCE);
    }

    public final AnalyticsService getAnalytics() {
        s.e lazy = this.analyticsLazy;
        s.t.f property = $$delegatedProperties[0];
        return (AnalyticsService) lazy.getValue();
    }

    /**
     * Null until the first cached view, so clearing is skipped then.
     */
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public DisposableStore getState() {
        return this.lifecycle;
    }

    static {
        s.r.c.k propertyReference1Impl = new s.r.c.k(n.a(BaseFragment.class), "analytics", "getAnalytics()Lfm/lucid/android/domain/AnalyticsService;");
        n.a.a(propertyReference1Impl);
        s.r.c.k propertyReference1Impl2 = new s.r.c.k(n.a(BaseFragment.class), "refWatcher", "getRefWatcher()Lcom/squareup/leakcanary/RefWatcher;");
        n.a.a(propertyReference1Impl2);
        $$delegatedProperties = new s.t.f[]{propertyReference1Impl, propertyReference1Impl2};
    }
}
