/*
 * Koin definition body that takes the resolving Scope and the definition parameters. It fetches
 * the Context and SettingsRepository registered in that scope and passes them to the backup's
 * constructor. Both arguments must be non-null, though the parameters are otherwise unused.
 */
package app.di;

import android.content.Context;

import app.domain.repository.SettingsRepository;
import app.dream.sync.LocalDatabaseBackup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Koin definition creating a {@link LocalDatabaseBackup}.
 */
public final class BackupServiceFactory extends Lambda implements Function2 {

    /**
     * One shared, stateless instance; it holds no fields, so reusing it across resolutions is
     * harmless.
     */
    public static final BackupServiceFactory INSTANCE = new BackupServiceFactory();

    public BackupServiceFactory() {
        super(2); // receiver scope and definition parameters
    }

    @Override
    public Object invoke(Object $receiver, Object it) {
        if ($receiver == null) {
            // Kotlin's parameter check throws, naming the null argument. The throw null after it
            // only ends the branch for the compiler.
            Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        } else {
            Scope scope = (Scope)$receiver;
            // The backup copies the database file and keeps its done flags in the settings.
            Context context = (Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            // The null qualifier and null parameters select the unqualified definition for each
            // type; if no such definition is registered, Koin's get fails and no backup is built.
            SettingsRepository settingsRepository = (SettingsRepository)scope.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null);
            return new LocalDatabaseBackup(context, settingsRepository);
        }
    }
}
