/*
 * Adapts stored dream rows to domain Dream objects behind DreamsRepository. Reads turn each entity
 * and its voice recordings into a Dream through DreamMapper, and writes and deletes are wrapped as
 * Completables subscribed on the IO scheduler. Searches first turn the free-text term into an OR
 * query of wildcard-wrapped words, then hand it to the search DAO. Suggestion results pass through
 * FilterKnownTagsMapper together with this repository and the original term.
 */
package app.dream.query.mapper

import app.dream.dao.DreamDao
import app.dream.dao.DreamSearchDao
import app.dream.domain.repository.DreamsRepository
import app.dream.entity.DreamEntity
import app.dream.entity.SearchTagEntity
import app.dream.entity.DreamWithRecordings
import fm.lucid.android.domain.model.Dream
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class DreamRepository constructor(
    @JvmField val dao: DreamDao,
    private val dreamSearchDao: DreamSearchDao
) : DreamsRepository {

    override fun searchDreams(term: String): Single<List<Dream>> {
        // Building the query inside fromCallable defers the splitting until subscription, so
        // nothing is computed when the Single is only created.
        return Single.fromCallable { buildSearchQuery(term) }
            .flatMap { query -> dreamSearchDao.searchDreams(query).map { toDreams(it) } }
    }

    override fun searchSuggestions(term: String): Single<List<String>> {
        return Single.fromCallable { buildSearchQuery(term) }
            .flatMap { query ->
                dreamSearchDao.searchDreamTags(query).map(FilterKnownTagsMapper<List<SearchTagEntity>, List<String>>(FilterKnownTags(this, term)))
            }
    }

    /**
     * The entity and its recordings are mapped together, so the resulting Dream carries its voice
     * recordings.
     */
    override fun getDream(id: String): Single<Dream> {
        return dao.get(id)
            .map { DreamMapper.toDream(it.dream, it.voiceRecordings) }
    }

    override fun deleteDream(id: String): Completable {
        return Completable.fromAction { dao.deleteDream(id) }
            .subscribeOn(Schedulers.io())
    }

    override fun saveDream(dream: Dream): Completable {
        return Completable.fromAction {
            // Fields are passed by position, so their order must follow the DreamEntity
            // constructor, while the recordings are handed to the DAO beside the entity in the
            // same call.
            dao.insertDreamWithRecordings(
                DreamEntity(
                    dream.id,
                    dream.date,
                    dream.title,
                    dream.story,
                    dream.lucidity,
                    dream.sleep,
                    dream.clarity,
                    dream.mood,
                    dream.tags,
                    dream.synced,
                    dream.dateLastSyncedMs
                ),
                dream.recordings
            )
        }
            .subscribeOn(Schedulers.io())
    }

    override fun getDreams(): Flowable<List<Dream>> {
        return dao.list()
            .map { dreamEntities -> toDreams(dreamEntities) }
    }

    /**
     * This is shared by searchDreams and getDreams, so both produce Dreams the same way.
     */
    fun toDreams(dreams: List<DreamWithRecordings>): List<Dream> {
        return dreams.map {
            DreamMapper.toDream(
                it.dream,
                it.voiceRecordings
            )
        }
    }

    override fun deleteAll(): Completable {
        return Completable.fromAction { dao.deleteAll() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * The term a suggestion lookup was made for, with the repository that splits it into terms.
     */
    class FilterKnownTags(@JvmField val outer: DreamRepository, @JvmField val query: String)

    // Wraps every term in wildcards and matches any of them
    private fun buildSearchQuery(query: String): String {
        /**
         * For example, "red  cat" splits into red, an empty piece and cat; the blank is dropped,
         * giving "*red* OR *cat*".
         */
        return splitTerms(query)
            .map { "*$it*" }
            .joinToString(separator = " OR ")
    }

    /**
     * Only single spaces split the term, and blank pieces are removed, so an all-space input
     * yields no terms at all.
     */
    fun splitTerms(term: String): List<String> {
        return term.split(" ")
            .filter { !it.isBlank() }
            .map { it.trim() }
    }
}
