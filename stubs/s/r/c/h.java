// Stand-in for kotlin.jvm.internal.Intrinsics under the name the shrinker gave it: each member hands on to Intrinsics.
package s.r.c;

import kotlin.jvm.internal.Intrinsics;

public final class h {
    private h() {
    }

    /** A `!!` on a null value. */
    public static void a() {
        Intrinsics.throwNpe();
    }

    /** A null argument for the non-null parameter {@code name}. */
    public static void a(String name) {
        Intrinsics.checkParameterIsNotNull(null, name);
    }

    /** A read of the lateinit property {@code name} before it was set. */
    public static void b(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /** A platform value that {@code expression} gave and that must not be null. */
    public static void a(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
