/*
 * Base view model that holds subscriptions in a CompositeDisposable, which is disposed in
 * onCleared. It guards the onLoad and onRestoreState hooks so that each runs at most once per
 * instance. saveState forwards a non-null bundle to onSaveInstanceState.
 */
package app.base;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public boolean loaded;
    public boolean restored;

    public final Disposable untilCleared(Disposable disposable) {
        if (disposable != null) {
            this.disposables.add(disposable);
            return disposable;
        }
        s.r.c.h.a("$this$untilCleared");
        throw null;
    }

    /**
     * The flag is set after the hook, so if onLoad throws, loaded stays false and the next load
     * runs it again.
     */
    public final void load() {
        if (!this.loaded) {
            onLoad();
        }
        this.loaded = true;
    }

    /**
     * Only the first call reaches onRestoreState, whatever bundle it carries, null included; later
     * bundles are ignored.
     */
    public final void restore(Bundle bundle) {
        if (!this.restored) {
            onRestoreState(bundle);
        }
        this.restored = true;
    }

    public void onLoad() {
    }

    public void onRestoreState(Bundle bundle) {
    }

    public final void saveState(Bundle bundle) {
        if (bundle != null) {
            onSaveInstanceState(bundle);
        } else {
            s.r.c.h.a("outState");
            throw null;
        }
    }

    public void onSaveInstanceState(Bundle bundle) {
        if (bundle != null) {
            return;
        }
        s.r.c.h.a("outState");
        throw null;
    }

    @Override
    public void onCleared() {
        this.disposables.dispose();
    }
}
