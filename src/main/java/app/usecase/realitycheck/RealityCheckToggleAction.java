/*
 * Rx action that, when run, tells analytics whether reality-check notifications are enabled, using
 * the flag fixed at construction and the analytics service of the given use case.
 */
package app.usecase.realitycheck;

public final class RealityCheckToggleAction implements io.reactivex.functions.Action {

    public final RealityCheckIntervalUseCase useCase;
    public final boolean enabled;

    public RealityCheckToggleAction(RealityCheckIntervalUseCase useCase, boolean enabled) {
        this.useCase = useCase;
        this.enabled = enabled;
    }

    @Override public final void run() {
        useCase.analytics.setRealityCheckNotificationEnabled(enabled);
    }
}
