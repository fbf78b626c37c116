/*
 * Supplies the step from the onboarding start screen to the onboarding lucid screen through its
 * Companion, as an action-only direction that carries no arguments.
 */
package app.onboarding;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import fm.lucid.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OnboardingDirections {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final NavDirections actionOnboardingStartToOnboardingLucid() {
            return new ActionOnlyNavDirections(R.id.action_onboarding_start_to_onboarding_lucid);
        }
    }
}
