/*
 * Applies the same blank test as a blank check: it returns true only for a string with a
 * non-whitespace character, so whitespace-only input also yields false.
 */
package app.backup.pending;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class NotEmptyPredicate extends Lambda implements Function1 {
    public static final NotEmptyPredicate INSTANCE = new NotEmptyPredicate();

    public NotEmptyPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object invoke) {
        String it = (String) invoke;
        // A null argument throws here, naming "it", before the test runs.
        if (it == null) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        }
        return !StringsKt.isBlank(it);
    }
}
