/*
 * Two-argument predicate, shared as a singleton and handed to the settings list's divider
 * decoration, that answers true for every second argument except -1.
 */
package fm.lucid.android.ui.settings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ActivityResultFilter
        extends Lambda
        implements Function2 {

    public static final ActivityResultFilter INSTANCE =
            new ActivityResultFilter();

    public ActivityResultFilter() {
        super(2);
    }

    // True unless the second value is -1
    @Override
    public Object invoke(Object requestCode, Object resultCode) {
        ((Number) requestCode).intValue();
        // Both arguments must be Numbers; the first is only cast and unboxed, so (3, 5) gives true
        // and (3, -1) gives false.
        return Boolean.valueOf(((Number) resultCode).intValue() != -1);
    }
}
