/*
 * Hosts the security settings screen as a single fragment in its container and closes itself when
 * that fragment reports confirmation through its Listener callback. The companion builds the
 * explicit launch intent; SettingsFragment uses it for the SECURITY entry.
 */
package fm.lucid.android.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;
import app.settings.ui.SecuritySettingsFragment;

import fm.lucid.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import s.r.c.h;

public final class SecuritySettingsActivity
        extends BaseActivity
        implements SecuritySettingsFragment.Listener {

    public static final Companion companion =
            new Companion(null);

    /**
     * The fragment's confirmation simply closes this activity, returning to whatever screen
     * launched it.
     */
    @Override public void onConfirm() {
        finish();
    }

    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_security_settings);

        // The factory builds a fresh SecuritySettingsFragment each time it is invoked.
        showSingleFragment(R.id.fragment_container, SecuritySettingsFragmentFactory.INSTANCE);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public final Intent createIntent(Context context) {
            // A null context never returns an intent: after h.a, the throw null raises a
            // NullPointerException.
            if (context != null)
                return new Intent(context, SecuritySettingsActivity.class);
            else
                h.a("context");
            throw null;
        }
    }
}
