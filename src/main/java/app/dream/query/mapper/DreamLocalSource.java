/*
 * Holds a DreamRecordingDao in a public final field for the stats repository role; the constructor
 * throws on a null DAO, so dao is never null afterwards.
 */
package app.dream.query.mapper;

import app.domain.repository.DreamsStatsRepository;
import app.dream.dao.DreamRecordingDao;
import kotlin.jvm.internal.Intrinsics;

public final class DreamLocalSource implements DreamsStatsRepository {
    public final DreamRecordingDao dao;

    public DreamLocalSource(DreamRecordingDao dao) {
        if (dao != null) {
            this.dao = dao;
        } else {
            Intrinsics.checkParameterIsNotNull(dao, "dao");
            throw null;
        }
    }
}
