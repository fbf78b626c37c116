/*
 * Holds the settings repository and analytics service for reality-check scheduling and converts an
 * hours-and-minutes interval to milliseconds; RealityCheckToggleAction uses its analytics field.
 */
package app.usecase.realitycheck;

import app.domain.repository.SettingsRepository;

import fm.lucid.android.domain.AnalyticsService;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;

public final class RealityCheckIntervalUseCase {

    public final SettingsRepository settingsRepository;
    public final AnalyticsService analytics;

    public RealityCheckIntervalUseCase(
            SettingsRepository settingsRepository,
            AnalyticsService analytics
    ) {
        if (settingsRepository == null) throw new IllegalArgumentException("settingsRepository");
        if (analytics == null) throw new IllegalArgumentException("analytics");

        this.settingsRepository = settingsRepository;
        this.analytics = analytics;
    }

    // interval given as (hours, minutes)
    public final long toMillis(Pair<Integer, Integer> interval) {
        // For example (1, 30) gives 3600000 + 1800000 = 5400000 ms; a null pair or component
        // throws NullPointerException on unboxing.
        long hoursMillis = TimeUnit.HOURS.toMillis(interval.getFirst());
        long minutesMillis = TimeUnit.MINUTES.toMillis(interval.getSecond());

        return hoursMillis + minutesMillis;
    }
}
