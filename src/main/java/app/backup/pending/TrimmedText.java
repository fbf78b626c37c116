/*
 * Function object that strips leading and trailing whitespace from a string and returns the result
 * as a String; INSTANCE is a stateless shared copy.
 */
package app.backup.pending;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class TrimmedText extends Lambda implements Function1 {
    public static final TrimmedText INSTANCE = new TrimmedText();

    public TrimmedText() {
        super(1);
    }

    @Override
    public final Object invoke(Object invoke) {
        String it = (String) invoke;
        if (it == null) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        }
        // trim yields a CharSequence, and toString makes it a String; for example, " ab " becomes
        // "ab".
        return StringsKt.trim(it).toString();
    }
}
