/*
 * Gives a display name for a ringtone URI, using the title RingtoneManager finds. When no ringtone
 * or no title is found, it falls back to a fixed unknown-ringtone string.
 */
package app.settings.ui;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import fm.lucid.android.R;

public final class RingtoneNameResolver {
    public final Context context;

    public RingtoneNameResolver(Context context) {
        if (context != null) {
            this.context = context;
        } else {
            s.r.c.h.a("context");
            throw null;
        }
    }

    public final java.lang.String getRingtoneName(Uri uri) {
        if (uri != null) {
            // getRingtone can return null for a URI it cannot resolve, so both the ringtone and
            // its title are checked before the fallback is chosen.
            Ringtone ringtone = RingtoneManager.getRingtone(this.context, uri);
            java.lang.String title = ringtone != null ? ringtone.getTitle(this.context) : null;
            return title != null ? title : getUnknownRingtoneName();
        }
        s.r.c.h.a("uri");
        throw null;
    }

    public final java.lang.String getUnknownRingtoneName() {
        return this.context.getString(R.string.reality_check_unknown_ringtone);
    }
}
