/*
 * Resolves DreamsRepository and then BackupRepository from the scope and hands both to a new
 * DeleteAllDreamsUseCase. The use case therefore holds both the dream repository and the backup
 * repository that the graph provides.
 */
package app.di;

import app.domain.repository.BackupRepository;
import app.domain.repository.DreamsRepository;
import app.usecase.DeleteAllDreamsUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Koin definition creating a {@link DeleteAllDreamsUseCase}.
 */
public final class ItemRepositoryFactory extends Lambda implements Function2 {

    /**
     * Shared instance; invoke keeps nothing between calls.
     */
    public static final ItemRepositoryFactory INSTANCE = new ItemRepositoryFactory();

    public ItemRepositoryFactory() {
        super(2); // receiver scope and definition parameters
    }

    @Override
    public Object invoke(Object $receiver, Object it) {
        // Null arguments throw before either repository is resolved.
        if ($receiver == null) {
            Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        } else {
            Scope scope = (Scope)$receiver;
            // Resolved first. A missing definition stops invoke before BackupRepository is looked
            // up.
            DreamsRepository dreamsRepository = (DreamsRepository)scope.get(Reflection.getOrCreateKotlinClass(DreamsRepository.class), null, null);
            BackupRepository backupRepository = (BackupRepository)scope.get(Reflection.getOrCreateKotlinClass(BackupRepository.class), null, null);
            // Arguments follow the constructor order: dreams repository first, backup repository
            // second.
            DeleteAllDreamsUseCase useCase = new DeleteAllDreamsUseCase(dreamsRepository, backupRepository);
            return useCase;
        }
    }
}
