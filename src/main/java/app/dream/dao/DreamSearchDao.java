package app.dream.dao;

import app.dream.entity.DreamWithRecordings;
import app.dream.entity.SearchTagEntity;

import java.util.List;

import io.reactivex.Single;

/**
 * Full-text search queries, implemented by the Room search DAO.
 */
public interface DreamSearchDao {
    Single<List<DreamWithRecordings>> searchDreams(String search);

    Single<List<SearchTagEntity>> searchDreamTags(String search);
}
