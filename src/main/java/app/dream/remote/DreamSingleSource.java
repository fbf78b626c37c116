package app.dream.remote;

import fm.lucid.android.domain.model.Dream;

import app.core.option.Option;

import q.g.c.l.f;

import r.b.w_2;
import r.b.y_2;

import s.r.c.h;

/**
 * Reads a single dream once from the given source and emits it wrapped in an Option.
 */
public final class DreamSingleSource<T> implements y_2<Option<Dream>> {
    public final f source;

    @Override
    public final void a(w_2<Option<Dream>> emitter) {
        if (emitter != null) {
            // A new listener per subscription, so each subscriber triggers its own read.
            this.source.a(new DreamValueListener(emitter));
        } else {
            h.a("emitter");
            throw null;
        }
    }

    public DreamSingleSource(f source) {
        this.source = source;
    }
}
