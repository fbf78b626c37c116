package app.di;

import android.content.Context;

import fm.lucid.android.data.db.AppDatabase;

/**
 * Dependency injection definition
 *
 * Builds the AppDatabase stored in "lucid.db"
 */
public final class AppDatabaseFactory extends s.r.c.i implements s.r.b.c {
    /**
     * Stateless shared instance.
     */
    public static final AppDatabaseFactory INSTANCE = new AppDatabaseFactory();

    public AppDatabaseFactory() {
        super(2);
    }

    @Override
    public Object a(Object receiver, Object parameters) {
        x.b.c.m.a scope = (x.b.c.m.a) receiver;
        x.b.c.j.a params = (x.b.c.j.a) parameters;
        // A null scope or null parameters raise. throw null guarantees a NullPointerException if
        // the check call returns.
        if (scope == null) {
            s.r.c.h.a("$receiver");
            throw null;
        } else if (params != null) {

            Context context = (Context) scope.a(s.r.c.n.a(Context.class), null, null);
            // "lucid.db" is the database name the builder is given. Changing it points the app at
            // a different database.
            p.w.h.a builder = o.a.a.a.a.a(context, AppDatabase.class, "lucid.db");

            // Migrations must be added before build, because builder.a() with no arguments builds
            // the database from the configuration so far.
            builder.a(AppDatabase.Companion.getMigrations());
            return (AppDatabase) builder.a();
        } else {
            s.r.c.h.a("it");
            throw null;
        }
    }
}
