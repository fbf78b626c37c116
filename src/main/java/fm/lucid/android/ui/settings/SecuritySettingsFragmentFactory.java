/*
 * Zero-argument function that builds a new SecuritySettingsFragment from its companion on every
 * call; SecuritySettingsActivity passes the singleton INSTANCE to showSingleFragment.
 */
package fm.lucid.android.ui.settings;

import app.settings.ui.SecuritySettingsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SecuritySettingsFragmentFactory
        extends Lambda
        implements Function0 {

    public static final SecuritySettingsFragmentFactory INSTANCE =
            new SecuritySettingsFragmentFactory();

    @Override
    public Object invoke() {
        return SecuritySettingsFragment.Companion.newInstance();
    }

    public SecuritySettingsFragmentFactory() {
        super(0);
    }
}
