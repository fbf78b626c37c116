/*
 * One-argument function object that returns true only when the string holds at least one
 * non-whitespace character; INSTANCE is a stateless shared copy.
 */
package app.backup.pending;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class NotBlankPredicate extends Lambda implements Function1 {
    public static final NotBlankPredicate INSTANCE = new NotBlankPredicate();

    public NotBlankPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object invoke) {
        String it = (String) invoke;
        if (it == null) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        }
        // Example: "" and "   " give false, while " x " gives true.
        return !StringsKt.isBlank(it);
    }
}
