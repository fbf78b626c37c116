/*
 * Loads every child under a database reference once per subscription, converts each child to a
 * Dream, drops those matching an element of the excluded list, and emits the rest as a Single of a
 * list. Children that map to null are skipped before filtering. A cancelled read becomes an error
 * on the Single, and both outcomes are ignored if the subscriber has disposed.
 */
package app.dream.remote;

import fm.lucid.android.domain.model.Dream;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import q.g.a.a.d.r.k;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import s.r.c.h;

public final class ValbeTroSingleSource<T> implements SingleOnSubscribe<List<Dream>> {
    public final DatabaseReference source;
    /**
     * Its elements are tested against each loaded Dream with contains, so matching follows equals;
     * the list must be non-null by the time data arrives.
     */
    public final List excluded;

    @Override
    public final void subscribe(final SingleEmitter<List<Dream>> emitter) {
        if (emitter != null) {
            this.source.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onCancelled(DatabaseError error) {
                    if (error != null) {
                        SingleEmitter<List<Dream>> emitter2 = emitter;
                        h.a((Object) emitter2, "emitter");
                        SingleEmitter singleEmitter = (SingleEmitter) emitter2;
                        if (!singleEmitter.isDisposed()) {
                            DatabaseException exception = error.toException();
                            // If tryOnError cannot deliver the converted database error, the error
                            // is handed to k.a.
                            if (!((SingleEmitter) emitter).tryOnError(exception)) {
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
                public void onDataChange(DataSnapshot snapshot) {
                    if (snapshot != null) {
                        ArrayList dreams = new ArrayList<>();
                        // Children are visited in the order the snapshot yields them, and the
                        // filter below keeps that order.
                        Iterator children = snapshot.getChildren().iterator();
                        while (children.hasNext()) {
                            Dream dream = (Dream) ((DataSnapshot) children.next()).getValue(Dream.class);
                            if (dream != null) {
                                dreams.add(dream);
                            }
                        }
                        Collection excluded = ValbeTroSingleSource.this.excluded;
                        // Checked only when data arrives, so a null excluded list fails inside the
                        // listener rather than at construction or subscription.
                        if (excluded == null) {
                            h.a("elements");
                            throw null;
                        }
                        // Large excluded lists are turned into a set before filtering
                        if (!(excluded instanceof Set) && dreams.size() >= 2 && excluded.size() > 2 && excluded instanceof ArrayList) {
                            excluded = s.n.a.d(excluded);
                        }
                        Collection remaining;
                        // With nothing excluded, the loaded list goes to s.n.a.e and the filter
                        // loop is skipped.
                        if (excluded.isEmpty()) {
                            remaining = s.n.a.e(dreams);
                        } else {
                            // For example, dreams [A, B, C] with excluded [B] leave [A, C], and a
                            // dream that appears twice is kept twice unless it is excluded.
                            remaining = new ArrayList<>();
                            for (Object item : dreams) {
                                if (!excluded.contains(item)) {
                                    remaining.add(item);
                                }
                            }
                        }
                        SingleEmitter<List<Dream>> emitter2 = emitter;
                        h.a((Object) emitter2, "emitter");
                        SingleEmitter singleEmitter = (SingleEmitter) emitter2;
                        if (!singleEmitter.isDisposed()) {
                            ((SingleEmitter) emitter).onSuccess(remaining);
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

    public ValbeTroSingleSource(DatabaseReference source, List excluded) {
        this.source = source;
        this.excluded = excluded;
    }
}
