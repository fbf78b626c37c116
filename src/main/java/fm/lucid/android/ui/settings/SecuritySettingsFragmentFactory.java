package fm.lucid.android.ui.settings;

import app.settings.ui.SecuritySettingsFragment;

import s.r.b.a;
import s.r.c.i;

public final class SecuritySettingsFragmentFactory
        extends i
        implements a {

    /**
     * Shared stateless instance handed to showSingleFragment, which calls a() to build the
     * fragment.
     */
    public static final SecuritySettingsFragmentFactory INSTANCE =
            new SecuritySettingsFragmentFactory();

    @Override
    public Object a() {
        return SecuritySettingsFragment.Companion.newInstance();
    }

    public SecuritySettingsFragmentFactory() {
        // Zero is the arity: a() takes no arguments.
        super(0);
    }
}
