package app.dream.remote;

import fm.lucid.android.domain.model.Dream;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import q.g.a.a.d.r.k;
import q.g.c.l.f;
import q.g.c.l.q_2;
import q.g.c.l.w.m;

import r.b.w_2;
import r.b.y_2;

import s.r.c.h;

/**
 * Reads all child dreams once and emits them minus those found in the excluded list.
 */
public final class ValbeTroSingleSource<T> implements y_2<List<Dream>> {
    public final f source;
    public final List excluded;

    @Override
    public final void a(final w_2<List<Dream>> emitter) {
        if (emitter != null) {
            this.source.a(new q_2() {
                @Override
                public void a(q.g.c.l.c error) {
                    if (error != null) {
                        w_2<List<Dream>> emitter2 = emitter;
                        h.a((Object) emitter2, "emitter");
                        r.b.e0.e.f.a.a_2 singleEmitter = (r.b.e0.e.f.a.a_2) emitter2;
                        if (!singleEmitter.b()) {
                            q.g.c.l.d_2 exception = error.a();
                            if (!((r.b.e0.e.f.a.a_2) emitter).a(exception)) {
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
                    if (snapshot != null) {
                        ArrayList dreams = new ArrayList<>();
                        Iterator<m> nodes = snapshot.a_4.iterator();
                        // Child nodes that fail to map to a Dream are skipped rather than failing
                        // the whole list.
                        Iterator children = new q.g.c.l.a(snapshot, nodes).iterator();
                        while (children.hasNext()) {
                            Dream dream = (Dream) q.g.c.l.u.w0.o.a.a(((q.g.c.l.b) children.next()).a_4.f.getValue(), Dream.class);
                            if (dream != null) {
                                dreams.add(dream);
                            }
                        }
                        Collection excluded = ValbeTroSingleSource.this.excluded;
                        // A null excluded list is rejected only here, when data arrives, not at
                        // construction.
                        if (excluded == null) {
                            h.a("elements");
                            throw null;
                        }
                        // Large excluded lists are turned into a set before filtering
                        if (!(excluded instanceof Set) && dreams.size() >= 2 && excluded.size() > 2 && excluded instanceof ArrayList) {
                            excluded = s.n.a.d(excluded);
                        }
                        Collection remaining;
                        // No exclusions means the collected dreams pass through unchanged.
                        if (excluded.isEmpty()) {
                            remaining = s.n.a.e(dreams);
                        } else {
                            remaining = new ArrayList<>();
                            for (Object item : dreams) {
                                // Matching uses Dream equality, so excluded entries must equal the
                                // read dreams, not merely share an id.
                                if (!excluded.contains(item)) {
                                    remaining.add(item);
                                }
                            }
                        }
                        w_2<List<Dream>> emitter2 = emitter;
                        h.a((Object) emitter2, "emitter");
                        r.b.e0.e.f.a.a_2 singleEmitter = (r.b.e0.e.f.a.a_2) emitter2;
                        // The list is emitted only if the subscriber is still attached.
                        if (!singleEmitter.b()) {
                            ((r.b.e0.e.f.a.a_2) emitter).a(remaining);
                        }
                    } else {
                        h.a("dataSnapshot");
                        throw null;
                    }
                }
            });
        } else {
            h.a("emitter");
            throw null;
        }
    }

    public ValbeTroSingleSource(f source, List excluded) {
        this.source = source;
        this.excluded = excluded;
    }
}
