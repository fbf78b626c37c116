/*
 * Converts between the calendar widget's day and LocalDate by shifting the month by one: March 5
 * is month 2 in CalendarDay and month 3 in LocalDate.
 */
package app.dream.filter

import com.prolificinteractive.materialcalendarview.CalendarDay
import org.threeten.bp.LocalDate

// material-calendarview 1.4.3 keeps a day as year, 0-based month and day of month; this screen works in LocalDate

val CalendarDay.localDate: LocalDate
    get() = LocalDate.of(year, month + 1, day)

fun calendarDayOf(date: LocalDate): CalendarDay = CalendarDay.from(date.year, date.monthValue - 1, date.dayOfMonth)
