/*
 * Resolves a LocalDataSource from the scope and wraps it in a new PinCodeStatusUseCase, which is
 * returned for each resolution.
 */
package app.di;

import app.domain.LocalDataSource;
import app.usecase.pin.PinCodeStatusUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Koin definition creating a {@link PinCodeStatusUseCase}.
 */
public final class RemoteDataSourceFactory extends Lambda implements Function2 {

    /**
     * No state, so one instance is shared.
     */
    public static final RemoteDataSourceFactory INSTANCE = new RemoteDataSourceFactory();

    public RemoteDataSourceFactory() {
        super(2); // receiver scope and definition parameters
    }

    @Override
    public Object invoke(Object $receiver, Object it) {
        // Null arguments throw before the LocalDataSource lookup.
        if ($receiver == null) {
            Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        } else {
            Scope scope = (Scope)$receiver;
            // Looked up with no qualifier. If no LocalDataSource is registered, Koin throws and
            // the use case is not created.
            LocalDataSource localDataSource = (LocalDataSource)scope.get(Reflection.getOrCreateKotlinClass(LocalDataSource.class), null, null);
            // The use case receives the data source that the graph provides.
            PinCodeStatusUseCase useCase = new PinCodeStatusUseCase(localDataSource);
            return useCase;
        }
    }
}
