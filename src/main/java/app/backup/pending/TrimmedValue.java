/*
 * Trimming function held as a stateless singleton: it returns the input without leading or
 * trailing whitespace, so an all-whitespace string comes back empty.
 */
package app.backup.pending;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class TrimmedValue extends Lambda implements Function1 {
    public static final TrimmedValue INSTANCE = new TrimmedValue();

    public TrimmedValue() {
        super(1);
    }

    @Override
    public final Object invoke(Object invoke) {
        String it = (String) invoke;
        // A null argument throws here, naming "it", instead of being trimmed.
        if (it == null) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        }
        return StringsKt.trim(it).toString();
    }
}
