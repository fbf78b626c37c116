/*
 * Gives each Navigation value a switch key by its ordinal: SHOW_ONBOARDING is 1, SHOW_MAIN is 2,
 * and any other value keeps the array default of 0.
 */
package app.auth.google;

public final class ScreenSwitchMap {
    public static final int[] NAVIGATION = new int[AuthViewModel.Navigation.values().length];

    static {
        NAVIGATION[AuthViewModel.Navigation.SHOW_ONBOARDING.ordinal()] = 1;
        NAVIGATION[AuthViewModel.Navigation.SHOW_MAIN.ordinal()] = 2;
    }
}
