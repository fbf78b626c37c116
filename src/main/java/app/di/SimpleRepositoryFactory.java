/*
 * Koin definition lambda that builds a DreamLocalSource over the DreamRecordingDao bean from the
 * calling Scope.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.dream.dao.DreamRecordingDao;
import app.dream.query.mapper.DreamLocalSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SimpleRepositoryFactory extends Lambda implements Function2 {
    /**
     * Stateless shared definition function.
     */
    public static final SimpleRepositoryFactory INSTANCE = new SimpleRepositoryFactory();

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        // A null Scope or null parameters trips Kotlin's check, which throws.
        if (scope == null) {
            Intrinsics.checkParameterIsNotNull(scope, "$receiver");
            throw null;
        } else if (parameters != null) {
            // Needs only the recording DAO, unlike the DreamRepository from RepositoryFactory,
            // which also takes DreamSearchDao.
            return new DreamLocalSource((DreamRecordingDao) scope.get(Reflection.getOrCreateKotlinClass(DreamRecordingDao.class), null, null));
        } else {
            Intrinsics.checkParameterIsNotNull(parameters, "it");
            throw null;
        }
    }

    public SimpleRepositoryFactory() {
        super(2);
    }
}
