/*
 * Gathers four dependencies from the scope (DreamsRepository, UuidProvider, BackupRepository and
 * ConfigRepository) and passes them in that order to a new DreamSyncRepository. Lookups run one
 * after another, so the first missing definition stops the rest. The local named syncService holds
 * the resolved UuidProvider.
 */
package app.di;

import app.dream.sync.DreamSyncRepository;
import app.domain.ConfigRepository;
import app.domain.repository.BackupRepository;
import app.domain.repository.DreamsRepository;
import app.core.uuid.UuidProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Koin definition creating a {@link DreamSyncRepository}.
 */
public final class ProfileRepositoryFactory extends Lambda implements Function2 {

    /**
     * One stateless instance shared by every resolution.
     */
    public static final ProfileRepositoryFactory INSTANCE = new ProfileRepositoryFactory();

    public ProfileRepositoryFactory() {
        super(2); // receiver scope and definition parameters
    }

    @Override
    public Object invoke(Object $receiver, Object it) {
        // Null arguments throw before any of the four lookups.
        if ($receiver == null) {
            Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        } else {
            Scope scope = (Scope)$receiver;
            // First lookup; its failure skips the other three.
            DreamsRepository dreamsRepository = (DreamsRepository)scope.get(Reflection.getOrCreateKotlinClass(DreamsRepository.class), null, null);
            // This value is passed as the second constructor argument.
            UuidProvider syncService = (UuidProvider)scope.get(Reflection.getOrCreateKotlinClass(UuidProvider.class), null, null);
            BackupRepository backupRepository = (BackupRepository)scope.get(Reflection.getOrCreateKotlinClass(BackupRepository.class), null, null);
            ConfigRepository configRepository = (ConfigRepository)scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null);
            // Argument order matches the lookup order above. A new repository is built on every
            // call.
            DreamSyncRepository repository = new DreamSyncRepository(dreamsRepository, syncService, backupRepository, configRepository);
            return repository;
        }
    }
}
