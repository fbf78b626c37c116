/*
 * Stores dreams and their voice recordings in two SQLite tables, dreams and
 * dream_voice_recordings, and reads them back as entity and summary objects. Writes use statement
 * holders built once in the constructor and run inside a transaction, so a failure leaves no
 * partial change. Reads bind their arguments into a pooled RoomSQLiteQuery up front and do the
 * cursor work in a Callable that releases that query in finalize. Enum and tag columns pass
 * through one shared DreamTypeConverters instance, which the insert binder and every read path
 * both use. Queries returning DreamWithRecordings read the dream cursor twice: first to collect
 * dream ids as map keys, then, once the recordings for those ids have filled the map's lists, to
 * build one result per row.
 */
package app.dream.dao;

import android.database.Cursor;

import app.dream.entity.DreamCountEntity;
import app.dream.entity.DreamEntity;
import app.dream.entity.DreamWithRecordings;
import app.dream.entity.SearchTagEntity;
import app.dream.entity.VoiceRecordingEntity;

import app.dreams.data.DreamTypeConverters;

import fm.lucid.android.domain.model.Dream.Clarity;
import fm.lucid.android.domain.model.Dream.Lucidity;
import fm.lucid.android.domain.model.Dream.Mood;
import fm.lucid.android.domain.model.Dream.Sleep;
import fm.lucid.android.domain.model.DreamLucidity;
import fm.lucid.android.domain.model.DreamQualityMetrics;
import fm.lucid.android.domain.model.VoiceRecording;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import androidx.collection.ArrayMap;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import p.w.l;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Implements DreamRecordingDao against the single RoomDatabase given at construction. Every
 * statement, query and transaction in the class runs on that database, and the read Callables
 * reach it through the enclosing instance.
 */
public final class DreamDaoImpl implements DreamRecordingDao {
  /**
   * Database that every statement holder is bound to, every transaction is opened on, and every
   * read Callable queries.
   */
  public final RoomDatabase __db;

  /**
   * Writes a DreamEntity with INSERT OR REPLACE, so a row that clashes with an existing one on a
   * unique or primary key replaces that row instead of raising a constraint error.
   */
  public final EntityInsertionAdapter<DreamEntity> __insertionAdapterOfDreamEntity;

  /**
   * Writes recordings with INSERT OR REPLACE as well; the id goes through nullif so that 0 is not
   * stored as a literal id.
   */
  public final EntityInsertionAdapter<VoiceRecordingEntity> __insertionAdapterOfVoiceRecordingEntity;

  /**
   * One converter instance shared by the insert binder and all read paths. A value stored through
   * lucidityToInt is read back through intToLucidity, and likewise for sleep, clarity, mood and
   * tags, so each pair has to stay inverse for a dream to read back as it was written.
   */
  public final DreamTypeConverters __dreamTypeConverters = new DreamTypeConverters();

  /**
   * Despite its name this holds a plain shared statement that deletes the dream whose id is bound
   * at index 1. It is reused through acquire and release rather than built per call.
   */
  public final SharedSQLiteStatement __deletionAdapterOfDreamEntity;

