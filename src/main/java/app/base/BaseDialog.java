/*
 * Base dialog fragment with the same lifecycle bookkeeping as BaseFragment. Disposables are filed
 * by state in a DisposableStore and cleared as the dialog pauses, stops, loses its view and is
 * destroyed. Analytics and the LeakCanary RefWatcher are each fetched lazily through a provider
 * object. On destroy, the dialog hands itself to the watcher after clearing its destroyed-state
 * subscriptions.
 */
package app.base;

import com.squareup.leakcanary.RefWatcher;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import dream.ui.state.DisposableStore;
import dream.ui.state.DisposableStore.DisposableState;
import dream.ui.state.ScopedStateHolder;
import fm.lucid.android.domain.AnalyticsService;

import androidx.appcompat.app.AppCompatDialogFragment;

import s.r.c.n;

public abstract class BaseDialog extends AppCompatDialogFragment implements ScopedStateHolder {
    public static final KProperty[] $$delegatedProperties;
    public final Lazy analyticsLazy = q.g.a.a.d.r.k.a(new DialogAnalyticsProvider(this, null, null));
    public final DisposableStore lifecycle = new DisposableStore();
    /**
     * Like analyticsLazy, built with the instance; the lookup runs on first read, which here is in
     * onDestroy.
     */
    public final Lazy refWatcherLazy = q.g.a.a.d.r.k.a(new DialogRefWatcherProvider(this, null, null));
    /**
     * Not assigned in this class; clearViewCache tolerates null.
     */
    public HashMap viewCache;

    public Disposable untilStop(Disposable disposable) {
        if (disposable != null) {
            getState().addDisposable(DisposableState.StoppedState.INSTANCE, disposable);
            return disposable;
        }
        s.r.c.h.a("$this$untilStop");
        throw null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getState().clearState(DisposableState.DestroyedState.INSTANCE);
        // watch comes last, after super.onDestroy and the state clearing, so the dialog is handed
        // over only once its own teardown is done.
        Lazy lazy = this.refWatcherLazy;
        KProperty property = $$delegatedProperties[1];
        ((RefWatcher) lazy.getValue()).watch(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The PausedState bucket is the one tied to the view's lifetime, so view-bound work ends
        // here while the dialog instance itself lives on.
        getState().clearState(DisposableState.PausedState.INSTANCE);
        clearViewCache();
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

    public final AnalyticsService getAnalytics() {
        Lazy lazy = this.analyticsLazy;
        KProperty property = $$delegatedProperties[0];
        return (AnalyticsService) lazy.getValue();
    }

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
        // Index 0 is analytics and index 1 is refWatcher; getAnalytics and onDestroy read these
        // positions.
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(n.a(BaseDialog.class), "analytics", "getAnalytics()Lfm/lucid/android/domain/AnalyticsService;");
        n.a.a(propertyReference1Impl);
        PropertyReference1Impl propertyReference1Impl2 = new PropertyReference1Impl(n.a(BaseDialog.class), "refWatcher", "getRefWatcher()Lcom/squareup/leakcanary/RefWatcher;");
        n.a.a(propertyReference1Impl2);
        $$delegatedProperties = new KProperty[]{propertyReference1Impl, propertyReference1Impl2};
    }
}
