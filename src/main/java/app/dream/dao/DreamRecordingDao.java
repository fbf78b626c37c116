/*
 * Adds no methods of its own beyond those inherited from DreamDao.
 */
package app.dream.dao;

public interface DreamRecordingDao extends DreamDao {
}
