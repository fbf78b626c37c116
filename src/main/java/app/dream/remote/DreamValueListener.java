package app.dream.remote;

import fm.lucid.android.domain.model.Dream;

import app.core.option.Option;

import q.g.a.a.d.r.k;
import q.g.c.l.q_2;

import r.b.w_2;

import s.r.c.h;

public final class DreamValueListener implements q_2 {
    public final w_2<Option<Dream>> emitter;

    @Override
    public void a(q.g.c.l.c error) {
        if (error != null) {
            w_2<Option<Dream>> emitter = this.emitter;
            h.a((Object) emitter, "emitter");
            r.b.e0.e.f.a.a_2 singleEmitter = (r.b.e0.e.f.a.a_2) emitter;
            // Errors after disposal are skipped; if the emitter refuses the error it goes to the
            // global handler instead of being lost.
            if (!singleEmitter.b()) {
                q.g.c.l.d_2 exception = error.a();
                if (!((r.b.e0.e.f.a.a_2) this.emitter).a(exception)) {
                    k.a((Throwable) exception);
                    return;
                }
                return;
            }
            return;
        }
        h.a("error");
        throw null;
    }

    @Override
    public void a(q.g.c.l.b snapshot) {
        Dream dream = null;
        if (snapshot != null) {
            // An empty node leaves dream null, which is still wrapped with some.
            if (!snapshot.a_4.f.isEmpty()) {
                dream = (Dream) q.g.c.l.u.w0.o.a.a(snapshot.a_4.f.getValue(), Dream.class);
            }
            w_2<Option<Dream>> emitter = this.emitter;
            h.a((Object) emitter, "emitter");
            r.b.e0.e.f.a.a_2 singleEmitter = (r.b.e0.e.f.a.a_2) emitter;
            if (!singleEmitter.b()) {
                Option option = Option.companion.some(dream);
                ((r.b.e0.e.f.a.a_2) this.emitter).a(option);
            }
        } else {
            h.a("dataSnapshot");
            throw null;
        }
    }

    public DreamValueListener(w_2<Option<Dream>> emitter) {
        this.emitter = emitter;
    }
}
