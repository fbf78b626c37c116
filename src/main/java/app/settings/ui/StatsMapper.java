/*
 * Converts each DreamStats value from the stats stream into a Stats action. The total, lucid and
 * longest-streak counts are passed in the order the Stats constructor expects.
 */
package app.settings.ui;

import fm.lucid.android.domain.model.DreamStats;

public final class StatsMapper<T, R> implements io.reactivex.functions.Function<T, R> {
    public static final StatsMapper INSTANCE = new StatsMapper<>();

    @Override
    public Object apply(Object o) {
        DreamStats dreamStats = (DreamStats) o;
        if (dreamStats == null) {
            s.r.c.h.a("it");
            throw null;
        }
        return new RealityCheckStore.Action.Stats(dreamStats.getTotalDreamCount(), dreamStats.getLucidDreamCount(), dreamStats.getLongestStreak());
    }
}
