/*
 * Reads one dream node once per subscription. subscribe registers a single-value listener on the
 * stored reference, and DreamValueListener turns the snapshot or the cancellation into the
 * Single's outcome.
 */
package app.dream.remote;

import fm.lucid.android.domain.model.Dream;

import app.core.option.Option;

import com.google.firebase.database.DatabaseReference;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import s.r.c.h;

public final class DreamSingleSource implements SingleOnSubscribe<Option<Dream>> {
    public final DatabaseReference source;

    @Override
    public final void subscribe(SingleEmitter<Option<Dream>> emitter) {
        if (emitter != null) {
            this.source.addListenerForSingleValueEvent(new DreamValueListener(emitter));
        } else {
            h.a("emitter");
            throw null;
        }
    }

    public DreamSingleSource(DatabaseReference source) {
        this.source = source;
    }
}
