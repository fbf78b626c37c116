/*
 * Implements the abstract Room database: creates the version 2 schema on a fresh install, checks
 * the schema on open, and keeps the full-text index in step with the dreams table through
 * triggers. createOpenHelper wires a RoomOpenHelper delegate that handles the create, drop, open
 * and migrate phases. The delegate fires the registered callbacks and checks the dreams,
 * recordings and search tables against their expected shape. The invalidation tracker, the clear
 * operation and the two lazily built DAOs all share this database instance.
 */
package fm.lucid.android.data.db;

import android.content.Context;
import android.database.Cursor;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.dream.dao.DreamDaoImpl;
import app.dream.dao.DreamRecordingDao;
import app.dream.dao.DreamSearchDao;
import app.dream.dao.RoomDreamDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.FtsTableInfo;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Each DAO field is volatile so that a DAO created under the lock is fully visible to threads that
 * read the field without the lock.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public volatile DreamRecordingDao dreamDao;
    public volatile DreamSearchDao voiceRecordingDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's version 2 is the schema version; the two hash strings are the identity
        // hashes that Room compares with the value stored in room_master_table to detect a changed
        // schema.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            // creates the tables, indices, the FTS table and its sync triggers
            @Override
            public void createAllTables(SupportSQLiteDatabase database) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `dreams` (`id` TEXT NOT NULL, `date` INTEGER NOT NULL, `title` TEXT, `story` TEXT, `lucidity` INTEGER, `sleep` INTEGER, `clarity` INTEGER, `mood` INTEGER, `tags` TEXT, `synced` INTEGER NOT NULL, `dateLastSyncedMs` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                SupportSQLiteDatabase db = database;
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_dreams_date_lucidity` ON `dreams` (`date`, `lucidity`)");
                // AUTOINCREMENT stops SQLite from reusing the id of a deleted recording, and the
                // foreign key removes or rekeys recordings when their dream is deleted or its id
                // changes.
                db.execSQL("CREATE TABLE IF NOT EXISTS `dream_voice_recordings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dreamId` TEXT NOT NULL, `durationMs` INTEGER NOT NULL, `recordingFileName` TEXT NOT NULL, `downloadUri` TEXT, FOREIGN KEY(`dreamId`) REFERENCES `dreams`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_dream_voice_recordings_dreamId` ON `dream_voice_recordings` (`dreamId`)");
                // An external content table: each index row's docid equals the rowid of its dreams
                // row, which the triggers below depend on.
                db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `dreamsSearchFts` USING FTS4(`title` TEXT, `story` TEXT, `id` TEXT NOT NULL, `tags` TEXT NOT NULL, content=`dreams`)");
                // Each update first removes the old index entry for that rowid, and the AFTER
                // UPDATE trigger then inserts the new values. For example, changing a dream's
                // title removes the old words from the index and adds the new ones.
                db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_dreamsSearchFts_BEFORE_UPDATE BEFORE UPDATE ON `dreams` BEGIN DELETE FROM `dreamsSearchFts` WHERE `docid`=OLD.`rowid`; END");
                db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_dreamsSearchFts_BEFORE_DELETE BEFORE DELETE ON `dreams` BEGIN DELETE FROM `dreamsSearchFts` WHERE `docid`=OLD.`rowid`; END");
                db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_dreamsSearchFts_AFTER_UPDATE AFTER UPDATE ON `dreams` BEGIN INSERT INTO `dreamsSearchFts`(`docid`, `title`, `story`, `id`, `tags`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`story`, NEW.`id`, NEW.`tags`); END");
                db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_dreamsSearchFts_AFTER_INSERT AFTER INSERT ON `dreams` BEGIN INSERT INTO `dreamsSearchFts`(`docid`, `title`, `story`, `id`, `tags`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`story`, NEW.`id`, NEW.`tags`); END");
                // Row 42 stores the identity hash that Room reads on later opens to decide whether
                // the schema on disk still matches.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '496f91eb5d0928ea9576de14097dfed6')");
            }

            // drops all tables and notifies the callbacks
            @Override
            public void dropAllTables(SupportSQLiteDatabase database) {
                database.execSQL("DROP TABLE IF EXISTS `dreams`");
                SupportSQLiteDatabase db = database;
                db.execSQL("DROP TABLE IF EXISTS `dream_voice_recordings`");
                db.execSQL("DROP TABLE IF EXISTS `dreamsSearchFts`");
                // mCallbacks may be null when no callbacks were registered, so every loop over it
                // is guarded.
                List<RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i1 = 0; i1 < size; i1++) {
                        AppDatabase_Impl.this.mCallbacks.get(i1).onDestructiveMigration(database);
                    }
                }
            }

            // notifies the callbacks after the schema was created
            @Override
            public void onCreate(SupportSQLiteDatabase database) {
                List<RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i1 = 0; i1 < size; i1++) {
                        AppDatabase_Impl.this.mCallbacks.get(i1).onCreate(database);
                    }
                }
            }

            // keeps the opened database, enables foreign keys and notifies the callbacks
            @Override
            public void onOpen(SupportSQLiteDatabase database) {
                AppDatabase_Impl.this.mDatabase = database;
                database.execSQL("PRAGMA foreign_keys = ON");
                AppDatabase_Impl.this.internalInitInvalidationTracker(database);
                List<RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i1 = 0; i1 < size; i1++) {
                        AppDatabase_Impl.this.mCallbacks.get(i1).onOpen(database);
                    }
                }
            }

            // recreates the FTS content sync triggers
            @Override
            public void onPostMigrate(SupportSQLiteDatabase database) {
                // The migration creates dreamsSearchFts but none of its triggers; recreating them
                // here means that a migrated database keeps the index in sync just as a fresh one
                // does. IF NOT EXISTS makes the call harmless when the triggers are already there.
                database.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_dreamsSearchFts_BEFORE_UPDATE BEFORE UPDATE ON `dreams` BEGIN DELETE FROM `dreamsSearchFts` WHERE `docid`=OLD.`rowid`; END");
                SupportSQLiteDatabase db = database;
                db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_dreamsSearchFts_BEFORE_DELETE BEFORE DELETE ON `dreams` BEGIN DELETE FROM `dreamsSearchFts` WHERE `docid`=OLD.`rowid`; END");
                db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_dreamsSearchFts_AFTER_UPDATE AFTER UPDATE ON `dreams` BEGIN INSERT INTO `dreamsSearchFts`(`docid`, `title`, `story`, `id`, `tags`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`story`, NEW.`id`, NEW.`tags`); END");
                db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_dreamsSearchFts_AFTER_INSERT AFTER INSERT ON `dreams` BEGIN INSERT INTO `dreamsSearchFts`(`docid`, `title`, `story`, `id`, `tags`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`story`, NEW.`id`, NEW.`tags`); END");
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase database) {
                p.w.r.b.a(database);
            }

            // compares the expected schema with the one found in the database
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                // The Column arguments are name, type, notNull, primary-key position, default
                // value and origin; position 1 marks id as the only primary-key column, and 0
                // means not part of the key.
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(11);
                hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                hashMap.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                hashMap.put("story", new TableInfo.Column("story", "TEXT", false, 0, null, 1));
                hashMap.put("lucidity", new TableInfo.Column("lucidity", "INTEGER", false, 0, null, 1));
                hashMap.put("sleep", new TableInfo.Column("sleep", "INTEGER", false, 0, null, 1));
                hashMap.put("clarity", new TableInfo.Column("clarity", "INTEGER", false, 0, null, 1));
                hashMap.put("mood", new TableInfo.Column("mood", "INTEGER", false, 0, null, 1));
                hashMap.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
                hashMap.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, 1));
                hashMap.put("dateLastSyncedMs", new TableInfo.Column("dateLastSyncedMs", "INTEGER", true, 0, null, 1));
                // dreams has no foreign keys, so the expected set is empty; any foreign key found
                // on disk makes validation fail.
                HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet2 = new HashSet<>(1);
                hashSet2.add(new TableInfo.Index("index_dreams_date_lucidity", false, Arrays.asList("date", "lucidity")));
                TableInfo dreamsExpected = new TableInfo("dreams", hashMap, hashSet, hashSet2);
                TableInfo dreamsFound = TableInfo.read(database, "dreams");
                // On a mismatch, validation stops at the first bad table and returns both shapes
                // in the message so the difference can be read off directly.
                if (!dreamsExpected.equals(dreamsFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "dreams(fm.lucid.android.data.db.entity.DreamEntity).\n Expected:\n" + dreamsExpected + "\n Found:\n" + dreamsFound);
                }
                HashMap<String, TableInfo.Column> hashMap2 = new HashMap<>(5);
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("dreamId", new TableInfo.Column("dreamId", "TEXT", true, 0, null, 1));
                hashMap2.put("durationMs", new TableInfo.Column("durationMs", "INTEGER", true, 0, null, 1));
                hashMap2.put("recordingFileName", new TableInfo.Column("recordingFileName", "TEXT", true, 0, null, 1));
                hashMap2.put("downloadUri", new TableInfo.Column("downloadUri", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet3 = new HashSet<>(1);
                hashSet3.add(new TableInfo.ForeignKey("dreams", "CASCADE", "CASCADE", Arrays.asList("dreamId"), Arrays.asList("id")));
                HashSet<TableInfo.Index> hashSet4 = new HashSet<>(1);
                hashSet4.add(new TableInfo.Index("index_dream_voice_recordings_dreamId", false, Arrays.asList("dreamId")));
                TableInfo recordingsExpected = new TableInfo("dream_voice_recordings", hashMap2, hashSet3, hashSet4);
                TableInfo recordingsFound = TableInfo.read(database, "dream_voice_recordings");
                if (!recordingsExpected.equals(recordingsFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "dream_voice_recordings(fm.lucid.android.data.db.entity.VoiceRecordingEntity).\n Expected:\n" + recordingsExpected + "\n Found:\n" + recordingsFound);
                }
                // For FTS tables only the column names and the creating SQL are compared; no types
                // or nullability are checked here.
                HashSet<String> hashSet5 = new HashSet<>(4);
                hashSet5.add("title");
                hashSet5.add("story");
                hashSet5.add("id");
                hashSet5.add("tags");
                FtsTableInfo searchExpected = new FtsTableInfo("dreamsSearchFts", hashSet5, "CREATE VIRTUAL TABLE IF NOT EXISTS `dreamsSearchFts` USING FTS4(`title` TEXT, `story` TEXT, `id` TEXT NOT NULL, `tags` TEXT NOT NULL, content=`dreams`)");

                // reads the columns and options of the FTS table found in the database
                SupportSQLiteDatabase db = database;
                Cursor columnsCursor = db.query("PRAGMA table_info(`" + "dreamsSearchFts" + "`)");
                Set<String> hashSet6 = new HashSet<>();
                try {
                    // A table that does not exist returns no columns, leaving the found set empty
                    // so the comparison below fails.
                    if (columnsCursor.getColumnCount() > 0) {
                        int columnIndex = columnsCursor.getColumnIndex("name");
                        while (columnsCursor.moveToNext()) {
                            hashSet6.add(columnsCursor.getString(columnIndex));
                        }
                    }
                } finally {
                    columnsCursor.close();
                }
                Cursor sqlCursor = db.query(new StringBuilder().append("SELECT * FROM sqlite_master WHERE `name` = '")
                        .append("dreamsSearchFts").append("'").toString());
                String sql;
                try {
                    // If sqlite_master has no row for the table, the SQL becomes "", which cannot
                    // match the expected statement.
                    sql = sqlCursor.moveToFirst() ? sqlCursor.getString(sqlCursor.getColumnIndexOrThrow("sql")) : "";
                } finally {
                    sqlCursor.close();
                }
                FtsTableInfo searchFound = new FtsTableInfo("dreamsSearchFts", hashSet6, sql);
                // FtsTableInfo equality covers the name, the column set and the options taken from
                // the SQL, such as the content table.
                if (!searchExpected.equals(searchFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "dreamsSearchFts(fm.lucid.android.data.db.entity.DreamSearchEntity).\n Expected:\n" + searchExpected + "\n Found:\n" + searchFound);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "496f91eb5d0928ea9576de14097dfed6", "9da159f704ea89381cb28e663d6358d0");
        // A null context cannot build the open helper configuration, so the method throws instead
        // of returning a helper.
        Context context = configuration.context;
        String name = configuration.name;
        if (context != null) {
            return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Maps the FTS table to its content table, so observers of dreamsSearchFts are notified
        // when dreams changes.
        HashMap<String, String> hashMap = new HashMap<>(1);
        hashMap.put("dreamsSearchFts", "dreams");
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        // Lists the three tables whose writes the tracker watches.
        return new InvalidationTracker(this, hashMap, hashMap2, "dreams", "dream_voice_recordings", "dreamsSearchFts");
    }

    @Override
    public void clearAllTables() {
        // Recordings first, then dreams; the triggers on dreams empty the FTS index with them.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        // Both deletes commit together or not at all; if either one throws, endTransaction rolls
        // back without setTransactionSuccessful having been called.
        super.beginTransaction();
        try {
            db.execSQL("DELETE FROM `dream_voice_recordings`");
            db.execSQL("DELETE FROM `dreams`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public DreamRecordingDao getDreamDao() {
        // Double-checked locking: the unlocked read serves the common case, and the check inside
        // the lock stops two threads from each creating a DAO.
        DreamRecordingDao dreamRecordingDao;
        if (this.dreamDao != null) {
            return this.dreamDao;
        }
        synchronized (this) {
            if (this.dreamDao == null) {
                // Built at most once per database instance and then reused by every caller.
                this.dreamDao = new DreamDaoImpl(this);
            }
            dreamRecordingDao = this.dreamDao;
        }
        return dreamRecordingDao;
    }

    @Override
    public DreamSearchDao getVoiceRecordingDao() {
        DreamSearchDao dreamSearchDao;
        if (this.voiceRecordingDao != null) {
            return this.voiceRecordingDao;
        }
        synchronized (this) {
            if (this.voiceRecordingDao == null) {
                // RoomDreamDao is created lazily under the same lock as the other DAO, so both
                // share this instance's monitor.
                this.voiceRecordingDao = new RoomDreamDao(this);
            }
            dreamSearchDao = this.voiceRecordingDao;
        }
        return dreamSearchDao;
    }
}
