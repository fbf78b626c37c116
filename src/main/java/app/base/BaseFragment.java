/*
 * Base fragment that ties RxJava subscriptions to lifecycle events. Each until method files a
 * disposable into the fragment's DisposableStore under a state, and the matching callback clears
 * that state. untilStop pairs with onStop, untilDestroyView with onDestroyView through the
 * PausedState bucket, and untilDestroy with onDestroy; onPause clears the CreatedState bucket.
 * Analytics and the RefWatcher come lazily from provider objects, and onDestroy ends by handing
 * the fragment to the watcher.
 */
package app.base;

import androidx.fragment.app.Fragment;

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

import s.r.c.n;

public abstract class BaseFragment extends Fragment implements ScopedStateHolder {
    public static final KProperty[] $$delegatedProperties;
    public final Lazy analyticsLazy = q.g.a.a.d.r.k.a(new FragmentAnalyticsProvider(this, null, null));
    public final DisposableStore lifecycle = new DisposableStore();
    public final Lazy refWatcherLazy = q.g.a.a.d.r.k.a(new FragmentRefWatcherProvider(this, null, null));
    /**
     * Not assigned in this class; clearViewCache empties it when present and tolerates null.
     */
    public HashMap viewCache;

    /**
     * Returns the same disposable so the call can wrap a subscribe; it stays active until
     * onDestroy.
     */
    public Disposable untilDestroy(Disposable disposable) {
        if (disposable != null) {
            getState().addDisposable(DisposableState.DestroyedState.INSTANCE, disposable);
            return disposable;
        }
        s.r.c.h.a("$this$untilDestroy");
        throw null;
    }

    /**
     * Filed under PausedState because onDestroyView clears that bucket. A subscription started
     * with the view therefore ends with it, even when the fragment instance survives on the back
     * stack.
     */
    public Disposable untilDestroyView(Disposable disposable) {
        if (disposable != null) {
            getState().addDisposable(DisposableState.PausedState.INSTANCE, disposable);
            return disposable;
        }
        s.r.c.h.a("$this$untilDestroyView");
        throw null;
    }

    /**
     * Cleared in onStop, so work started in onStart is stopped symmetrically.
     */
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
        // The watcher is looked up on first read here, after this fragment's destroyed-state
        // subscriptions are cleared.
        Lazy lazy = this.refWatcherLazy;
        KProperty property = $$delegatedProperties[1];
        ((RefWatcher) lazy.getValue()).watch(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
        // Index 0 is analytics and index 1 is refWatcher, matching the reads in getAnalytics and
        // onDestroy.
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(n.a(BaseFragment.class), "analytics", "getAnalytics()Lfm/lucid/android/domain/AnalyticsService;");
        n.a.a(propertyReference1Impl);
        PropertyReference1Impl propertyReference1Impl2 = new PropertyReference1Impl(n.a(BaseFragment.class), "refWatcher", "getRefWatcher()Lcom/squareup/leakcanary/RefWatcher;");
        n.a.a(propertyReference1Impl2);
        $$delegatedProperties = new KProperty[]{propertyReference1Impl, propertyReference1Impl2};
    }
}
