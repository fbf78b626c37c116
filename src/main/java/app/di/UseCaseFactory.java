/*
 * Koin definition lambda that builds a ListUseCase over the DreamsRepository bean from the calling
 * Scope.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.domain.repository.DreamsRepository;
import app.usecase.ListUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UseCaseFactory extends Lambda implements Function2 {
    /**
     * Stateless shared definition function.
     */
    public static final UseCaseFactory INSTANCE = new UseCaseFactory();

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        // Kotlin's check throws if either the Scope or the parameters is null.
        if (scope == null) {
            Intrinsics.checkParameterIsNotNull(scope, "$receiver");
            throw null;
        } else if (parameters != null) {
            // DreamsRepository is resolved by type with no qualifier; if no definition of that
            // type is loaded, the lookup fails and no ListUseCase is built.
            return new ListUseCase((DreamsRepository) scope.get(Reflection.getOrCreateKotlinClass(DreamsRepository.class), null, null));
        } else {
            Intrinsics.checkParameterIsNotNull(parameters, "it");
            throw null;
        }
    }

    public UseCaseFactory() {
        super(2);
    }
}
