/*
 * Bridges a one-shot Firebase value event to a Single of an optional Dream. Data becomes a success
 * and cancellation becomes an error, and either is dropped if the subscriber has already disposed.
 */
package app.dream.remote;

import fm.lucid.android.domain.model.Dream;

import app.core.option.Option;

import q.g.a.a.d.r.k;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.SingleEmitter;

import s.r.c.h;

public final class DreamValueListener implements ValueEventListener {
    public final SingleEmitter<Option<Dream>> emitter;

    @Override
    public void onCancelled(DatabaseError error) {
        if (error != null) {
            SingleEmitter<Option<Dream>> emitter = this.emitter;
            h.a((Object) emitter, "emitter");
            SingleEmitter singleEmitter = (SingleEmitter) emitter;
            if (!singleEmitter.isDisposed()) {
                // The database error is converted to an exception; if tryOnError cannot deliver
                // it, it goes to k.a.
                DatabaseException exception = error.toException();
                if (!((SingleEmitter) this.emitter).tryOnError(exception)) {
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
        Dream dream = null;
        if (snapshot != null) {
            // A missing node leaves dream null yet still reaches onSuccess through
            // Option.companion.some(null), so absence is not reported as an error.
            if (snapshot.exists()) {
                dream = (Dream) snapshot.getValue(Dream.class);
            }
            SingleEmitter<Option<Dream>> emitter = this.emitter;
            h.a((Object) emitter, "emitter");
            SingleEmitter singleEmitter = (SingleEmitter) emitter;
            if (!singleEmitter.isDisposed()) {
                Option option = Option.companion.some(dream);
                ((SingleEmitter) this.emitter).onSuccess(option);
            }
        } else {
            h.a("dataSnapshot");
            throw null;
        }
    }

    /**
     * The emitter is stored without a check and receives exactly one outcome, because the listener
     * is registered for a single value event.
     */
    public DreamValueListener(SingleEmitter<Option<Dream>> emitter) {
        this.emitter = emitter;
    }
}
