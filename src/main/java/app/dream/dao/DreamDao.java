/*
 * Dream queries as RxJava types. List queries are Flowables, which can emit again, while counts
 * and lookups are Singles, and writes are plain blocking methods. Most statistics queries take a
 * start date as a long.
 */
package app.dream.dao;

import app.dream.entity.DreamCountEntity;
import app.dream.entity.DreamEntity;
import app.dream.entity.DreamWithRecordings;
import app.dream.entity.SearchTagEntity;

import fm.lucid.android.domain.model.Dream.Clarity;
import fm.lucid.android.domain.model.Dream.Lucidity;
import fm.lucid.android.domain.model.Dream.Mood;
import fm.lucid.android.domain.model.DreamLucidity;
import fm.lucid.android.domain.model.DreamQualityMetrics;
import fm.lucid.android.domain.model.VoiceRecording;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * The Room DAO over the `dreams` and `dream_voice_recordings` tables; DreamDaoImpl is its
 * generated implementation.
 */
public interface DreamDao {
    Single<Integer> countDreamsSince(long startDate);

    Single<Long> countDreamsWithRecordingsSince(long startDate);

    Single<DreamWithRecordings> get(String id);

    Single<List<SearchTagEntity>> allTags(long startDate);

    Flowable<List<DreamWithRecordings>> list();

    Flowable<List<DreamWithRecordings>> getDreamsBetween(long startDate, long endDate);

    /**
     * The filter queries take lists of values, so a caller filtering by several moods passes all
     * of them in one call.
     */
    Flowable<List<DreamWithRecordings>> getDreamsByLucidity(List<? extends Lucidity> lucidities);

    Flowable<List<DreamWithRecordings>> getDreamsByMood(List<? extends Mood> moods);

    Flowable<List<DreamWithRecordings>> getDreamsByClarity(List<? extends Clarity> clarities);

    Single<Integer> lucidDreamsSince(long startDate, Lucidity lucidity);

    Single<List<DreamQualityMetrics>> qualityMetrics(long startDate);

    Single<List<DreamCountEntity>> dreamCount(long startDate);

    Single<List<DreamLucidity>> getDreamLucidities();

    Single<Boolean> hasDreams();

    Single<List<Long>> dreamDates(long startDate);

    /**
     * Saves the dream and its recordings in one transaction; a recording's dreamId is the dream's id.
     */
    void insertDreamWithRecordings(DreamEntity dream, List<VoiceRecording> recordings);

    /**
     * Deletes the dream; its recordings go with it through the foreign key's ON DELETE CASCADE.
     */
    void deleteDream(String id);

    /**
     * Takes no argument and blocks like the writes above.
     */
    void deleteAll();
}