  /**
   * Shared statement with no arguments that clears the dreams table; deleteAll acquires and
   * releases it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the statement holders. Nothing is compiled or run here, and each createQuery text
   * is used when its holder is first acquired.
   */
  public DreamDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDreamEntity = new EntityInsertionAdapter<DreamEntity>(__db) {
      @Override
      public String createQuery() {
        // The eleven placeholders map in order to the eleven listed columns. bind below uses the
        // same 1-based positions: id is 1, date 2, title 3, and so on up to dateLastSyncedMs at
        // 11. Adding a column means changing both places together.
        return "INSERT OR REPLACE INTO `dreams` (`id`,`date`,`title`,`story`,`lucidity`,`sleep`,`clarity`,`mood`,`tags`,`synced`,`dateLastSyncedMs`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DreamEntity value) {
        // bindString does not accept null, so each nullable reference field branches to bindNull;
        // a dream with no title stores SQL NULL at position 3.
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.id);
        }
        // date is a primitive long and is always bound. Every date filter and every ORDER BY date
        // in this class reads this column.
        statement.bindLong(2, value.getDate());
        if (value.title == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.title);
        }
        if (value.story == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.story);
        }
        // The four enum fields are stored as integers through the converters. A null converter
        // result becomes SQL NULL, which the read paths pass back to the matching intTo method as
        // null.
        final Integer _tmpLucidity = __dreamTypeConverters.lucidityToInt(value.getLucidity());
        if (_tmpLucidity == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmpLucidity.intValue());
        }
        final Integer _tmpSleep = __dreamTypeConverters.sleepToInt(value.getSleep());
        if (_tmpSleep == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmpSleep.intValue());
        }
        final Integer _tmpClarity = __dreamTypeConverters.clarityToInt(value.getClarity());
        if (_tmpClarity == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmpClarity.intValue());
        }
        final Integer _tmpMood = __dreamTypeConverters.moodToInt(value.getMood());
        if (_tmpMood == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmpMood.intValue());
        }
        // Tags are kept as a single text column; stringToTags is the reverse used on every read
        // that returns tags.
        final String _tmpTags = __dreamTypeConverters.tagsToString(value.getTags());
        if (_tmpTags == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmpTags);
        }
        // synced is stored as 1 for true and 0 for false; the read paths treat any non-zero
        // integer as true.
        final long _tmp = value.isSynced() ? 1 : 0;
        statement.bindLong(10, _tmp);
        // dateLastSyncedMs is a primitive long and is always bound, with no NULL case.
        statement.bindLong(11, value.getDateLastSyncedMs());
      }
    };
    this.__insertionAdapterOfVoiceRecordingEntity = new EntityInsertionAdapter<VoiceRecordingEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) yields NULL when the bound id is 0 and the id itself otherwise, so a
        // recording with id 5 writes id 5 and one with id 0 writes NULL for id.
        return "INSERT OR REPLACE INTO `dream_voice_recordings` (`id`,`dreamId`,`durationMs`,`recordingFileName`,`downloadUri`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final VoiceRecordingEntity value) {
        // getId() is bound as a long without a null branch; together with nullif, 0 is the only
        // value treated as having no id.
        statement.bindLong(1, value.getId());
        // A null dreamId is stored as NULL. Such a recording is never returned by the IN lookup in
        // the relationship fetch, because comparing NULL with any value is never true in SQL.
        if (value.dreamId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.dreamId);
        }
        statement.bindLong(3, value.getDurationMs());
        if (value.recordingFileName == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.recordingFileName);
        }
        if (value.downloadUri == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.downloadUri);
        }
      }
    };
    this.__deletionAdapterOfDreamEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by the id bound at index 1; deleteDream binds that value on each call.
        return "DELETE FROM dreams WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of dreams is removed in one statement.
        final String _query = "DELETE FROM dreams";
        return _query;
      }
    };
  }

  /**
   * Entity conversion runs before the transaction opens, so the transaction covers only the two
   * inserts.
   */
  @Override
  public void insertDreamWithRecordings(final DreamEntity dream, final List<VoiceRecording> recordings) {
    // A recording without an id gets 0, which `nullif(?, 0)` turns into a fresh row id; each
    // recording is tied to this dream's id.
    final List<VoiceRecordingEntity> _recordings = new ArrayList<VoiceRecordingEntity>(recordings.size());
    // The list is presized to the input size. An empty recordings list still writes the dream, and
    // the second insert then has no rows to write.
    for (VoiceRecording _recording : recordings) {
      final Integer _id = _recording.getId();
      // dreamId comes from dream.id, so every recording is stored under this dream; a dream with a
      // null id gives each recording a null dreamId.
      _recordings.add(new VoiceRecordingEntity(_id == null ? 0 : _id, dream.id, _recording.getDurationMs(), _recording.getRecordingFileName(), _recording.getDownloadUri()));
    }
    // The dream and its recordings commit together. If either insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls both writes back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDreamEntity.insert(dream);
      __insertionAdapterOfVoiceRecordingEntity.insert(_recordings);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction is closed even when an insert throws.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDream(final String id) {
    // acquire hands out the shared compiled statement and release in the finally returns it. If
    // release were skipped, later deletes would each get a newly compiled statement instead of the
    // shared one.
    final SupportSQLiteStatement _stmt = __deletionAdapterOfDreamEntity.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL is never true in SQL, so deleteDream(null) removes
    // nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // The delete commits only once setTransactionSuccessful has run. endTransaction comes before
    // release, so the statement is handed back only after the transaction has closed.
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting an id that does not exist is not an error
      // and raises nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deletionAdapterOfDreamEntity.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // Same acquire, transaction and release order as deleteDream, with no argument to bind.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Only rows of dreams are named by this statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Counts dreams whose date is at or after startDate. With dates 100, 200 and 300 and a startDate
   * of 200, the count is 2.
   */
  @Override
  public Single<Integer> countDreamsSince(final long startDate) {
    final String _sql = "SELECT COUNT(*) FROM dreams WHERE date >= ?";
    // Arguments are bound here, before the Callable is created, so the query is fixed when this
    // method returns even though the cursor is opened only when call runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    // call runs the query again each time it is invoked and keeps no state between runs apart from
    // the captured _statement.
    return l.a(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = p.w.r.b.a(__db, _statement, false, null);
        try {
          final Integer _result;
          // Either a missing first row or a NULL in column 0 leaves _result null, and both cases
          // surface as EmptyResultSetException rather than as a count of 0.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to the pool only when this Callable is garbage-collected, so
      // _statement stays bound for as long as the Callable is reachable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The inner join yields one row per recording, so this counts recordings of matching dreams, not
   * dreams. Two dreams since startDate with 3 and 0 recordings give 3, and a dream with no
   * recordings adds nothing.
   */
  @Override
  public Single<Long> countDreamsWithRecordingsSince(final long startDate) {
    final String _sql = "\n"
            + "        SELECT COUNT(*) \n"
            + "        FROM dreams \n"
            + "        JOIN dream_voice_recordings ON dreams.id = dream_voice_recordings.dreamId\n"
            + "        WHERE date >= ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    return l.a(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Runs the join each time call is invoked and reads the single count column as a long.
        final Cursor _cursor = p.w.r.b.a(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          // A missing row or a NULL count is reported as EmptyResultSetException, the same rule as
          // countDreamsSince.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads the dream with the given id together with its recordings. An id with no row makes call
   * throw EmptyResultSetException instead of returning null.
   */
  @Override
  public Single<DreamWithRecordings> get(final String id) {
    final String _sql = "SELECT * FROM dreams WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row in id=?, so get(null) always ends in
    // EmptyResultSetException.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return l.a(new Callable<DreamWithRecordings>() {
      @Override
      public DreamWithRecordings call() throws Exception {
        final Cursor _cursor = p.w.r.b.a(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = o.a.a.a.a.b(_cursor, "id");
          final int _cursorIndexOfDate = o.a.a.a.a.b(_cursor, "date");
          final int _cursorIndexOfTitle = o.a.a.a.a.b(_cursor, "title");
          final int _cursorIndexOfStory = o.a.a.a.a.b(_cursor, "story");
          final int _cursorIndexOfLucidity = o.a.a.a.a.b(_cursor, "lucidity");
          final int _cursorIndexOfSleep = o.a.a.a.a.b(_cursor, "sleep");
          final int _cursorIndexOfClarity = o.a.a.a.a.b(_cursor, "clarity");
          final int _cursorIndexOfMood = o.a.a.a.a.b(_cursor, "mood");
          final int _cursorIndexOfTags = o.a.a.a.a.b(_cursor, "tags");
          final int _cursorIndexOfSynced = o.a.a.a.a.b(_cursor, "synced");
          final int _cursorIndexOfDateLastSyncedMs = o.a.a.a.a.b(_cursor, "dateLastSyncedMs");
          // Keys are the dream ids of the selected rows, each mapped to an empty list that the
          // relationship fetch fills in place.
          final ArrayMap<String, ArrayList<VoiceRecordingEntity>> _collectionRecordings = new ArrayMap<String, ArrayList<VoiceRecordingEntity>>();
          // The first pass only collects ids. A repeated id reuses the list already in the map
          // instead of adding a second one.
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfId);
            ArrayList<VoiceRecordingEntity> _tmpRecordingsCollection = _collectionRecordings.get(_tmpKey);
            if (_tmpRecordingsCollection == null) {
              _tmpRecordingsCollection = new ArrayList<VoiceRecordingEntity>();
              _collectionRecordings.put(_tmpKey, _tmpRecordingsCollection);
            }
          }
          // Rewinds to before the first row so the second read of the cursor starts at the
          // beginning. The fetch on the next line must finish before that read, since the results
          // take their lists from the map.
          _cursor.moveToPosition(-1);
          // The fetch adds recordings to the lists already held in the map and returns nothing, so
          // the map itself carries the result.
          __fetchRelationshipdreamVoiceRecordingsAsVoiceRecordingEntity(_collectionRecordings);
          final DreamWithRecordings _result;
          if (_cursor.moveToFirst()) {
            final DreamEntity _tmpDream;
            // A DreamEntity is built unless every one of the eleven columns is NULL. A row that is
            // NULL throughout still yields a DreamWithRecordings, with a null dream.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfStory) && _cursor.isNull(_cursorIndexOfLucidity) && _cursor.isNull(_cursorIndexOfSleep) && _cursor.isNull(_cursorIndexOfClarity) && _cursor.isNull(_cursorIndexOfMood) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfSynced) && _cursor.isNull(_cursorIndexOfDateLastSyncedMs)) {
              _tmpDream = null;
            } else {
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final long _tmpDate;
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpStory;
              _tmpStory = _cursor.getString(_cursorIndexOfStory);
              final Integer _tmp;
              // Nullable integer columns are tested with isNull before getInt because an int
              // cannot represent NULL; the converter then receives null for a NULL column and the
              // stored integer otherwise.
              if (_cursor.isNull(_cursorIndexOfLucidity)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfLucidity);
              }
              final Lucidity _tmpLucidity = __dreamTypeConverters.intToLucidity(_tmp);
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfSleep)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfSleep);
              }
              final Sleep _tmpSleep = __dreamTypeConverters.intToSleep(_tmp_1);
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfClarity)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfClarity);
              }
              final Clarity _tmpClarity = __dreamTypeConverters.intToClarity(_tmp_2);
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfMood)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfMood);
              }
              final Mood _tmpMood = __dreamTypeConverters.intToMood(_tmp_3);
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfTags);
              // The tags text is passed to stringToTags as read, NULL included.
              final List<String> _tmpTags = __dreamTypeConverters.stringToTags(_tmp_4);
              final boolean _tmpSynced;
              final int _tmp_5;
              // synced is read with getInt and no NULL test; any non-zero value becomes true.
              _tmp_5 = _cursor.getInt(_cursorIndexOfSynced);
              _tmpSynced = _tmp_5 != 0;
              final long _tmpDateLastSyncedMs;
              _tmpDateLastSyncedMs = _cursor.getLong(_cursorIndexOfDateLastSyncedMs);
              _tmpDream = new DreamEntity(_tmpId,_tmpDate,_tmpTitle,_tmpStory,_tmpLucidity,_tmpSleep,_tmpClarity,_tmpMood,_tmpTags,_tmpSynced,_tmpDateLastSyncedMs);
            }
            // The map is looked up again by this row's id. The fallback empty list covers a key
            // that is absent, so the result always gets a non-null list.
            ArrayList<VoiceRecordingEntity> _tmpRecordingsCollection_1 = _collectionRecordings.get(_cursor.getString(_cursorIndexOfId));
            if (_tmpRecordingsCollection_1 == null) {
              _tmpRecordingsCollection_1 = new ArrayList<VoiceRecordingEntity>();
            }
            _result = new DreamWithRecordings(_tmpDream,_tmpRecordingsCollection_1);
          } else {
            _result = null;
          }
          // Reached when moveToFirst found no row, that is, when no dream has the requested id.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns one SearchTagEntity per dream since startDate, each holding that dream's own tag list.
   * Tags are not merged or de-duplicated across dreams, so dreams tagged [a, b] and [b] give two
   * entries.
   */
  @Override
  public Single<List<SearchTagEntity>> allTags(final long startDate) {
    final String _sql = "SELECT tags FROM dreams WHERE date >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    return l.a(new Callable<List<SearchTagEntity>>() {
      @Override
      public List<SearchTagEntity> call() throws Exception {
        final Cursor _cursor = p.w.r.b.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTags = o.a.a.a.a.b(_cursor, "tags");
          // Presized to the row count; exactly one item is added per row, in the order SQLite
          // returns them, since the query has no ORDER BY.
          final List<SearchTagEntity> _result = new ArrayList<SearchTagEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SearchTagEntity _item;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTags);
            final List<String> _tmpTags;
            _tmpTags = __dreamTypeConverters.stringToTags(_tmp);
            _item = new SearchTagEntity(_tmpTags);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every dream, newest first, each with its recordings. There is no date filter, so the
   * whole table is read on each run.
   */
  @Override
  public Flowable<List<DreamWithRecordings>> list() {
    final String _sql = "SELECT * FROM dreams ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table names passed here are the two tables call reads from: dreams in the main query and
    // dream_voice_recordings in the relationship fetch.
    return l.a(__db, true, new String[] {"dream_voice_recordings",
        "dreams"}, new Callable<List<DreamWithRecordings>>() {
      @Override
      public List<DreamWithRecordings> call() throws Exception {
        // call opens its own transaction so that the dreams query and the recordings lookup read
        // the same state of both tables.
        __db.beginTransaction();
        try {
          final Cursor _cursor = p.w.r.b.a(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = o.a.a.a.a.b(_cursor, "id");
            final int _cursorIndexOfDate = o.a.a.a.a.b(_cursor, "date");
            final int _cursorIndexOfTitle = o.a.a.a.a.b(_cursor, "title");
            final int _cursorIndexOfStory = o.a.a.a.a.b(_cursor, "story");
            final int _cursorIndexOfLucidity = o.a.a.a.a.b(_cursor, "lucidity");
            final int _cursorIndexOfSleep = o.a.a.a.a.b(_cursor, "sleep");
            final int _cursorIndexOfClarity = o.a.a.a.a.b(_cursor, "clarity");
            final int _cursorIndexOfMood = o.a.a.a.a.b(_cursor, "mood");
            final int _cursorIndexOfTags = o.a.a.a.a.b(_cursor, "tags");
            final int _cursorIndexOfSynced = o.a.a.a.a.b(_cursor, "synced");
            final int _cursorIndexOfDateLastSyncedMs = o.a.a.a.a.b(_cursor, "dateLastSyncedMs");
            final ArrayMap<String, ArrayList<VoiceRecordingEntity>> _collectionRecordings = new ArrayMap<String, ArrayList<VoiceRecordingEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<VoiceRecordingEntity> _tmpRecordingsCollection = _collectionRecordings.get(_tmpKey);
              if (_tmpRecordingsCollection == null) {
                _tmpRecordingsCollection = new ArrayList<VoiceRecordingEntity>();
                _collectionRecordings.put(_tmpKey, _tmpRecordingsCollection);
              }
            }
            // Rewinds before the fetch so that the loop that builds the results starts from the
            // first row again.
            _cursor.moveToPosition(-1);
            __fetchRelationshipdreamVoiceRecordingsAsVoiceRecordingEntity(_collectionRecordings);
            // Presized to the row count. ORDER BY date DESC fixes the order, and the second pass
            // keeps it.
            final List<DreamWithRecordings> _result = new ArrayList<DreamWithRecordings>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DreamWithRecordings _item;
              final DreamEntity _tmpDream;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfStory) && _cursor.isNull(_cursorIndexOfLucidity) && _cursor.isNull(_cursorIndexOfSleep) && _cursor.isNull(_cursorIndexOfClarity) && _cursor.isNull(_cursorIndexOfMood) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfSynced) && _cursor.isNull(_cursorIndexOfDateLastSyncedMs)) {
                _tmpDream = null;
              } else {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final long _tmpDate;
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpStory;
                _tmpStory = _cursor.getString(_cursorIndexOfStory);
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfLucidity)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfLucidity);
                }
                final Lucidity _tmpLucidity = __dreamTypeConverters.intToLucidity(_tmp);
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSleep)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfSleep);
                }
                final Sleep _tmpSleep = __dreamTypeConverters.intToSleep(_tmp_1);
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfClarity)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfClarity);
                }
                final Clarity _tmpClarity = __dreamTypeConverters.intToClarity(_tmp_2);
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfMood)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getInt(_cursorIndexOfMood);
                }
                final Mood _tmpMood = __dreamTypeConverters.intToMood(_tmp_3);
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfTags);
                final List<String> _tmpTags = __dreamTypeConverters.stringToTags(_tmp_4);
                final boolean _tmpSynced;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfSynced);
                _tmpSynced = _tmp_5 != 0;
                final long _tmpDateLastSyncedMs;
                _tmpDateLastSyncedMs = _cursor.getLong(_cursorIndexOfDateLastSyncedMs);
                _tmpDream = new DreamEntity(_tmpId,_tmpDate,_tmpTitle,_tmpStory,_tmpLucidity,_tmpSleep,_tmpClarity,_tmpMood,_tmpTags,_tmpSynced,_tmpDateLastSyncedMs);
              }
              ArrayList<VoiceRecordingEntity> _tmpRecordingsCollection_1 = _collectionRecordings.get(_cursor.getString(_cursorIndexOfId));
              if (_tmpRecordingsCollection_1 == null) {
                _tmpRecordingsCollection_1 = new ArrayList<VoiceRecordingEntity>();
              }
              // Pairs the dream, or null for a row that is NULL throughout, with the list the
              // fetch filled for its id.
              _item = new DreamWithRecordings(_tmpDream,_tmpRecordingsCollection_1);
              _result.add(_item);
            }
            // Marked successful only after both passes over the cursor. An exception before this
            // point skips it, and endTransaction then rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed in the inner finally, before endTransaction in the outer one
            // runs.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Both bounds are inclusive. With dates 100, 200 and 300, a startDate of 100 and an endDate of
   * 200 return the dreams dated 200 and 100 in that order. A startDate after endDate matches
   * nothing and yields an empty list.
   */
  @Override
  public Flowable<List<DreamWithRecordings>> getDreamsBetween(final long startDate, final long endDate) {
    final String _sql = "\n"
            + "        SELECT * FROM dreams \n"
            + "        WHERE date >= ? AND date <= ?\n"
            + "        ORDER BY date DESC\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // startDate binds to the first placeholder and endDate to the second, matching their order in
    // the WHERE clause.
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    return l.a(__db, true, new String[] {"dream_voice_recordings",
        "dreams"}, new Callable<List<DreamWithRecordings>>() {
      @Override
      public List<DreamWithRecordings> call() throws Exception {
        // Same two-pass read as list, inside a transaction so that the dreams and their recordings
        // come from one state of the tables.
        __db.beginTransaction();
        try {
          final Cursor _cursor = p.w.r.b.a(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = o.a.a.a.a.b(_cursor, "id");
            final int _cursorIndexOfDate = o.a.a.a.a.b(_cursor, "date");
            final int _cursorIndexOfTitle = o.a.a.a.a.b(_cursor, "title");
            final int _cursorIndexOfStory = o.a.a.a.a.b(_cursor, "story");
            final int _cursorIndexOfLucidity = o.a.a.a.a.b(_cursor, "lucidity");
            final int _cursorIndexOfSleep = o.a.a.a.a.b(_cursor, "sleep");
            final int _cursorIndexOfClarity = o.a.a.a.a.b(_cursor, "clarity");
            final int _cursorIndexOfMood = o.a.a.a.a.b(_cursor, "mood");
            final int _cursorIndexOfTags = o.a.a.a.a.b(_cursor, "tags");
            final int _cursorIndexOfSynced = o.a.a.a.a.b(_cursor, "synced");
            final int _cursorIndexOfDateLastSyncedMs = o.a.a.a.a.b(_cursor, "dateLastSyncedMs");
            final ArrayMap<String, ArrayList<VoiceRecordingEntity>> _collectionRecordings = new ArrayMap<String, ArrayList<VoiceRecordingEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<VoiceRecordingEntity> _tmpRecordingsCollection = _collectionRecordings.get(_tmpKey);
              if (_tmpRecordingsCollection == null) {
                _tmpRecordingsCollection = new ArrayList<VoiceRecordingEntity>();
                _collectionRecordings.put(_tmpKey, _tmpRecordingsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipdreamVoiceRecordingsAsVoiceRecordingEntity(_collectionRecordings);
            // One entry per dream in the range, newest first; an empty range gives an empty list
            // rather than an error.
            final List<DreamWithRecordings> _result = new ArrayList<DreamWithRecordings>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DreamWithRecordings _item;
              final DreamEntity _tmpDream;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfStory) && _cursor.isNull(_cursorIndexOfLucidity) && _cursor.isNull(_cursorIndexOfSleep) && _cursor.isNull(_cursorIndexOfClarity) && _cursor.isNull(_cursorIndexOfMood) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfSynced) && _cursor.isNull(_cursorIndexOfDateLastSyncedMs)) {
                _tmpDream = null;
              } else {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final long _tmpDate;
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpStory;
                _tmpStory = _cursor.getString(_cursorIndexOfStory);
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfLucidity)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfLucidity);
                }
                final Lucidity _tmpLucidity = __dreamTypeConverters.intToLucidity(_tmp);
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSleep)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfSleep);
                }
                final Sleep _tmpSleep = __dreamTypeConverters.intToSleep(_tmp_1);
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfClarity)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfClarity);
                }
                final Clarity _tmpClarity = __dreamTypeConverters.intToClarity(_tmp_2);
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfMood)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getInt(_cursorIndexOfMood);
                }
                final Mood _tmpMood = __dreamTypeConverters.intToMood(_tmp_3);
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfTags);
                final List<String> _tmpTags = __dreamTypeConverters.stringToTags(_tmp_4);
                final boolean _tmpSynced;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfSynced);
                _tmpSynced = _tmp_5 != 0;
                final long _tmpDateLastSyncedMs;
                _tmpDateLastSyncedMs = _cursor.getLong(_cursorIndexOfDateLastSyncedMs);
                _tmpDream = new DreamEntity(_tmpId,_tmpDate,_tmpTitle,_tmpStory,_tmpLucidity,_tmpSleep,_tmpClarity,_tmpMood,_tmpTags,_tmpSynced,_tmpDateLastSyncedMs);
              }
              ArrayList<VoiceRecordingEntity> _tmpRecordingsCollection_1 = _collectionRecordings.get(_cursor.getString(_cursorIndexOfId));
              if (_tmpRecordingsCollection_1 == null) {
                _tmpRecordingsCollection_1 = new ArrayList<VoiceRecordingEntity>();
              }
              _item = new DreamWithRecordings(_tmpDream,_tmpRecordingsCollection_1);
              _result.add(_item);
            }
            // Committed only after both passes have completed; otherwise the outer finally rolls
            // the transaction back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Selects dreams whose lucidity equals any value in the list, newest first. The SQL text depends
   * on the list size, so it is built anew on every call.
   */
  @Override
  public Flowable<List<DreamWithRecordings>> getDreamsByLucidity(
      final List<? extends Lucidity> lucidities) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM dreams WHERE lucidity IN (");
    // _argCount equals the list size, and the loop below binds one argument per element, so three
    // lucidities bind indices 1, 2 and 3.
    final int _inputSize = lucidities.size();
    p.w.r.d_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY date DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Elements bind in list order. A duplicate only repeats a value and does not change the rows
    // matched. An element whose converter result is null binds NULL, which matches no row inside
    // IN.
    for (Lucidity _item : lucidities) {
      final Integer _tmp = __dreamTypeConverters.lucidityToInt(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _tmp.intValue());
      }
      _argIndex++;
    }
    // From here on the code is the same two-pass read as list, applied to the filtered query.
    return l.a(__db, true, new String[] {"dream_voice_recordings",
        "dreams"}, new Callable<List<DreamWithRecordings>>() {
      @Override
      public List<DreamWithRecordings> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = p.w.r.b.a(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = o.a.a.a.a.b(_cursor, "id");
            final int _cursorIndexOfDate = o.a.a.a.a.b(_cursor, "date");
            final int _cursorIndexOfTitle = o.a.a.a.a.b(_cursor, "title");
            final int _cursorIndexOfStory = o.a.a.a.a.b(_cursor, "story");
            final int _cursorIndexOfLucidity = o.a.a.a.a.b(_cursor, "lucidity");
            final int _cursorIndexOfSleep = o.a.a.a.a.b(_cursor, "sleep");
            final int _cursorIndexOfClarity = o.a.a.a.a.b(_cursor, "clarity");
            final int _cursorIndexOfMood = o.a.a.a.a.b(_cursor, "mood");
            final int _cursorIndexOfTags = o.a.a.a.a.b(_cursor, "tags");
            final int _cursorIndexOfSynced = o.a.a.a.a.b(_cursor, "synced");
            final int _cursorIndexOfDateLastSyncedMs = o.a.a.a.a.b(_cursor, "dateLastSyncedMs");
            final ArrayMap<String, ArrayList<VoiceRecordingEntity>> _collectionRecordings = new ArrayMap<String, ArrayList<VoiceRecordingEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<VoiceRecordingEntity> _tmpRecordingsCollection = _collectionRecordings.get(_tmpKey);
              if (_tmpRecordingsCollection == null) {
                _tmpRecordingsCollection = new ArrayList<VoiceRecordingEntity>();
                _collectionRecordings.put(_tmpKey, _tmpRecordingsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipdreamVoiceRecordingsAsVoiceRecordingEntity(_collectionRecordings);
            // The result order comes from the ORDER BY date DESC that follows the IN list.
            final List<DreamWithRecordings> _result = new ArrayList<DreamWithRecordings>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DreamWithRecordings _item_1;
              final DreamEntity _tmpDream;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfStory) && _cursor.isNull(_cursorIndexOfLucidity) && _cursor.isNull(_cursorIndexOfSleep) && _cursor.isNull(_cursorIndexOfClarity) && _cursor.isNull(_cursorIndexOfMood) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfSynced) && _cursor.isNull(_cursorIndexOfDateLastSyncedMs)) {
                _tmpDream = null;
              } else {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final long _tmpDate;
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpStory;
                _tmpStory = _cursor.getString(_cursorIndexOfStory);
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfLucidity)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfLucidity);
                }
                final Lucidity _tmpLucidity = __dreamTypeConverters.intToLucidity(_tmp);
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSleep)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfSleep);
                }
                final Sleep _tmpSleep = __dreamTypeConverters.intToSleep(_tmp_1);
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfClarity)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfClarity);
                }
                final Clarity _tmpClarity = __dreamTypeConverters.intToClarity(_tmp_2);
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfMood)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getInt(_cursorIndexOfMood);
                }
                final Mood _tmpMood = __dreamTypeConverters.intToMood(_tmp_3);
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfTags);
                final List<String> _tmpTags = __dreamTypeConverters.stringToTags(_tmp_4);
                final boolean _tmpSynced;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfSynced);
                _tmpSynced = _tmp_5 != 0;
                final long _tmpDateLastSyncedMs;
                _tmpDateLastSyncedMs = _cursor.getLong(_cursorIndexOfDateLastSyncedMs);
                _tmpDream = new DreamEntity(_tmpId,_tmpDate,_tmpTitle,_tmpStory,_tmpLucidity,_tmpSleep,_tmpClarity,_tmpMood,_tmpTags,_tmpSynced,_tmpDateLastSyncedMs);
              }
              ArrayList<VoiceRecordingEntity> _tmpRecordingsCollection_1 = _collectionRecordings.get(_cursor.getString(_cursorIndexOfId));
              if (_tmpRecordingsCollection_1 == null) {
                _tmpRecordingsCollection_1 = new ArrayList<VoiceRecordingEntity>();
              }
              _item_1 = new DreamWithRecordings(_tmpDream,_tmpRecordingsCollection_1);
              _result.add(_item_1);
            }
            // Committed only after every row has been converted, so a failure during conversion
            // rolls the transaction back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same as getDreamsByLucidity but filters on the mood column; the SQL is rebuilt for each call
   * because its argument count follows the list size.
   */
  @Override
  public Flowable<List<DreamWithRecordings>> getDreamsByMood(final List<? extends Mood> moods) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM dreams WHERE mood IN (");
    // Argument count equals the number of moods; with two moods, positions 1 and 2 are bound.
    final int _inputSize = moods.size();
    p.w.r.d_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY date DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Moods bind in list order through moodToInt; a null result binds NULL and matches no dream.
    for (Mood _item : moods) {
      final Integer _tmp = __dreamTypeConverters.moodToInt(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _tmp.intValue());
      }
      _argIndex++;
    }
    return l.a(__db, true, new String[] {"dream_voice_recordings",
        "dreams"}, new Callable<List<DreamWithRecordings>>() {
      @Override
      public List<DreamWithRecordings> call() throws Exception {
        __db.beginTransaction();
        try {
          // Opens the cursor inside the transaction started just above, so the recordings lookup
          // sees the same state of the tables.
          final Cursor _cursor = p.w.r.b.a(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = o.a.a.a.a.b(_cursor, "id");
            final int _cursorIndexOfDate = o.a.a.a.a.b(_cursor, "date");
            final int _cursorIndexOfTitle = o.a.a.a.a.b(_cursor, "title");
            final int _cursorIndexOfStory = o.a.a.a.a.b(_cursor, "story");
            final int _cursorIndexOfLucidity = o.a.a.a.a.b(_cursor, "lucidity");
            final int _cursorIndexOfSleep = o.a.a.a.a.b(_cursor, "sleep");
            final int _cursorIndexOfClarity = o.a.a.a.a.b(_cursor, "clarity");
            final int _cursorIndexOfMood = o.a.a.a.a.b(_cursor, "mood");
            final int _cursorIndexOfTags = o.a.a.a.a.b(_cursor, "tags");
            final int _cursorIndexOfSynced = o.a.a.a.a.b(_cursor, "synced");
            final int _cursorIndexOfDateLastSyncedMs = o.a.a.a.a.b(_cursor, "dateLastSyncedMs");
            final ArrayMap<String, ArrayList<VoiceRecordingEntity>> _collectionRecordings = new ArrayMap<String, ArrayList<VoiceRecordingEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<VoiceRecordingEntity> _tmpRecordingsCollection = _collectionRecordings.get(_tmpKey);
              if (_tmpRecordingsCollection == null) {
                _tmpRecordingsCollection = new ArrayList<VoiceRecordingEntity>();
                _collectionRecordings.put(_tmpKey, _tmpRecordingsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipdreamVoiceRecordingsAsVoiceRecordingEntity(_collectionRecordings);
            // One entry per dream whose mood is in the list, ordered newest first.
            final List<DreamWithRecordings> _result = new ArrayList<DreamWithRecordings>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DreamWithRecordings _item_1;
              final DreamEntity _tmpDream;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfStory) && _cursor.isNull(_cursorIndexOfLucidity) && _cursor.isNull(_cursorIndexOfSleep) && _cursor.isNull(_cursorIndexOfClarity) && _cursor.isNull(_cursorIndexOfMood) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfSynced) && _cursor.isNull(_cursorIndexOfDateLastSyncedMs)) {
                _tmpDream = null;
              } else {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final long _tmpDate;
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpStory;
                _tmpStory = _cursor.getString(_cursorIndexOfStory);
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfLucidity)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfLucidity);
                }
                final Lucidity _tmpLucidity = __dreamTypeConverters.intToLucidity(_tmp);
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSleep)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfSleep);
                }
                final Sleep _tmpSleep = __dreamTypeConverters.intToSleep(_tmp_1);
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfClarity)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfClarity);
                }
                final Clarity _tmpClarity = __dreamTypeConverters.intToClarity(_tmp_2);
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfMood)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getInt(_cursorIndexOfMood);
                }
                final Mood _tmpMood = __dreamTypeConverters.intToMood(_tmp_3);
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfTags);
                final List<String> _tmpTags = __dreamTypeConverters.stringToTags(_tmp_4);
                final boolean _tmpSynced;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfSynced);
                _tmpSynced = _tmp_5 != 0;
                final long _tmpDateLastSyncedMs;
                _tmpDateLastSyncedMs = _cursor.getLong(_cursorIndexOfDateLastSyncedMs);
                _tmpDream = new DreamEntity(_tmpId,_tmpDate,_tmpTitle,_tmpStory,_tmpLucidity,_tmpSleep,_tmpClarity,_tmpMood,_tmpTags,_tmpSynced,_tmpDateLastSyncedMs);
              }
              ArrayList<VoiceRecordingEntity> _tmpRecordingsCollection_1 = _collectionRecordings.get(_cursor.getString(_cursorIndexOfId));
              if (_tmpRecordingsCollection_1 == null) {
                _tmpRecordingsCollection_1 = new ArrayList<VoiceRecordingEntity>();
              }
              _item_1 = new DreamWithRecordings(_tmpDream,_tmpRecordingsCollection_1);
              _result.add(_item_1);
            }
            // Committed only once the full list is built.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same as getDreamsByLucidity but filters on the clarity column; the list size sets both the SQL
   * and the number of bound arguments.
   */
  @Override
  public Flowable<List<DreamWithRecordings>> getDreamsByClarity(final List<? extends Clarity> clarities) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM dreams WHERE clarity IN (");
    final int _inputSize = clarities.size();
    p.w.r.d_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY date DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Clarities bind in list order through clarityToInt; a null result binds NULL, which matches
    // no row.
    for (Clarity _item : clarities) {
      final Integer _tmp = __dreamTypeConverters.clarityToInt(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _tmp.intValue());
      }
      _argIndex++;
    }
    return l.a(__db, true, new String[] {"dream_voice_recordings",
        "dreams"}, new Callable<List<DreamWithRecordings>>() {
      @Override
      public List<DreamWithRecordings> call() throws Exception {
        __db.beginTransaction();
        try {
          // Cursor work runs inside the transaction started on the line above, like the other list
          // queries.
          final Cursor _cursor = p.w.r.b.a(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = o.a.a.a.a.b(_cursor, "id");
            final int _cursorIndexOfDate = o.a.a.a.a.b(_cursor, "date");
            final int _cursorIndexOfTitle = o.a.a.a.a.b(_cursor, "title");
            final int _cursorIndexOfStory = o.a.a.a.a.b(_cursor, "story");
            final int _cursorIndexOfLucidity = o.a.a.a.a.b(_cursor, "lucidity");
            final int _cursorIndexOfSleep = o.a.a.a.a.b(_cursor, "sleep");
            final int _cursorIndexOfClarity = o.a.a.a.a.b(_cursor, "clarity");
            final int _cursorIndexOfMood = o.a.a.a.a.b(_cursor, "mood");
            final int _cursorIndexOfTags = o.a.a.a.a.b(_cursor, "tags");
            final int _cursorIndexOfSynced = o.a.a.a.a.b(_cursor, "synced");
            final int _cursorIndexOfDateLastSyncedMs = o.a.a.a.a.b(_cursor, "dateLastSyncedMs");
            final ArrayMap<String, ArrayList<VoiceRecordingEntity>> _collectionRecordings = new ArrayMap<String, ArrayList<VoiceRecordingEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<VoiceRecordingEntity> _tmpRecordingsCollection = _collectionRecordings.get(_tmpKey);
              if (_tmpRecordingsCollection == null) {
                _tmpRecordingsCollection = new ArrayList<VoiceRecordingEntity>();
                _collectionRecordings.put(_tmpKey, _tmpRecordingsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipdreamVoiceRecordingsAsVoiceRecordingEntity(_collectionRecordings);
            // One entry per matching dream, newest first.
            final List<DreamWithRecordings> _result = new ArrayList<DreamWithRecordings>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DreamWithRecordings _item_1;
              final DreamEntity _tmpDream;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfStory) && _cursor.isNull(_cursorIndexOfLucidity) && _cursor.isNull(_cursorIndexOfSleep) && _cursor.isNull(_cursorIndexOfClarity) && _cursor.isNull(_cursorIndexOfMood) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfSynced) && _cursor.isNull(_cursorIndexOfDateLastSyncedMs)) {
                _tmpDream = null;
              } else {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final long _tmpDate;
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpStory;
                _tmpStory = _cursor.getString(_cursorIndexOfStory);
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfLucidity)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfLucidity);
                }
                final Lucidity _tmpLucidity = __dreamTypeConverters.intToLucidity(_tmp);
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSleep)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfSleep);
                }
                final Sleep _tmpSleep = __dreamTypeConverters.intToSleep(_tmp_1);
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfClarity)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfClarity);
                }
                final Clarity _tmpClarity = __dreamTypeConverters.intToClarity(_tmp_2);
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfMood)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getInt(_cursorIndexOfMood);
                }
                final Mood _tmpMood = __dreamTypeConverters.intToMood(_tmp_3);
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfTags);
                final List<String> _tmpTags = __dreamTypeConverters.stringToTags(_tmp_4);
                final boolean _tmpSynced;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfSynced);
                _tmpSynced = _tmp_5 != 0;
                final long _tmpDateLastSyncedMs;
                _tmpDateLastSyncedMs = _cursor.getLong(_cursorIndexOfDateLastSyncedMs);
                _tmpDream = new DreamEntity(_tmpId,_tmpDate,_tmpTitle,_tmpStory,_tmpLucidity,_tmpSleep,_tmpClarity,_tmpMood,_tmpTags,_tmpSynced,_tmpDateLastSyncedMs);
              }
              ArrayList<VoiceRecordingEntity> _tmpRecordingsCollection_1 = _collectionRecordings.get(_cursor.getString(_cursorIndexOfId));
              if (_tmpRecordingsCollection_1 == null) {
                _tmpRecordingsCollection_1 = new ArrayList<VoiceRecordingEntity>();
              }
              _item_1 = new DreamWithRecordings(_tmpDream,_tmpRecordingsCollection_1);
              _result.add(_item_1);
            }
            // Committed only after both passes over the cursor have completed.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Counts dreams at one lucidity since startDate. A lucidity that converts to null binds NULL,
   * and lucidity = NULL is never true, so the count is then 0.
   */
  @Override
  public Single<Integer> lucidDreamsSince(final long startDate, final Lucidity lucidity) {
    final String _sql = "SELECT COUNT(*) FROM dreams WHERE lucidity = ? AND date >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Lucidity binds at position 1 and startDate at position 2 because that is their order in the
    // SQL text.
    final Integer _tmp = __dreamTypeConverters.lucidityToInt(lucidity);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp.intValue());
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startDate);
    return l.a(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = p.w.r.b.a(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) is read from column 0; a missing row or a NULL value becomes
          // EmptyResultSetException, as in the other count queries.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns date, sleep, clarity, mood and tags for each dream since startDate. There is no ORDER
   * BY, so the list order is whatever SQLite returns.
   */
  @Override
  public Single<List<DreamQualityMetrics>> qualityMetrics(final long startDate) {
    final String _sql = "SELECT date, sleep, clarity, mood, tags FROM dreams WHERE date >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    return l.a(new Callable<List<DreamQualityMetrics>>() {
      @Override
      public List<DreamQualityMetrics> call() throws Exception {
        final Cursor _cursor = p.w.r.b.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDate = o.a.a.a.a.b(_cursor, "date");
          final int _cursorIndexOfSleep = o.a.a.a.a.b(_cursor, "sleep");
          final int _cursorIndexOfClarity = o.a.a.a.a.b(_cursor, "clarity");
          final int _cursorIndexOfMood = o.a.a.a.a.b(_cursor, "mood");
          final int _cursorIndexOfTags = o.a.a.a.a.b(_cursor, "tags");
          final List<DreamQualityMetrics> _result = new ArrayList<DreamQualityMetrics>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DreamQualityMetrics _item;
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final Integer _tmp;
            // Each nullable enum column is tested with isNull so the converter receives null
            // rather than 0 for a NULL value.
            if (_cursor.isNull(_cursorIndexOfSleep)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSleep);
            }
            final Sleep _tmpSleep = __dreamTypeConverters.intToSleep(_tmp);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfClarity)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfClarity);
            }
            final Clarity _tmpClarity = __dreamTypeConverters.intToClarity(_tmp_1);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMood)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfMood);
            }
            final Mood _tmpMood = __dreamTypeConverters.intToMood(_tmp_2);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfTags);
            final List<String> _tmpTags = __dreamTypeConverters.stringToTags(_tmp_3);
            // Arguments go in the constructor's order, date, sleep, clarity, tags, mood, which
            // differs from the column order of the SELECT.
            _item = new DreamQualityMetrics(_tmpDate,_tmpSleep,_tmpClarity,_tmpTags,_tmpMood);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Groups dreams since startDate by lucidity value. Dreams with a NULL lucidity form one group of
   * their own, and a lucidity with no dreams gives no entry rather than a count of 0. With
   * lucidities 1, 1 and 2 the result has two entries, with counts 2 and 1.
   */
  @Override
  public Single<List<DreamCountEntity>> dreamCount(final long startDate) {
    final String _sql = "SELECT lucidity, COUNT(*) AS count FROM dreams WHERE date >= ? GROUP BY lucidity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    return l.a(new Callable<List<DreamCountEntity>>() {
      @Override
      public List<DreamCountEntity> call() throws Exception {
        final Cursor _cursor = p.w.r.b.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLucidity = o.a.a.a.a.b(_cursor, "lucidity");
          // Reads the column named by the count alias in the SELECT; renaming the alias would mean
          // changing this lookup too.
          final int _cursorIndexOfCount = o.a.a.a.a.b(_cursor, "count");
          final List<DreamCountEntity> _result = new ArrayList<DreamCountEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DreamCountEntity _item;
            final Lucidity _tmpLucidity;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfLucidity)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfLucidity);
            }
            // The NULL lucidity group reaches intToLucidity as null, so its entry holds whatever
            // that converter returns for null.
            _tmpLucidity = __dreamTypeConverters.intToLucidity(_tmp);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _item = new DreamCountEntity(_tmpLucidity,_tmpCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads the date and lucidity of every dream, with no filter and no ordering, so the list order
   * is whatever SQLite returns.
   */
  @Override
  public Single<List<DreamLucidity>> getDreamLucidities() {
    final String _sql = "SELECT date, lucidity FROM dreams";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return l.a(new Callable<List<DreamLucidity>>() {
      @Override
      public List<DreamLucidity> call() throws Exception {
        final Cursor _cursor = p.w.r.b.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDate = o.a.a.a.a.b(_cursor, "date");
          final int _cursorIndexOfLucidity = o.a.a.a.a.b(_cursor, "lucidity");
          final List<DreamLucidity> _result = new ArrayList<DreamLucidity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DreamLucidity _item;
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final Lucidity _tmpLucidity;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfLucidity)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfLucidity);
            }
            // NULL lucidity goes to the converter as null, as in every other read.
            _tmpLucidity = __dreamTypeConverters.intToLucidity(_tmp);
            _item = new DreamLucidity(_tmpDate,_tmpLucidity);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * EXISTS yields 1 when dreams has at least one row and 0 otherwise, so the query always returns
   * exactly one value.
   */
  @Override
  public Single<Boolean> hasDreams() {
    final String _sql = "SELECT EXISTS(SELECT * FROM dreams)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return l.a(new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = p.w.r.b.a(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              // 1 maps to true and 0 to false; any other non-zero value would also read as true.
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the date of every dream since startDate, one element per dream, in no particular
   * order. Duplicate dates stay as separate elements.
   */
  @Override
  public Single<List<Long>> dreamDates(final long startDate) {
    final String _sql = "SELECT date FROM dreams WHERE date >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    return l.a(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = p.w.r.b.a(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            // Column 0 is read by position because the query selects only date. A NULL date adds a
            // null element instead of being skipped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Fills, in place, each list stored in _map with every recording whose dreamId equals that
   * list's key. Callers put one empty list per dream id beforehand and read the same list objects
   * afterwards.
   */
  public final void __fetchRelationshipdreamVoiceRecordingsAsVoiceRecordingEntity(
      final ArrayMap<String, ArrayList<VoiceRecordingEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map returns at once without running a query, so every list stays as the caller left
    // it.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite allows at most 999 bound parameters per statement in its default build, so a larger
    // map is split: 2,500 ids run as chunks of 999, 999 and 502.
    if (_map.size() > 999) {
      // Load in chunks of at most 999 dream ids per query
      ArrayMap<String, ArrayList<VoiceRecordingEntity>> _tmpInnerMap = new ArrayMap<>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      while (_mapIndex < _map.size()) {
        // The chunk map holds the same list objects as _map, so recordings added while fetching a
        // chunk land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // After 999 entries the chunk is fetched and a fresh map started. Each recursive call then
        // has at most 999 keys and takes the direct query path.
        if (_tmpIndex == 999) {
          __fetchRelationshipdreamVoiceRecordingsAsVoiceRecordingEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<>(999);
          _tmpIndex = 0;
        }
      }
      // Fetches the final, partly filled chunk. It is skipped when the size is an exact multiple
      // of 999, since the loop has already fetched everything.
      if(_tmpIndex > 0) {
        __fetchRelationshipdreamVoiceRecordingsAsVoiceRecordingEntity(_tmpInnerMap);
      }
      // Returns so the direct query below is not also run over the whole map.
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `id`,`dreamId`,`durationMs`,`recordingFileName`,`downloadUri` FROM `dream_voice_recordings` WHERE `dreamId` IN (");
    // One argument per key; keys bind in key-set iteration order, starting at position 1.
    final int _inputSize = __mapKeySet.size();
    p.w.r.d_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key binds NULL, which matches no recording, so the list for that key stays empty.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = p.w.r.b.a(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = o.a.a.a.a.a(_cursor, "dreamId");
      // When _itemKeyIndex is -1 the method returns with every list left unchanged.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = o.a.a.a.a.b(_cursor, "id");
      final int _cursorIndexOfDreamId = o.a.a.a.a.b(_cursor, "dreamId");
      final int _cursorIndexOfDurationMs = o.a.a.a.a.b(_cursor, "durationMs");
      final int _cursorIndexOfRecordingFileName = o.a.a.a.a.b(_cursor, "recordingFileName");
      final int _cursorIndexOfDownloadUri = o.a.a.a.a.b(_cursor, "downloadUri");
      while (_cursor.moveToNext()) {
        // Each recording row goes to the list for its own dreamId. A row whose dreamId is not a
        // key of _map is skipped.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<VoiceRecordingEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final VoiceRecordingEntity _item_1;
          // Recording columns are read without NULL tests. Within a list, recordings keep the
          // order in which the query returned them.
          _item_1 = new VoiceRecordingEntity(_cursor.getInt(_cursorIndexOfId),_cursor.getString(_cursorIndexOfDreamId),_cursor.getLong(_cursorIndexOfDurationMs),_cursor.getString(_cursorIndexOfRecordingFileName),_cursor.getString(_cursorIndexOfDownloadUri));
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed on every exit, including the early return when _itemKeyIndex is -1.
      _cursor.close();
    }
  }
}
