/*
 * Rx mapping step that passes each emitted list straight to the stored repository's toDreams and
 * emits that result unchanged.
 */
package app.dream.query.mapper;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ToRecordingListMapper<T, R> implements Function<T, R> {
    public final DreamRepository source;

    public ToRecordingListMapper(DreamRepository dreamRepository) {
        this.source = dreamRepository;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object o) {
        List it = (List) o;
        // A null list throws, naming "it", before any conversion.
        if (it != null) {
            return source.toDreams(it);
        }
        Intrinsics.checkParameterIsNotNull(it, "it");
        throw null;
    }
}
