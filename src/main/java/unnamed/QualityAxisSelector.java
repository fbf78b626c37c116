/*
 * Kotlin one-argument functions that read one score from a DreamQualityChartEntry.Quality: SLEEP
 * returns getSleep, CLARITY returns getClarity and MOOD returns getMood, chosen by the id each
 * instance holds.
 */
package unnamed;

import fm.lucid.android.domain.model.DreamQualityChartEntry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Picks one quality value of a chart entry. */
public final class QualityAxisSelector extends Lambda implements Function1 {
    public static final QualityAxisSelector SLEEP = new QualityAxisSelector(0);
    public static final QualityAxisSelector CLARITY = new QualityAxisSelector(1);
    public static final QualityAxisSelector MOOD = new QualityAxisSelector(2);
    public final int id;

    public QualityAxisSelector(int i) {
        // Passes arity 1 to Lambda, matching Function1.
        super(1);
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        if (i == 0) {
            DreamQualityChartEntry.Quality quality = (DreamQualityChartEntry.Quality) obj;
            return quality.getSleep();
        } else if (i == 1) {
            DreamQualityChartEntry.Quality quality = (DreamQualityChartEntry.Quality) obj;
            return quality.getClarity();
        } else if (i == 2) {
            DreamQualityChartEntry.Quality quality = (DreamQualityChartEntry.Quality) obj;
            return quality.getMood();
        } else {
            // Construction accepts any id, so an instance made with an id other than 0, 1 or 2
            // fails only when invoked, with NullPointerException.
            throw null;
        }
    }
}
