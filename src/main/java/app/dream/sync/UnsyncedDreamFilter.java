/*
 * Answers true for dreams whose getSynced is false, so only dreams not yet synced pass; a null
 * dream never returns.
 */
package app.dream.sync;

import fm.lucid.android.domain.model.Dream;

public final class UnsyncedDreamFilter<T> implements r.b.d0.h<T> {
    public static final UnsyncedDreamFilter INSTANCE = new UnsyncedDreamFilter();

    @Override // r.b.d0.h
    public boolean a(Object obj) {
        Dream dream = (Dream) obj;
        if (dream != null) {
            return !dream.getSynced();
        }
        s.r.c.h.a("it");
        throw null;
    }
}
