/*
 * Collapses per-dream lucidity records into one lucidity value per local date. Each record's
 * epoch-millisecond date is converted with the system zone of the owning DreamStatsUseCase, and
 * the map keeps dates in first-seen order.
 */
package app.usecase.dreams;

import fm.lucid.android.domain.model.Dream;
import fm.lucid.android.domain.model.DreamLucidity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Function;

public final class LucidityByDateMapper<T, R> implements Function<T, R> {

    public final DreamStatsUseCase dreamStats;

    /**
     * Returns a LinkedHashMap from LocalDate to lucidity; a null list throws, an empty list gives
     * an empty map.
     */
    @Override public Object apply(Object o) {
        List<DreamLucidity> lucidity = (List<DreamLucidity>) o;
        if (lucidity == null) throw new IllegalArgumentException("lucidity");

        Map<org.threeten.bp.LocalDate, Dream.Lucidity> dreamsForDate = new LinkedHashMap<>();

        for (DreamLucidity dreamsByDate : lucidity) {
            org.threeten.bp.LocalDate dreamDate = org.threeten.bp.Instant.ofEpochMilli(dreamsByDate.getDate())
                    .atZone(dreamStats.zoneIdProvider.systemZone())
                    .toLocalDate();
            Dream.Lucidity dreamsForDateLucidity = dreamsForDate.get(dreamDate);

            // once a date has a lucid dream it stays YES
            if (dreamsForDateLucidity != Dream.Lucidity.YES) {
                dreamsForDate.put(
                        dreamDate,
                        dreamsByDate.getLucidity() != null
                                ? dreamsByDate.getLucidity() : Dream.Lucidity.NO);
            }
        }

        return dreamsForDate;
    }

    public LucidityByDateMapper(DreamStatsUseCase dreamStats) {
        this.dreamStats = dreamStats;
    }
}
