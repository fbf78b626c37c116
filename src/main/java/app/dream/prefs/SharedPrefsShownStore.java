/*
 * Persists one boolean flag under KEY_SHOWN and reads it back. Each access is wrapped in an RxJava
 * source, so nothing touches SharedPreferences until subscription. setShown writes with a literal
 * key that must stay identical to KEY_SHOWN, or isShown will read a different entry.
 */
package app.dream.prefs;

import android.content.SharedPreferences;

import app.domain.data.OnboardingRepository;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Remembers in SharedPreferences whether the onboarding has been shown.
 */
public final class SharedPrefsShownStore implements OnboardingRepository {
    private static final String KEY_SHOWN = "KEY_SHOWN";
    public final SharedPreferences preferences;

    /**
     * Rejects a null SharedPreferences eagerly, so the deferred actions below can use the field
     * without a check.
     */
    public SharedPrefsShownStore(SharedPreferences sharedPreferences) {
        if (sharedPreferences != null) {
            this.preferences = sharedPreferences;
        } else {
            Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
            throw null;
        }
    }

    @Override // app.domain.data.OnboardingRepository
    public Completable setShown(boolean shown) {
        Completable fromAction = Completable.fromAction(new Action() {
            @Override // io.reactivex.functions.Action
            public final void run() {
                SharedPreferences preferences = SharedPrefsShownStore.this.preferences;
                // apply() updates the in-memory value at once and writes to disk in the
                // background, so a later isShown on the same preferences sees the new value even
                // before the disk write finishes.
                preferences.edit().putBoolean("KEY_SHOWN", shown).apply();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(fromAction, "Completable.fromAction {\u2026OWN, shown).apply()\n    }");
        return fromAction;
    }

    @Override // app.domain.data.OnboardingRepository
    public Single<Boolean> isShown() {
        Single<Boolean> fromCallable = Single.fromCallable(new Callable() {
            public final Boolean call() {
                // Defaults to false when the flag was never written.
                return SharedPrefsShownStore.this.preferences.getBoolean(SharedPrefsShownStore.KEY_SHOWN, false);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(fromCallable, "Single.fromCallable {\n  \u2026n(KEY_SHOWN, false)\n    }");
        return fromCallable;
    }
}
