package app.usecase.realitycheck;

/**
 * Only reports the toggle to analytics. It does not change any stored setting.
 */
public final class RealityCheckToggleAction implements r.b.d0.a {

    public final RealityCheckIntervalUseCase useCase;
    public final boolean enabled;

    public RealityCheckToggleAction(RealityCheckIntervalUseCase useCase, boolean enabled) {
        this.useCase = useCase;
        this.enabled = enabled;
    }

    @Override public final void run() {
        useCase.analytics.realityCheckToggled(enabled);
    }
}
