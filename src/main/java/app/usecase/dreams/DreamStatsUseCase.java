/*
 * Pairs the dream statistics repository with a time zone provider, both required non-null.
 * LucidityByDateMapper reads zoneIdProvider from this object to turn epoch-millisecond dates into
 * local days.
 */
package app.usecase.dreams;

import app.domain.repository.DreamsStatsRepository;
import app.core.time.TimeZoneProvider;

public final class DreamStatsUseCase {

    public final DreamsStatsRepository statsRepository;
    public final TimeZoneProvider zoneIdProvider;

    public DreamStatsUseCase(
            DreamsStatsRepository dreamsStatsRepository,
            TimeZoneProvider zoneIdProvider
    ) {
        if (dreamsStatsRepository == null) throw new IllegalArgumentException("dreamsStatsRepository");
        if (zoneIdProvider == null) throw new IllegalArgumentException("zoneIdProvider");

        this.statsRepository = dreamsStatsRepository;
        this.zoneIdProvider = zoneIdProvider;
    }
}
