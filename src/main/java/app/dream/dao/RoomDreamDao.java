/*
 * Answers full-text dream searches over a Room database by joining the dreams table with its
 * dreamsSearchFts index. searchDreams reads the matched dream rows in two passes over one cursor.
 * The first pass gathers distinct dream ids as keys of a map of empty lists, attachVoiceRecordings
 * then fills those lists from dream_voice_recordings, and the second pass builds each
 * DreamWithRecordings. searchDreamTags reads only the tags column of the matches. Stored column
 * values become domain types through the shared DreamTypeConverters field.
 */
package app.dream.dao;

import android.database.Cursor;

import app.dreams.data.DreamTypeConverters;
import app.dream.entity.DreamEntity;
import app.dream.entity.DreamWithRecordings;
import app.dream.entity.SearchTagEntity;
import app.dream.entity.VoiceRecordingEntity;

import fm.lucid.android.domain.model.Dream;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import p.w.l;

import io.reactivex.Single;

public final class RoomDreamDao implements DreamSearchDao {
    public final RoomDatabase database;
    public final DreamTypeConverters converters = new DreamTypeConverters();

    public RoomDreamDao(RoomDatabase database) {
        this.database = database;
    }

    public Single<List<DreamWithRecordings>> searchDreams(String search) {
        // Matches the whole FTS row against the search text and returns the newest dreams first;
        // the query has one parameter.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n            SELECT dreams.* FROM dreams \n            JOIN dreamsSearchFts ON (dreams.id = dreamsSearchFts.id) \n            WHERE dreamsSearchFts MATCH ? ORDER BY date DESC\n        ", 1);
        // Binds the search text as parameter 1, or SQL NULL when the text is null.
        if (search == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, search);
        }
        return l.a(new Callable() {
            @Override
            public Object call() throws Exception {
                // The transaction spans both the search query and the recordings query, so the
                // recordings read match the dreams read.
                RoomDreamDao.this.database.beginTransaction();
                List dreams;
                try {
                    Cursor cursor = p.w.r.b.a(RoomDreamDao.this.database, statement, true, null);
                    try {
                        int idIndex = o.a.a.a.a.b(cursor, "id");
                        int dateIndex = o.a.a.a.a.b(cursor, "date");
                        int titleIndex = o.a.a.a.a.b(cursor, "title");
                        int storyIndex = o.a.a.a.a.b(cursor, "story");
                        int lucidityIndex = o.a.a.a.a.b(cursor, "lucidity");
                        int sleepIndex = o.a.a.a.a.b(cursor, "sleep");
                        int clarityIndex = o.a.a.a.a.b(cursor, "clarity");
                        int moodIndex = o.a.a.a.a.b(cursor, "mood");
                        int tagsIndex = o.a.a.a.a.b(cursor, "tags");
                        int syncedIndex = o.a.a.a.a.b(cursor, "synced");
                        int dateLastSyncedMsIndex = o.a.a.a.a.b(cursor, "dateLastSyncedMs");
                        // Keys are dream ids and values start empty; attachVoiceRecordings later
                        // adds to these same lists.
                        ArrayMap<String, ArrayList<VoiceRecordingEntity>> dreamRecordingMap = new ArrayMap<>();
                        while (cursor.moveToNext()) {
                            String dreamId = cursor.getString(idIndex);
                            // A dream id seen on several rows keeps a single list, so each id is
                            // queried only once.
                            if (((ArrayList) dreamRecordingMap.get(dreamId)) == null) {
                                dreamRecordingMap.put(dreamId, new ArrayList());
                            }
                        }
                        // Rewinds to before the first row so the second pass sees every row again;
                        // without this the second loop would start past the end and build nothing.
                        cursor.moveToPosition(-1);
                        // Must run between the two passes, because the map needs every id from the
                        // first pass and the second pass reads the filled lists.
                        RoomDreamDao.this.attachVoiceRecordings(dreamRecordingMap);
                        dreams = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            DreamEntity dream;
                            // A row whose dream columns are all null has no dream entity.
                            if (cursor.isNull(idIndex) && cursor.isNull(dateIndex) && cursor.isNull(titleIndex) && cursor.isNull(storyIndex) && cursor.isNull(lucidityIndex) && cursor.isNull(sleepIndex) && cursor.isNull(clarityIndex) && cursor.isNull(moodIndex) && cursor.isNull(tagsIndex) && cursor.isNull(syncedIndex) && cursor.isNull(dateLastSyncedMsIndex)) {
                                dream = null;
                            } else {
                                String dreamId = cursor.getString(idIndex);
                                long date = cursor.getLong(dateIndex);
                                String title = cursor.getString(titleIndex);
                                String story = cursor.getString(storyIndex);
                                Integer lucidityValue = null;
                                // Null rating columns are checked first, so a null value reaches
                                // the converter as null and yields a null enum.
                                if (!cursor.isNull(lucidityIndex)) {
                                    lucidityValue = Integer.valueOf(cursor.getInt(lucidityIndex));
                                }
                                Dream.Lucidity lucidity = RoomDreamDao.this.converters.intToLucidity(lucidityValue);
                                Integer sleepValue = cursor.isNull(sleepIndex) ? null : Integer.valueOf(cursor.getInt(sleepIndex));
                                Dream.Sleep sleep = RoomDreamDao.this.converters.intToSleep(sleepValue);
                                Integer clarityValue = cursor.isNull(clarityIndex) ? null : Integer.valueOf(cursor.getInt(clarityIndex));
                                Dream.Clarity clarity = RoomDreamDao.this.converters.intToClarity(clarityValue);
                                Integer moodValue = cursor.isNull(moodIndex) ? null : Integer.valueOf(cursor.getInt(moodIndex));
                                Dream.Mood mood = RoomDreamDao.this.converters.intToMood(moodValue);
                                // The tags text goes through stringToTags, so a null column yields
                                // an empty list.
                                List<String> tags = RoomDreamDao.this.converters.stringToTags(cursor.getString(tagsIndex));
                                // The flag is stored as an integer: 0 gives false, and any other
                                // value, such as 1, gives true.
                                boolean synced = cursor.getInt(syncedIndex) != 0;
                                long dateLastSyncedMs = cursor.getLong(dateLastSyncedMsIndex);
                                dream = new DreamEntity(dreamId, date, title, story, lucidity, sleep, clarity, mood, tags, synced, dateLastSyncedMs);
                            }
                            // The list is looked up by the row's dream id; a missing entry becomes
                            // an empty list, so every result carries a list.
                            ArrayList<VoiceRecordingEntity> recording = (ArrayList) dreamRecordingMap.get(cursor.getString(idIndex));
                            if (recording == null) {
                                recording = new ArrayList();
                            }
                            dreams.add(new DreamWithRecordings(dream, recording));
                        }
                        // Reached only when both passes finish without an exception; otherwise
                        // endTransaction below ends the transaction without marking it successful.
                        RoomDreamDao.this.database.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    RoomDreamDao.this.database.endTransaction();
                }
                return dreams;
            }

            @Override
            public void finalize() {
                // Releases the acquired query when the garbage collector finalizes this Callable.
                statement.release();
            }
        });
    }

    public Single<List<SearchTagEntity>> searchDreamTags(String search) {
        // Matches only the tags column of the FTS index and returns one row per matching dream, in
        // no set order.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n            SELECT dreams.tags FROM dreams \n            JOIN dreamsSearchFts ON (dreams.id = dreamsSearchFts.id) \n            WHERE dreamsSearchFts.tags MATCH ?\n        ", 1);
        if (search == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, search);
        }
        return l.a(new Callable() {
            @Override
            public Object call() throws Exception {
                // Unlike searchDreams, this runs a single query, so no transaction is opened.
                Cursor cursor = p.w.r.b.a(RoomDreamDao.this.database, statement, false, null);
                List results;
                try {
                    int tags = o.a.a.a.a.b(cursor, "tags");
                    results = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Each row's stored tags text becomes one SearchTagEntity; a null tags
                        // column gives an empty tag list.
                        results.add(new SearchTagEntity(RoomDreamDao.this.converters.stringToTags(cursor.getString(tags))));
                    }
                } finally {
                    cursor.close();
                }
                return results;
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    /**
     * Fills the lists of recordingMap in place with each dream's voice recordings, adding to the
     * existing lists rather than replacing them. Keys with no recordings keep their lists
     * unchanged, and an empty map returns at once.
     */
    public final void attachVoiceRecordings(ArrayMap<String, ArrayList<VoiceRecordingEntity>> recordingMap) {
        Set<String> keys = recordingMap.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // Large key sets are processed in batches of 999 entries.
        if (recordingMap.size() > 999) {
            // Each batch holds at most 999 keys, which keeps each IN list within 999 bound
            // parameters.
            ArrayMap<String, ArrayList<VoiceRecordingEntity>> tmpMap = new ArrayMap<>(999);
            int index = 0;
            int frame = 0;
            int size = recordingMap.size();
            while (index < size) {
                // The batch map shares the caller's list objects, so recordings added in a
                // recursive call land in recordingMap. For example, with 2000 keys two batches of
                // 999 are sent inside the loop, and the last 2 keys are sent after it.
                tmpMap.put(recordingMap.keyAt(index), recordingMap.valueAt(index));
                index++;
                frame++;
                if (frame == 999) {
                    attachVoiceRecordings(tmpMap);
                    tmpMap = new ArrayMap<>(999);
                    frame = 0;
                }
            }
            // Sends the final partial batch; when the size is an exact multiple of 999, frame is 0
            // here and nothing is left to send.
            if (frame > 0) {
                attachVoiceRecordings(tmpMap);
                return;
            }
            return;
        }
        // Reached with 1 to 999 keys; the query is acquired with one parameter per key.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SELECT `id`,`dreamId`,`durationMs`,`recordingFileName`,`downloadUri` FROM `dream_voice_recordings` WHERE `dreamId` IN (");
        int size2 = keys.size();
        p.w.r.d_2.a(stringBuilder, size2);
        stringBuilder.append(")");
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(stringBuilder.toString(), 0 + size2);
        int index2 = 1;
        // Parameters are numbered from 1 in the map's key order, and a null key binds SQL NULL.
        for (String dreamId : keys) {
            if (dreamId == null) {
                statement.bindNull(index2);
            } else {
                statement.bindString(index2, dreamId);
            }
            index2++;
        }
        Cursor cursor = p.w.r.b.a(this.database, statement, false, null);
        try {
            int itemIndex = o.a.a.a.a.a(cursor, "dreamId");
            // When this lookup yields -1, the method returns without adding any recording.
            if (itemIndex == -1) {
                return;
            }
            int idIndex = o.a.a.a.a.b(cursor, "id");
            int dreamIdIndex = o.a.a.a.a.b(cursor, "dreamId");
            int durationMsIndex = o.a.a.a.a.b(cursor, "durationMs");
            int recordingFileNameIndex = o.a.a.a.a.b(cursor, "recordingFileName");
            int downloadUriIndex = o.a.a.a.a.b(cursor, "downloadUri");
            while (cursor.moveToNext()) {
                // Rows are matched to lists by their dreamId, and a row whose dreamId is not a key
                // is skipped.
                ArrayList<VoiceRecordingEntity> arrayList = (ArrayList) recordingMap.get(cursor.getString(itemIndex));
                if (arrayList != null) {
                    VoiceRecordingEntity voiceRecordingEntity = new VoiceRecordingEntity(cursor.getInt(idIndex), cursor.getString(dreamIdIndex), cursor.getLong(durationMsIndex), cursor.getString(recordingFileNameIndex), cursor.getString(downloadUriIndex));
                    arrayList.add(voiceRecordingEntity);
                }
            }
        } finally {
            // The cursor is closed on every path, including the early return above.
            cursor.close();
        }
    }
}
