/*
 * Koin definition body that resolves the AppDatabase from the scope and returns the DAO that
 * getDreamDao gives. The parameters argument is ignored, and neither argument is null-checked.
 */
package app.di;

import fm.lucid.android.data.db.AppDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Koin definition that hands out the dream DAO of the scope's AppDatabase.
 */
public final class DreamRecordingDaoFactory extends Lambda implements Function2 {
    public static final DreamRecordingDaoFactory INSTANCE = new DreamRecordingDaoFactory();

    public DreamRecordingDaoFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // A null receiver fails here with NullPointerException when get is called on it.
        AppDatabase database = (AppDatabase) ((Scope) receiver).get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null);
        return database.getDreamDao();
    }
}
