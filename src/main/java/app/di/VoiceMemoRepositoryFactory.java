/*
 * Builds a CloudDreamSync from six dependencies resolved from the scope plus the fixed storage
 * name "voice_memos". The dependencies are DreamsRepository, BackupRepository, FirebaseAuth,
 * Context, DreamRemoteDataSource and ConnectivityService. Lookups run in that order and the first
 * failure aborts the rest. Resolving DreamRemoteDataSource can itself resolve a
 * ConnectivityService, and ConnectivityService is then also passed to the sync directly.
 */
package app.di;

import android.content.Context;

import app.dream.remote.DreamRemoteDataSource;
import app.dream.sync.CloudDreamSync;
import app.domain.ConnectivityService;
import app.domain.repository.BackupRepository;
import app.domain.repository.DreamsRepository;

import com.google.firebase.auth.FirebaseAuth;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Koin definition creating a {@link CloudDreamSync} for the "voice_memos" storage.
 */
public final class VoiceMemoRepositoryFactory extends Lambda implements Function2 {

    /**
     * Stateless shared instance reused for every resolution.
     */
    public static final VoiceMemoRepositoryFactory INSTANCE = new VoiceMemoRepositoryFactory();

    public VoiceMemoRepositoryFactory() {
        super(2); // receiver scope and definition parameters
    }

    @Override
    public Object invoke(Object $receiver, Object it) {
        // Null arguments throw before any of the six lookups.
        if ($receiver == null) {
            Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        } else {
            Scope scope = (Scope)$receiver;
            // First of six lookups; a failure here skips all the others.
            DreamsRepository dreamsRepository = (DreamsRepository)scope.get(Reflection.getOrCreateKotlinClass(DreamsRepository.class), null, null);
            BackupRepository backupRepository = (BackupRepository)scope.get(Reflection.getOrCreateKotlinClass(BackupRepository.class), null, null);
            // FirebaseAuth comes from the graph here, unlike TwitterProviderFactory, which calls
            // FirebaseAuth.getInstance itself.
            FirebaseAuth auth = (FirebaseAuth)scope.get(Reflection.getOrCreateKotlinClass(FirebaseAuth.class), null, null);
            Context context = (Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            // Resolved before ConnectivityService, so any connectivity service this lookup needs
            // is created first.
            DreamRemoteDataSource remoteDataSource = (DreamRemoteDataSource)scope.get(Reflection.getOrCreateKotlinClass(DreamRemoteDataSource.class), null, null);
            ConnectivityService connectivityService = (ConnectivityService)scope.get(Reflection.getOrCreateKotlinClass(ConnectivityService.class), null, null);
            // The string literal is the fifth constructor argument, placed between the Context and
            // the remote data source. Changing it selects a different storage name with no change
            // to the graph.
            CloudDreamSync sync = new CloudDreamSync(dreamsRepository, backupRepository, auth, context, "voice_memos", remoteDataSource, connectivityService);
            return sync;
        }
    }
}
