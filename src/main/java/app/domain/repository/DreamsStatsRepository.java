package app.domain.repository;

/**
 * Source of the dream statistics; its callers reach the queries through DreamLocalSource's DAO.
 */
public interface DreamsStatsRepository {
}
