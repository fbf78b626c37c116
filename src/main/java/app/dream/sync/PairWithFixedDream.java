/*
 * Pairs a fixed dream, as first element, with each emitted dream, as second. DreamUpdateFlow fixes
 * the old dream, so the result is Pair(oldDream, newDream).
 */
package app.dream.sync;

import fm.lucid.android.domain.model.Dream;

import io.reactivex.functions.Function;
import kotlin.Pair;

public final class PairWithFixedDream<T, R> implements Function<T, R> {
    public final Dream $dream;

    public PairWithFixedDream(Dream dream) {
        this.$dream = dream;
    }

    @Override // r.b.d0.g
    public Object apply(Object obj) {
        Dream dream = (Dream) obj;
        if (dream != null) {
            return new Pair(this.$dream, dream);
        }
        s.r.c.h.a("it");
        throw null;
    }
}
