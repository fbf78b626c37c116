/*
 * Builds a DreamSearchViewModel from two dependencies resolved in the scope: the SchedulerProvider
 * and the SearchDreamsUseCase. Lookups run in constructor order, and a failure on either stops
 * construction.
 */
package app.di;

import app.core.SchedulerProvider;
import app.usecase.dreams.SearchDreamsUseCase;
import app.dream.filter.DreamSearchViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Koin definition creating a {@link DreamSearchViewModel}.
 */
public final class FileStoreFactory extends Lambda implements Function2 {

    /**
     * Stateless shared instance.
     */
    public static final FileStoreFactory INSTANCE = new FileStoreFactory();

    public FileStoreFactory() {
        super(2); // receiver scope and definition parameters
    }

    @Override
    public Object invoke(Object $receiver, Object it) {
        // Null arguments throw before either lookup.
        if ($receiver == null) {
            Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        } else {
            Scope scope = (Scope)$receiver;
            // Resolved first; if it is missing, the use case is never looked up.
            SchedulerProvider schedulerProvider = (SchedulerProvider)scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null);
            // Unqualified lookup, so the graph's single unnamed SearchDreamsUseCase definition
            // supplies it.
            SearchDreamsUseCase searchDreamsUseCase = (SearchDreamsUseCase)scope.get(Reflection.getOrCreateKotlinClass(SearchDreamsUseCase.class), null, null);
            // A new view model is returned on every call of invoke.
            return new DreamSearchViewModel(schedulerProvider, searchDreamsUseCase);
        }
    }
}
