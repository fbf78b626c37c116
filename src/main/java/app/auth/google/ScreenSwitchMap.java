package app.auth.google;

/**
 * Maps each Navigation ordinal to a switch index, and unlisted values stay 0.
 */
public final class ScreenSwitchMap {
    public static final int[] NAVIGATION = new int[LoginStore.NextStep.values().length];

    static {
        NAVIGATION[LoginStore.NextStep.SHOW_ONBOARDING.ordinal()] = 1;
        NAVIGATION[LoginStore.NextStep.SHOW_MAIN.ordinal()] = 2;
    }
}
