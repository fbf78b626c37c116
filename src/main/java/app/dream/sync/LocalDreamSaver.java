/*
 * Maps the list of local dreams to a Single built from the cloud dreams reference and that list by
 * ValbeTroSingleSource. Both the list and the reference must be non-null.
 */
package app.dream.sync;

import app.dream.remote.ValbeTroSingleSource;

import java.util.List;

import com.google.firebase.database.DatabaseReference;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class LocalDreamSaver<T, R> implements Function<T, R> {
    public final CloudDreamSync $backupRepository;

    public LocalDreamSaver(CloudDreamSync cloudDreamSync) {
        this.$backupRepository = cloudDreamSync;
    }

    @Override // r.b.d0.g
    public Object apply(Object obj) {
        List list = (List) obj;
        if (list != null) {
            DatabaseReference dreamsRef = this.$backupRepository.getDreamsRef();
            if (dreamsRef == null) {
                s.r.c.h.a("$this$getAll");
                throw null;
            }
            // Single.create does not run the source on its own; ValbeTroSingleSource runs only
            // when the Single is subscribed, and once for each subscription.
            Single single = Single.create(new ValbeTroSingleSource(dreamsRef, list));
            s.r.c.h.a((Object) single, "Single.create<List<Dream\u2026      }\n\n        })\n    }");
            return single;
        }
        s.r.c.h.a("localDreams");
        throw null;
    }
}
