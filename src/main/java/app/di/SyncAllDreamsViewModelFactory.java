/*
 * Koin definition that checks its scope and parameters for null, then resolves the
 * SchedulerProvider and the BackupSyncUseCase from the scope and passes them to a new
 * SyncAllDreamsViewModel. The parameters are required but never read.
 */
package app.di;

import app.core.SchedulerProvider;
import app.dreams.sync.SyncAllDreamsViewModel;
import app.usecase.BackupSyncUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Koin definition creating a {@link SyncAllDreamsViewModel}.
 */
public final class SyncAllDreamsViewModelFactory extends Lambda implements Function2 {

    /**
     * Shared instance for use as the definition; it has no fields, so one object serves every
     * call.
     */
    public static final SyncAllDreamsViewModelFactory INSTANCE = new SyncAllDreamsViewModelFactory();

    public SyncAllDreamsViewModelFactory() {
        super(2); // receiver scope and definition parameters
    }

    @Override
    public Object invoke(Object $receiver, Object it) {
        if ($receiver == null) {
            Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        } else {
            Scope scope = (Scope)$receiver;
            // The schedulers are resolved before the backup use case, in the same order as the
            // constructor's arguments.
            SchedulerProvider schedulerProvider = (SchedulerProvider)scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null);
            BackupSyncUseCase backupSyncUseCase = (BackupSyncUseCase)scope.get(Reflection.getOrCreateKotlinClass(BackupSyncUseCase.class), null, null);
            return new SyncAllDreamsViewModel(schedulerProvider, backupSyncUseCase);
        }
    }
}
