// Stand-in for kotlin.collections.CollectionsKt under the name the shrinker gave it: each member hands on to it.
package s.n;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class a {
    private a() {
    }

    public static <T> int a(List<? extends T> list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static <T> List<T> a(T[] elements) {
        return ArraysKt.asList(elements);
    }

    /** joinToString with its defaults; {@code mask} tells which of the arguments after the separator are defaults. */
    public static <T> String a(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform,
            int mask) {
        // Bit 1 is never read, so the separator is passed as given even where Kotlin's default
        // would use ", ".
        return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated, (mask & 32) != 0 ? null : transform);
    }

    public static <T> Set<T> d(Iterable<? extends T> items) {
        return CollectionsKt.toHashSet(items);
    }

    public static <T> List<T> e(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
