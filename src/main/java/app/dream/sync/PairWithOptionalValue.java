/*
 * Turns an Option into an s.g built from the option's value, or null when it is empty, followed by
 * the captured dream, in that order.
 */
package app.dream.sync;

import app.core.option.Option;
import fm.lucid.android.domain.model.Dream;

public final class PairWithOptionalValue<T, R> implements r.b.d0.g<T, R> {
    public final Dream $dream;

    public PairWithOptionalValue(Dream dream) {
        this.$dream = dream;
    }

    @Override // r.b.d0.g
    public Object apply(Object obj) {
        Option option = (Option) obj;
        if (option != null) {
            // The order matters: an empty Option puts null in the first position, and the captured
            // dream is always second.
            return new s.g(option.valueOrNull(), this.$dream);
        }
        s.r.c.h.a("it");
        throw null;
    }
}
