/*
 * Rx mapping step that delegates each emitted list to toDreams on the repository given at
 * construction and emits that conversion.
 */
package app.dream.query.mapper;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ToValbeTroMapper<T, R> implements Function<T, R> {
    public final DreamRepository source;

    public ToValbeTroMapper(DreamRepository dreamRepository) {
        this.source = dreamRepository;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object o) {
        List it = (List) o;
        // Null input throws, naming "it", before the delegation.
        if (it != null) {
            return source.toDreams(it);
        }
        Intrinsics.checkParameterIsNotNull(it, "it");
        throw null;
    }
}
