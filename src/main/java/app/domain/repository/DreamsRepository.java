/*
 * getDreams is a Flowable and so can emit the list more than once, while the other reads emit
 * once; deleteDream and deleteAll only complete or fail.
 */
package app.domain.repository;

import fm.lucid.android.domain.model.Dream;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Stored dreams: read, list, search, save and delete.
 */
public interface DreamsRepository {
    Single<List<Dream>> searchDreams(String term);

    Single<List<String>> searchSuggestions(String term);

    Single<Dream> getDream(String id);

    Completable deleteDream(String id);

    Completable saveDream(Dream dream);

    Flowable<List<Dream>> getDreams();

    Completable deleteAll();
}
