/*
 * RxJava mapper that turns a Long count of seconds into a RecordingStatus of true plus the
 * DateUtils.formatElapsedTime text, so 125 becomes 02:05. A null element ends in throw null.
 */
package app.dream.entry;

import android.text.format.DateUtils;

import io.reactivex.functions.Function;

import s.r.c.h;

public final class ElapsedTimeMapper<T, R> implements Function {

    public static final ElapsedTimeMapper INSTANCE = new ElapsedTimeMapper<>();

    @Override
    public Object apply(Object o) {
        Long it = (Long) o;
        if (it == null) {
            h.a("it");
            throw null;
        }
        String formatElapsedTime = DateUtils.formatElapsedTime((long) it);
        h.a(formatElapsedTime, "DateUtils.formatElapsedTime(it)");
        return new RecordingStatus(true, formatElapsedTime);
    }

}
