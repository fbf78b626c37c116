/*
 * Bundles the period start-time use case with the stats repository, so that one object can be
 * handed to functions such as DreamCountFetcher, which reads the repository from it.
 */
package app.dream.stats;

import app.domain.repository.DreamsStatsRepository;

public final class DreamStatsDependencies {
  public final GetStatsPeriodStartTimeUseCase startTimeUseCase;
  public final DreamsStatsRepository repository;

  public DreamStatsDependencies(
      GetStatsPeriodStartTimeUseCase startTimeUseCase, DreamsStatsRepository repository) {
    this.startTimeUseCase = startTimeUseCase;
    this.repository = repository;
  }
}
