package app.base;

import com.squareup.leakcanary.RefWatcher;

import java.util.HashMap;

import dream.ui.state.DisposableStore;
import dream.ui.state.DisposableStore.DisposableState;
import dream.ui.state.ScopedStateHolder;
import fm.lucid.android.domain.AnalyticsService;

import p.b.k.v_2;

import s.r.c.n;

/**
 * Base dialog mirroring BaseFragment's lifecycle-scoped disposables, with a ref watcher checked on
 * destroy.
 */
public abstract class BaseDialog extends v_2 implements ScopedStateHolder {
    public static final s.t.f[] $$delegatedProperties;
    public final s.e analyticsLazy = q.g.a.a.d.r.k.a(new DialogAnalyticsProvider(this, null, null));
    public final DisposableStore lifecycle = new DisposableStore();
    public final s.e refWatcherLazy = q.g.a.a.d.r.k.a(new DialogRefWatcherProvider(this, null, null));
    public HashMap viewCache;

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
        // J is set directly rather than through super, so the parent's own destroy logic is
        // skipped.
        this.J = true;
        // Disposables are cleared before the watcher runs so their references do not remain live
        // during the check.
        getState().clearState(DisposableState.DestroyedState.INSTANCE);
        s.e lazy = this.refWatcherLazy;
        s.t.f property = $$delegatedProperties[1];
        ((RefWatcher) lazy.getValue()).a();
    }

    @Override
    public void f0() {
        super.f0();
        // PausedState groups are cleared at this callback, followed by the cached views.
        getState().clearState(DisposableState.PausedState.INSTANCE);
        clearViewCache();
    }

    @Override
    public void m0() {
        this.J = true;
        // CreatedState disposables end here.
        getState().clearState(DisposableState.CreatedState.INSTANCE);
    }

    @Override
    public void s0() {
        super.s0();
        getState().clearState(DisposableState.StoppedState.INSTANCE);
    }

    public final AnalyticsService getAnalytics() {
        s.e lazy = this.analyticsLazy;
        s.t.f property = $$delegatedProperties[0];
        return (AnalyticsService) lazy.getValue();
    }

    /**
     * viewCache stays null until populated, so a null cache is a no-op.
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
        s.r.c.k propertyReference1Impl = new s.r.c.k(n.a(BaseDialog.class), "analytics", "getAnalytics()Lfm/lucid/android/domain/AnalyticsService;");
        n.a.a(propertyReference1Impl);
        s.r.c.k propertyReference1Impl2 = new s.r.c.k(n.a(BaseDialog.class), "refWatcher", "getRefWatcher()Lcom/squareup/leakcanary/RefWatcher;");
        n.a.a(propertyReference1Impl2);
        $$delegatedProperties = new s.t.f[]{propertyReference1Impl, propertyReference1Impl2};
    }
}
