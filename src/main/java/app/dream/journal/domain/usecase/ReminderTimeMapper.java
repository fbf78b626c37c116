/*
 * An RxJava function that splits a millisecond count into hours and the remaining minutes,
 * dropping the seconds.
 */
package app.dream.journal.domain.usecase;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Function;

import kotlin.Pair;

/**
 * Splits a stored reminder time, milliseconds since midnight, into whole hours and the minutes
 * left over: 30,600,000 ms gives (8, 30).
 */
public final class ReminderTimeMapper implements Function<Long, Pair<Integer, Integer>> {
    public static final ReminderTimeMapper INSTANCE = new ReminderTimeMapper();

    @Override
    public Pair<Integer, Integer> apply(Long millis) {
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        // Subtracting the whole hours' minutes leaves 0 to 59; for example, 30,660,000 ms is 511
        // minutes, minus 480, giving 31.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(hours);
        return new Pair<>((int) hours, (int) minutes);
    }
}
