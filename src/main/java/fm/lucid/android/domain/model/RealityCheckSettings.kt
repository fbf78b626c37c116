/*
 * Groups reality-check options: an on/off flag, a silent-hours flag with start and end values, a
 * seekbar position and an optional ringtone.
 */
package fm.lucid.android.domain.model

data class RealityCheckSettings(val realityCheckEnabled: Boolean,
                                val silentHoursEnabled: Boolean,
                                val silentHoursStart: Long,
                                val silentHoursEnd: Long,
                                val seekbarProgress: Int,
                                val chosenRingtone: String?)
