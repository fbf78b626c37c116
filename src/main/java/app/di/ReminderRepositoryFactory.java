/*
 * Assembles a ValbeTroViewModel from SchedulerProvider, ListUseCase, TokenStore and
 * ReminderTimeUseCase, all resolved by type from the scope. The lookups follow constructor order.
 * A missing definition aborts at its own line, so dependencies resolved before it are fetched but
 * unused.
 */
package app.di;

import app.core.SchedulerProvider;
import app.usecase.ListUseCase;
import app.usecase.ReminderTimeUseCase;
import app.usecase.TokenStore;
import app.valbetro.viewmodel.ValbeTroViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Koin definition creating a {@link ValbeTroViewModel}.
 */
public final class ReminderRepositoryFactory extends Lambda implements Function2 {

    /**
     * Stateless shared instance.
     */
    public static final ReminderRepositoryFactory INSTANCE = new ReminderRepositoryFactory();

    public ReminderRepositoryFactory() {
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
            // The scheduler is resolved first and becomes the first constructor argument.
            SchedulerProvider schedulerProvider = (SchedulerProvider)scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null);
            ListUseCase listUseCase = (ListUseCase)scope.get(Reflection.getOrCreateKotlinClass(ListUseCase.class), null, null);
            // The TokenStore comes from the graph, so the view model shares whatever instance that
            // definition yields.
            TokenStore tokenStore = (TokenStore)scope.get(Reflection.getOrCreateKotlinClass(TokenStore.class), null, null);
            ReminderTimeUseCase reminderTimeUseCase = (ReminderTimeUseCase)scope.get(Reflection.getOrCreateKotlinClass(ReminderTimeUseCase.class), null, null);
            // A new view model on every call, with arguments in lookup order.
            return new ValbeTroViewModel(schedulerProvider, listUseCase, tokenStore, reminderTimeUseCase);
        }
    }
}
