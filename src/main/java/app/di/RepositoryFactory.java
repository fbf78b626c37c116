/*
 * Koin definition lambda that builds a DreamRepository from the DreamRecordingDao and
 * DreamSearchDao beans in the calling Scope.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.dream.dao.DreamRecordingDao;
import app.dream.dao.DreamSearchDao;
import app.dream.query.mapper.DreamRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RepositoryFactory extends Lambda implements Function2 {
    /**
     * Stateless shared definition function.
     */
    public static final RepositoryFactory INSTANCE = new RepositoryFactory();

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        // Kotlin's parameter check throws when either argument is null.
        if (scope == null) {
            Intrinsics.checkParameterIsNotNull(scope, "$receiver");
            throw null;
        } else if (parameters != null) {
            // The recording DAO resolves before the search DAO, in argument order, both by type
            // with no qualifier. SimpleRepositoryFactory resolves the same DreamRecordingDao
            // binding for DreamLocalSource.
            return new DreamRepository((DreamRecordingDao) scope.get(Reflection.getOrCreateKotlinClass(DreamRecordingDao.class), null, null), (DreamSearchDao) scope.get(Reflection.getOrCreateKotlinClass(DreamSearchDao.class), null, null));
        } else {
            Intrinsics.checkParameterIsNotNull(parameters, "it");
            throw null;
        }
    }

    public RepositoryFactory() {
        super(2);
    }
}
