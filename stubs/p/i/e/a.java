// Stand-in for androidx.core.content.ContextCompat under the name the shrinker gave it: each member hands on to it.
package p.i.e;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class a {
    private a() {
    }

    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static Drawable c(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
