/*
 * Lists the three time spans a statistics period can take, from seven days to all time.
 */
package fm.lucid.android.domain.model;

public enum StatsPeriod {
    LAST_7_DAYS,
    LAST_30_DAYS,
    ALL_TIME
}
