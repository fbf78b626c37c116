/*
 * Rx mapping step that converts a row list through toDreams on the outer repository of the owning
 * DreamsQuery, read on each call.
 */
package app.dream.query.mapper;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ToSummaryMapper<T, R> implements Function<T, R> {
    public final DreamRepository.DreamsQuery owner;

    public ToSummaryMapper(DreamRepository.DreamsQuery owner) {
        this.owner = owner;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object o) {
        List it = (List) o;
        // Null input throws a parameter-null exception naming "it", so toDreams never receives
        // null.
        if (it == null) {
            Intrinsics.throwParameterIsNullException("it");
            throw null;
        } else {
            return owner.outer.toDreams(it);
        }
    }
}
