/*
 * Assembles a ReminderTimeViewModel from four scope-resolved dependencies: ReminderStatusUseCase,
 * SetDreamReminderUseCase, ReminderTimeUseCase and SchedulerProvider. Each is looked up by type
 * with no qualifier, in constructor order. The first missing definition makes Koin throw and no
 * view model is built.
 */
package app.di;

import app.core.SchedulerProvider;
import app.usecase.ReminderStatusUseCase;
import app.usecase.ReminderTimeUseCase;
import app.usecase.SetDreamReminderUseCase;
import app.dream.ui.reminder.ReminderTimeViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Koin definition creating a {@link ReminderTimeViewModel}.
 */
public final class RecordingStoreFactory extends Lambda implements Function2 {

    /**
     * Holds no state, so a single instance is reused.
     */
    public static final RecordingStoreFactory INSTANCE = new RecordingStoreFactory();

    public RecordingStoreFactory() {
        super(2); // receiver scope and definition parameters
    }

    @Override
    public Object invoke(Object $receiver, Object it) {
        // Null arguments throw before any dependency is looked up.
        if ($receiver == null) {
            Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        } else {
            Scope scope = (Scope)$receiver;
            // Resolved first; later lookups never run if this one fails.
            ReminderStatusUseCase reminderStatusUseCase = (ReminderStatusUseCase)scope.get(Reflection.getOrCreateKotlinClass(ReminderStatusUseCase.class), null, null);
            SetDreamReminderUseCase setDreamReminderUseCase = (SetDreamReminderUseCase)scope.get(Reflection.getOrCreateKotlinClass(SetDreamReminderUseCase.class), null, null);
            // The local audioEncoder holds the ReminderTimeUseCase, which becomes the third
            // constructor argument.
            ReminderTimeUseCase audioEncoder = (ReminderTimeUseCase)scope.get(Reflection.getOrCreateKotlinClass(ReminderTimeUseCase.class), null, null);
            SchedulerProvider schedulerProvider = (SchedulerProvider)scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null);
            // Returns a new view model on each invocation; the four values are passed in the order
            // they were resolved.
            return new ReminderTimeViewModel(reminderStatusUseCase, setDreamReminderUseCase, audioEncoder, schedulerProvider);
        }
    }
}
