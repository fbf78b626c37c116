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

import p.w.f;
import p.w.h;
import p.w.i;
import p.w.r.e;

/**
 * Room implementation that builds the open helper, checks the schema and creates DAOs lazily.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public volatile DreamRecordingDao dreamDao;
    public volatile DreamSearchDao voiceRecordingDao;

    @Override
    public p.y.a.c a(p.w.a configuration) {
        // The 2 is the schema version; the two hashes given after the callback are checked against
        // room_master_table on open.
        i callback = new i(configuration, new i.a(2) {
            // creates the tables, indices, the FTS table and its sync triggers
            @Override
            public void a(p.y.a.b database) {
                ((p.y.a.g.a) database).f.execSQL("CREATE TABLE IF NOT EXISTS `dreams` (`id` TEXT NOT NULL, `date` INTEGER NOT NULL, `title` TEXT, `story` TEXT, `lucidity` INTEGER, `sleep` INTEGER, `clarity` INTEGER, `mood` INTEGER, `tags` TEXT, `synced` INTEGER NOT NULL, `dateLastSyncedMs` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                p.y.a.g.a db = (p.y.a.g.a) database;
                db.f.execSQL("CREATE INDEX IF NOT EXISTS `index_dreams_date_lucidity` ON `dreams` (`date`, `lucidity`)");
                db.f.execSQL("CREATE TABLE IF NOT EXISTS `dream_voice_recordings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dreamId` TEXT NOT NULL, `durationMs` INTEGER NOT NULL, `recordingFileName` TEXT NOT NULL, `downloadUri` TEXT, FOREIGN KEY(`dreamId`) REFERENCES `dreams`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.f.execSQL("CREATE INDEX IF NOT EXISTS `index_dream_voice_recordings_dreamId` ON `dream_voice_recordings` (`dreamId`)");
                // The FTS table keeps no copy of the text and reads it from dreams; the triggers
                // below keep its index in step with dreams.
                db.f.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `dreamsSearchFts` USING FTS4(`title` TEXT, `story` TEXT, `id` TEXT NOT NULL, `tags` TEXT NOT NULL, content=`dreams`)");
                // The old index entry is deleted before the row changes and the new one is
                // inserted after, keyed by the dreams rowid.
                db.f.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_dreamsSearchFts_BEFORE_UPDATE BEFORE UPDATE ON `dreams` BEGIN DELETE FROM `dreamsSearchFts` WHERE `docid`=OLD.`rowid`; END");
                db.f.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_dreamsSearchFts_BEFORE_DELETE BEFORE DELETE ON `dreams` BEGIN DELETE FROM `dreamsSearchFts` WHERE `docid`=OLD.`rowid`; END");
                db.f.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_dreamsSearchFts_AFTER_UPDATE AFTER UPDATE ON `dreams` BEGIN INSERT INTO `dreamsSearchFts`(`docid`, `title`, `story`, `id`, `tags`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`story`, NEW.`id`, NEW.`tags`); END");
                db.f.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_dreamsSearchFts_AFTER_INSERT AFTER INSERT ON `dreams` BEGIN INSERT INTO `dreamsSearchFts`(`docid`, `title`, `story`, `id`, `tags`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`story`, NEW.`id`, NEW.`tags`); END");
                db.f.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the first hash passed to the callback, or the stored schema
                // is treated as different.
                db.f.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '496f91eb5d0928ea9576de14097dfed6')");
            }

            // drops all tables and notifies the callbacks
            @Override
            public void b(p.y.a.b database) {
                ((p.y.a.g.a) database).f.execSQL("DROP TABLE IF EXISTS `dreams`");
                p.y.a.g.a db = (p.y.a.g.a) database;
                db.f.execSQL("DROP TABLE IF EXISTS `dream_voice_recordings`");
                db.f.execSQL("DROP TABLE IF EXISTS `dreamsSearchFts`");
                // The list of extra callbacks may be null, so each notify loop checks it first.
                List<h.b> list = AppDatabase_Impl.this.h_2;
                if (list != null) {
                    int size = list.size();
                    for (int i1 = 0; i1 < size; i1++) {
                        AppDatabase_Impl.this.h_2.get(i1).b();
                    }
                }
            }

            // notifies the callbacks after the schema was created
            @Override
            public void c(p.y.a.b database) {
                List<h.b> list = AppDatabase_Impl.this.h_2;
                if (list != null) {
                    int size = list.size();
                    for (int i1 = 0; i1 < size; i1++) {
                        AppDatabase_Impl.this.h_2.get(i1).a();
                    }
                }
            }

            // keeps the opened database, enables foreign keys and notifies the callbacks
            @Override
            public void d(p.y.a.b database) {
                // Kept before foreign keys are enabled so later calls see the open database.
                AppDatabase_Impl.this.a_4 = database;
                ((p.y.a.g.a) database).f.execSQL("PRAGMA foreign_keys = ON");
                AppDatabase_Impl.this.a(database);
                List<h.b> list = AppDatabase_Impl.this.h_2;
                if (list != null) {
                    int size = list.size();
                    for (int i1 = 0; i1 < size; i1++) {
                        AppDatabase_Impl.this.h_2.get(i1).a(database);
                    }
                }
            }

            // recreates the FTS content sync triggers
            @Override
            public void e(p.y.a.b database) {
                ((p.y.a.g.a) database).f.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_dreamsSearchFts_BEFORE_UPDATE BEFORE UPDATE ON `dreams` BEGIN DELETE FROM `dreamsSearchFts` WHERE `docid`=OLD.`rowid`; END");
                p.y.a.g.a db = (p.y.a.g.a) database;
                db.f.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_dreamsSearchFts_BEFORE_DELETE BEFORE DELETE ON `dreams` BEGIN DELETE FROM `dreamsSearchFts` WHERE `docid`=OLD.`rowid`; END");
                db.f.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_dreamsSearchFts_AFTER_UPDATE AFTER UPDATE ON `dreams` BEGIN INSERT INTO `dreamsSearchFts`(`docid`, `title`, `story`, `id`, `tags`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`story`, NEW.`id`, NEW.`tags`); END");
                db.f.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_dreamsSearchFts_AFTER_INSERT AFTER INSERT ON `dreams` BEGIN INSERT INTO `dreamsSearchFts`(`docid`, `title`, `story`, `id`, `tags`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`story`, NEW.`id`, NEW.`tags`); END");
            }

            @Override
            public void f(p.y.a.b database) {
                p.w.r.b.a(database);
            }

            // compares the expected schema with the one found in the database
            @Override
            public i.b g(p.y.a.b database) {
                // The expected dreams schema, built column by column and compared with the live
                // table. Any difference, such as a wrong type or nullability, fails the check with
                // both versions in the message.
                HashMap<String, e.a> hashMap = new HashMap<>(11);
                hashMap.put("id", new e.a("id", "TEXT", true, 1, null, 1));
                hashMap.put("date", new e.a("date", "INTEGER", true, 0, null, 1));
                hashMap.put("title", new e.a("title", "TEXT", false, 0, null, 1));
                hashMap.put("story", new e.a("story", "TEXT", false, 0, null, 1));
                hashMap.put("lucidity", new e.a("lucidity", "INTEGER", false, 0, null, 1));
                hashMap.put("sleep", new e.a("sleep", "INTEGER", false, 0, null, 1));
                hashMap.put("clarity", new e.a("clarity", "INTEGER", false, 0, null, 1));
                hashMap.put("mood", new e.a("mood", "INTEGER", false, 0, null, 1));
                hashMap.put("tags", new e.a("tags", "TEXT", false, 0, null, 1));
                hashMap.put("synced", new e.a("synced", "INTEGER", true, 0, null, 1));
                hashMap.put("dateLastSyncedMs", new e.a("dateLastSyncedMs", "INTEGER", true, 0, null, 1));
                HashSet<e.b> hashSet = new HashSet<>(0);
                HashSet<e.d_2> hashSet2 = new HashSet<>(1);
                hashSet2.add(new e.d_2("index_dreams_date_lucidity", false, Arrays.asList("date", "lucidity")));
                e dreamsExpected = new e("dreams", hashMap, hashSet, hashSet2);
                e dreamsFound = e.a(database, "dreams");
                if (!dreamsExpected.equals(dreamsFound)) {
                    return new i.b(false, "dreams(fm.lucid.android.data.db.entity.DreamEntity).\n Expected:\n" + dreamsExpected + "\n Found:\n" + dreamsFound);
                }
                HashMap<String, e.a> hashMap2 = new HashMap<>(5);
                hashMap2.put("id", new e.a("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("dreamId", new e.a("dreamId", "TEXT", true, 0, null, 1));
                hashMap2.put("durationMs", new e.a("durationMs", "INTEGER", true, 0, null, 1));
                hashMap2.put("recordingFileName", new e.a("recordingFileName", "TEXT", true, 0, null, 1));
                hashMap2.put("downloadUri", new e.a("downloadUri", "TEXT", false, 0, null, 1));
                HashSet<e.b> hashSet3 = new HashSet<>(1);
                // Cascades on update and delete, as created in both the fresh schema and the
                // migration.
                hashSet3.add(new e.b("dreams", "CASCADE", "CASCADE", Arrays.asList("dreamId"), Arrays.asList("id")));
                HashSet<e.d_2> hashSet4 = new HashSet<>(1);
                hashSet4.add(new e.d_2("index_dream_voice_recordings_dreamId", false, Arrays.asList("dreamId")));
                e recordingsExpected = new e("dream_voice_recordings", hashMap2, hashSet3, hashSet4);
                e recordingsFound = e.a(database, "dream_voice_recordings");
                if (!recordingsExpected.equals(recordingsFound)) {
                    return new i.b(false, "dream_voice_recordings(fm.lucid.android.data.db.entity.VoiceRecordingEntity).\n Expected:\n" + recordingsExpected + "\n Found:\n" + recordingsFound);
                }
                HashSet<String> hashSet5 = new HashSet<>(4);
                hashSet5.add("title");
                hashSet5.add("story");
                hashSet5.add("id");
                hashSet5.add("tags");
                p.w.r.c searchExpected = new p.w.r.c("dreamsSearchFts", hashSet5, "CREATE VIRTUAL TABLE IF NOT EXISTS `dreamsSearchFts` USING FTS4(`title` TEXT, `story` TEXT, `id` TEXT NOT NULL, `tags` TEXT NOT NULL, content=`dreams`)");

                // reads the columns and options of the FTS table found in the database
                p.y.a.g.a db = (p.y.a.g.a) database;
                // FTS tables are checked by column names and declared options, not column types.
                Cursor columnsCursor = db.a("PRAGMA table_info(`" + "dreamsSearchFts" + "`)");
                Set<String> hashSet6 = new HashSet<>();
                try {
                    if (columnsCursor.getColumnCount() > 0) {
                        int columnIndex = columnsCursor.getColumnIndex("name");
                        while (columnsCursor.moveToNext()) {
                            hashSet6.add(columnsCursor.getString(columnIndex));
                        }
                    }
                } finally {
                    columnsCursor.close();
                }
                Cursor sqlCursor = db.a(new StringBuilder().append("SELECT * FROM sqlite_master WHERE `name` = '")
                        .append("dreamsSearchFts").append("'").toString());
                String sql;
                try {
                    // If no row matches, an empty string is used, so the options found differ from
                    // those expected and the check fails.
                    sql = sqlCursor.moveToFirst() ? sqlCursor.getString(sqlCursor.getColumnIndexOrThrow("sql")) : "";
                } finally {
                    sqlCursor.close();
                }
                Set<String> options = p.w.r.c.a(sql);
                p.w.r.c searchFound = new p.w.r.c("dreamsSearchFts", hashSet6, options);
                if (!searchExpected.equals(searchFound)) {
                    return new i.b(false, "dreamsSearchFts(fm.lucid.android.data.db.entity.DreamSearchEntity).\n Expected:\n" + searchExpected + "\n Found:\n" + searchFound);
                }
                return new i.b(true, null);
            }
        }, "496f91eb5d0928ea9576de14097dfed6", "9da159f704ea89381cb28e663d6358d0");
        // The helper cannot be built without a context, so a missing one throws instead.
        Context context = configuration.b;
        String name = configuration.c;
        if (context != null) {
            return configuration.a.a(new p.y.a.c.b(context, name, callback));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public f d() {
        HashMap<String, String> hashMap = new HashMap<>(1);
        // Maps the FTS table to its content table, so writes to dreams also count as changes to
        // dreamsSearchFts.
        hashMap.put("dreamsSearchFts", "dreams");
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        return new f(this, hashMap, hashMap2, "dreams", "dream_voice_recordings", "dreamsSearchFts");
    }

    @Override
    public DreamRecordingDao getDreamDao() {
        DreamRecordingDao dreamRecordingDao;
        // Double-checked locking on a volatile field: after the first creation no lock is taken,
        // and at most one DAO is ever built.
        if (this.dreamDao != null) {
            return this.dreamDao;
        }
        synchronized (this) {
            if (this.dreamDao == null) {
                this.dreamDao = new DreamDaoImpl(this);
            }
            dreamRecordingDao = this.dreamDao;
        }
        return dreamRecordingDao;
    }

    @Override
    public DreamSearchDao getVoiceRecordingDao() {
        DreamSearchDao dreamSearchDao;
        // Same lazy single-instance creation as the other DAO getter.
        if (this.voiceRecordingDao != null) {
            return this.voiceRecordingDao;
        }
        synchronized (this) {
            if (this.voiceRecordingDao == null) {
                this.voiceRecordingDao = new RoomDreamDao(this);
            }
            dreamSearchDao = this.voiceRecordingDao;
        }
        return dreamSearchDao;
    }
}
