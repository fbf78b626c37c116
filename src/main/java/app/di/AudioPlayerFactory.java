/*
 * Builds a DeleteDreamViewModel for Koin. It resolves a SchedulerProvider and a DeleteDreamUseCase
 * from the calling scope and passes them to the constructor in that order.
 */
package app.di;

import app.core.SchedulerProvider;
import app.usecase.DeleteDreamUseCase;
import dream.ui.delete.DeleteDreamViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Dependency injection definition
 *
 * Creates a DeleteDreamViewModel
 */
public final class AudioPlayerFactory extends Lambda implements Function2 {
    public static final AudioPlayerFactory INSTANCE = new AudioPlayerFactory();

    public AudioPlayerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        // Both null checks run before anything is resolved, so a bad call takes nothing from the
        // scope.
        if (scope == null) {
            s.r.c.h.a("$receiver");
            throw null;
        } else if (params != null) {
            SchedulerProvider schedulerProvider = (SchedulerProvider) scope.get(s.r.c.n.a(SchedulerProvider.class), null, null);
            // The local named waveformRenderer holds the resolved DeleteDreamUseCase, which
            // becomes the view model's second constructor argument.
            DeleteDreamUseCase waveformRenderer = (DeleteDreamUseCase) scope.get(s.r.c.n.a(DeleteDreamUseCase.class), null, null);
            return new DeleteDreamViewModel(schedulerProvider, waveformRenderer);
        } else {
            s.r.c.h.a("it");
            throw null;
        }
    }
}
