/*
 * Builds a SyncLocalDreamsViewModel from the scope's SchedulerProvider and SyncUseCase, resolved
 * in constructor order. A fresh view model is returned on every invocation.
 */
package app.di;

import app.core.SchedulerProvider;
import app.usecase.SyncUseCase;
import app.dreams.sync.SyncLocalDreamsViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Koin definition creating a {@link SyncLocalDreamsViewModel}.
 */
public final class SyncRepositoryFactory extends Lambda implements Function2 {

    /**
     * Stateless shared instance.
     */
    public static final SyncRepositoryFactory INSTANCE = new SyncRepositoryFactory();

    public SyncRepositoryFactory() {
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
            // Resolved first; if it fails, SyncUseCase is never looked up.
            SchedulerProvider schedulerProvider = (SchedulerProvider)scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null);
            // Looked up by type only, so the graph's unnamed SyncUseCase is used.
            SyncUseCase syncUseCase = (SyncUseCase)scope.get(Reflection.getOrCreateKotlinClass(SyncUseCase.class), null, null);
            // Arguments go in lookup order: scheduler first, then the sync use case.
            SyncLocalDreamsViewModel viewModel = new SyncLocalDreamsViewModel(schedulerProvider, syncUseCase);
            return viewModel;
        }
    }
}
