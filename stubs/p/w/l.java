// Stand-in for androidx.room.RxRoom (room-rxjava2 2.2) under the name the shrinker gave it. 2.2 is not served and
// the served 2.0.0 lacks createSingle and the inTransaction flag, so each member hands on to the nearest served call.
package p.w;

import androidx.room.RoomDatabase;
import androidx.room.RxRoom;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class l {
    private l() {
    }

    /** createSingle: runs the callable on subscription. */
    public static <T> Single<T> a(Callable<T> callable) {
        return Single.fromCallable(callable);
    }

    /** createFlowable: runs the callable again whenever one of the tables changes. */
    public static <T> Flowable<T> a(RoomDatabase db, boolean inTransaction, String[] tableNames, Callable<T> callable) {
        // The inTransaction flag is dropped here, so the query never moves to the transaction
        // executor as it does in Room 2.2.
        return RxRoom.createFlowable(db, tableNames, callable);
    }
}
