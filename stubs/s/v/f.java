// Stand-in for kotlin.text.StringsKt under the name the shrinker gave it: each member hands on to it.
package s.v;

import java.util.List;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class f {
    private f() {
    }

    /** split with its defaults; {@code mask} tells which of ignoreCase and limit are defaults. */
    public static List<String> a(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    public static String a(String text, IntRange range) {
        return StringsKt.substring(text, range);
    }
}
