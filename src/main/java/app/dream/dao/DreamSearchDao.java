package app.dream.dao;

/**
 * Marker interface implemented by the Room search DAO.
 */
public interface DreamSearchDao {
}
