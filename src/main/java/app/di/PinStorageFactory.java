/*
 * Builds a PinRepository backed by a SharedPreferencesStore over the pin_code_storage preferences
 * file. The file is opened through the Context that q.g.a.a.d.r.k.a returns for the scope.
 * SingleModule binds this lambda as Single, so the file is opened once and the repository is
 * shared.
 */
package app.di;

import android.content.SharedPreferences;
import app.backup.pending.PinRepository;
import app.core.prefs.SharedPreferencesStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PinStorageFactory extends Lambda implements Function2 {
    public static final PinStorageFactory INSTANCE = new PinStorageFactory();

    public PinStorageFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        if (scope == null) {
            s.r.c.h.a("$receiver");
            throw null;
        }
        if (parameters == null) {
            s.r.c.h.a("it");
            throw null;
        }
        // The name picks the file on disk, so renaming it makes earlier stored values unreachable.
        // Mode 0 is Context.MODE_PRIVATE, which limits access to this app.
        SharedPreferences sharedPreferences = q.g.a.a.d.r.k.a(scope).getSharedPreferences("pin_code_storage", 0);
        s.r.c.h.a(sharedPreferences, "androidContext().getShar\u2026GE, Context.MODE_PRIVATE)");
        return new PinRepository(new SharedPreferencesStore(sharedPreferences));
    }
}
