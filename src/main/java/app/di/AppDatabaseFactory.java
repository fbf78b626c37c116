/*
 * Builds the Room AppDatabase for Koin. invoke casts its two arguments to the resolving Scope and
 * the DefinitionParameters, takes a Context from that scope, and creates a builder for AppDatabase
 * on "lucid.db". It then adds the migration from AppDatabase.Companion and returns the built
 * database.
 */
package app.di;

import android.content.Context;

import androidx.room.RoomDatabase;

import fm.lucid.android.data.db.AppDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Dependency injection definition
 *
 * Builds the AppDatabase stored in "lucid.db"
 */
public final class AppDatabaseFactory extends Lambda implements Function2 {
    public static final AppDatabaseFactory INSTANCE = new AppDatabaseFactory();

    public AppDatabaseFactory() {
        // Arity 2 matches invoke's two arguments, the receiver scope and the parameters.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        // A null scope or null parameters ends in throw null, so invoke never returns null; the
        // parameters are only checked, never read.
        if (scope == null) {
            s.r.c.h.a("$receiver");
            throw null;
        } else if (params != null) {

            Context context = (Context) scope.get(s.r.c.n.a(Context.class), null, null);
            RoomDatabase.Builder builder = o.a.a.a.a.a(context, AppDatabase.class, "lucid.db");

            // The migration must be added before build(), because build() creates the database
            // from the builder's settings at that moment.
            builder.addMigrations(AppDatabase.Companion.getMigration());
            return (AppDatabase) builder.build();
        } else {
            s.r.c.h.a("it");
            throw null;
        }
    }
}
