/*
 * Defines the Room database with its two DAO accessors and the single schema step from version 1
 * to 2, which replaces integer dream ids with random UUID strings. The migration copies each table
 * into a backup that holds both old and new keys, rewrites every dream id and the matching
 * recording references in one pass, then rebuilds both tables in their final shape and rebuilds
 * the full-text index. Room applies the migration once it is registered; the Companion hands out
 * the same static instance.
 */
package fm.lucid.android.data.db;

import android.database.Cursor;

import java.util.UUID;

import app.dream.dao.DreamRecordingDao;
import app.dream.dao.DreamSearchDao;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion();

    /**
     * Runs in a fixed order: the backup tables must exist and hold the old integer ids before the
     * UUID loop, because the loop matches recordings to dreams through oldDreamId. The final
     * tables are built only after every id has been rewritten.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            SupportSQLiteDatabase db = database;

            // oldDreamId keeps the integer key so that recordings can still be matched after the
            // dream's new id replaces the old one; dreamId starts as '' and is filled in by the
            // loop below.
            db.execSQL("\n                        CREATE TABLE dream_voice_recordings_backup (id INTEGER NOT NULL, dreamId TEXT NOT NULL DEFAULT '', oldDreamId INTEGER NOT NULL,  \n                        durationMs INTEGER NOT NULL, recordingFileName TEXT NOT NULL, downloadUri TEXT, PRIMARY KEY(id),\n                        FOREIGN KEY(dreamId) REFERENCES dreams(id) ON UPDATE CASCADE ON DELETE CASCADE)\n                        ");

            // Only four columns are copied, so dreamId keeps its default '' until the loop runs
            // and downloadUri is null for every migrated recording.
            db.execSQL("\n                            INSERT INTO dream_voice_recordings_backup (id, oldDreamId, durationMs, recordingFileName)\n                            SELECT id, dreamId, durationMs, recordingFileName from dream_voice_recordings\n                            ");

            // oldId keeps the integer id, while id becomes a TEXT primary key that will later hold
            // the UUID.
            db.execSQL("\n                            CREATE TABLE dreams_backup (id TEXT NOT NULL, oldId INTEGER NOT NULL, date INTEGER NOT NULL, title TEXT, \n                            story TEXT, lucidity INTEGER, sleep INTEGER, clarity INTEGER, mood INTEGER, tags TEXT, synced INTEGER NOT NULL, \n                            dateLastSyncedMs INTEGER NOT NULL, PRIMARY KEY(id))\n                            ");

            // The old id is written into both id and oldId; synced and dateLastSyncedMs start at 0
            // for every migrated dream.
            db.execSQL("\n                            INSERT INTO dreams_backup (id, oldId, date, title, story, lucidity, sleep, clarity, mood, tags, synced, dateLastSyncedMs)\n                            SELECT id, id, date, title, story, lucidity, sleep, clarity, mood, tags, 0, 0 from dreams\n                        ");

            // Update ids to UUIDs and update VoiceRecording reference ids to UUIDs
            Cursor cursor = db.query("SELECT * FROM dreams_backup");
            // Example: a dream with id 7 gets a fresh UUID, the dreams_backup row with id '7'
            // takes that UUID, and every recording with oldDreamId 7 gets the same UUID in
            // dreamId. A recording whose old dream id matches no dream keeps dreamId ''.
            while (cursor.moveToNext()) {
                String oldDreamId = cursor.getString(cursor.getColumnIndexOrThrow("id"));
                String uuid = UUID.randomUUID().toString();

                db.execSQL("UPDATE dreams_backup SET id=? WHERE id=?", new String[]{uuid, oldDreamId});
                db.execSQL("UPDATE dream_voice_recordings_backup SET dreamId=? WHERE oldDreamId=?", new String[]{uuid, oldDreamId});
            }
            cursor.close();

            // Same shape as the backup table but without oldDreamId, which is the schema Room
            // checks for dream_voice_recordings in version 2.
            db.execSQL("\n                        CREATE TABLE dream_voice_recordings_final (id INTEGER NOT NULL, dreamId TEXT NOT NULL DEFAULT '',\n                        durationMs INTEGER NOT NULL, recordingFileName TEXT NOT NULL, downloadUri TEXT, PRIMARY KEY(id),\n                        FOREIGN KEY(dreamId) REFERENCES dreams(id) ON UPDATE CASCADE ON DELETE CASCADE)\n                        ");
            db.execSQL("\n                            INSERT INTO dream_voice_recordings_final (id, dreamId, durationMs, recordingFileName)\n                            SELECT id, dreamId, durationMs, recordingFileName from dream_voice_recordings_backup\n                            ");

            // The old table is dropped before the rename so that the name dream_voice_recordings
            // is free for the rebuilt table.
            db.execSQL("DROP TABLE dream_voice_recordings_backup");
            db.execSQL("DROP TABLE dream_voice_recordings");
            db.execSQL("ALTER TABLE dream_voice_recordings_final RENAME TO dream_voice_recordings");
            db.execSQL("CREATE INDEX index_dream_voice_recordings_dreamId ON dream_voice_recordings(dreamId)");

            // Drops oldId, leaving the UUID as the only key; the column list matches the one Room
            // validates for dreams.
            db.execSQL("\n                            CREATE TABLE dreams_final(id TEXT NOT NULL, date INTEGER NOT NULL, title TEXT, story TEXT, lucidity INTEGER, \n                            sleep INTEGER, clarity INTEGER,mood INTEGER, tags TEXT, synced INTEGER NOT NULL, dateLastSyncedMs INTEGER NOT NULL, PRIMARY KEY(id))\n                            ");
            db.execSQL("\n                            INSERT INTO dreams_final (id, date, title, story, lucidity, sleep, clarity, mood, tags, synced, dateLastSyncedMs)\n                            SELECT id, date, title, story, lucidity, sleep, clarity, mood, tags, 0, 0 from dreams_backup\n                            ");

            db.execSQL("DROP TABLE dreams_backup");
            db.execSQL("DROP TABLE dreams");
            db.execSQL("ALTER TABLE dreams_final RENAME TO dreams");
            // Recreates the date and lucidity index, which was lost when the old table was
            // dropped.
            db.execSQL("CREATE INDEX index_dreams_date_lucidity ON dreams (date, lucidity)");

            // setup search fts
            db.execSQL("DROP TABLE dreamsFts");
            // The FTS4 table reads its text from dreams (content=dreams), so it stores only the
            // index and not a second copy of the rows.
            db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS dreamsSearchFts USING fts4(title, story, id, tags, content=`dreams`)");
            // The FTS4 'rebuild' command fills the index from the dreams rows that already exist.
            // Without it, search would find nothing until rows are changed.
            db.execSQL("INSERT INTO dreamsSearchFts(dreamsSearchFts) VALUES ('rebuild')");
        }
    };

    /**
     * Returns the DAO that the generated subclass builds on first use.
     */
    public abstract DreamRecordingDao getDreamDao();

    public abstract DreamSearchDao getVoiceRecordingDao();

    /**
     * Static holder that exposes the migration through an instance method.
     */
    public static final class Companion {
        public Companion() {}

        /**
         * Returns the shared static MIGRATION_1_2 object itself, not a new copy.
         */
        public final Migration getMigration() {
            return MIGRATION_1_2;
        }
    }
}
