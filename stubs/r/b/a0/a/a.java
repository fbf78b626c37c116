// Stand-in for io.reactivex.android.schedulers.AndroidSchedulers under the name the shrinker gave it: each member hands on to it.
package r.b.a0.a;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a {
    private a() {
    }

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
