// Stand-in for androidx.room.util.StringUtil under the name the shrinker gave it: each member hands on to StringUtil.
package p.w.r;

import androidx.room.util.StringUtil;

public final class d_2 {
    private d_2() {
    }

    public static void a(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
