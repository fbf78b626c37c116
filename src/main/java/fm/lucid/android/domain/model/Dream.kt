/*
 * Holds a dream journal entry as a parcelable value: its date, text, tags, recordings and sync
 * state. It also carries four optional ratings, each an enum that implements the Stat marker. Each
 * rating enum has a companion get that turns an ordinal back into its constant.
 */
package fm.lucid.android.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Dream(
    val id: String = "",
    val date: Long = 0L,
    val title: String? = null,
    val story: String? = null,
    val lucidity: Lucidity? = null,
    val sleep: Sleep? = null,
    val clarity: Clarity? = null,
    val mood: Mood? = null,
    val tags: List<String> = emptyList(),
    val recordings: List<VoiceRecording> = emptyList(),
    val synced: Boolean = false,
    val dateLastSyncedMs: Long = 0L
)  : Parcelable {

    /**
     * A marker with no members, so the four rating enums can be handled as one type.
     */
    interface Stat

    enum class Lucidity : Stat {
        NO, YES;

        companion object {
            /**
             * Scans all the constants in turn, so get(1) returns YES, while get(2) or get(-1)
             * returns null.
             */
            fun get(ordinal: Int): Lucidity? {
                for (v in Lucidity.values()) {
                    if (v.ordinal == ordinal) {
                        return v
                    }
                }
                return null
            }
        }
    }

    enum class Sleep : Stat {
        /**
         * get maps a number to a constant by its position here, so reordering the constants
         * changes what every number means.
         */
        VERY_BAD, BAD, NORMAL, GOOD, VERY_GOOD;

        companion object {
            /**
             * Valid ordinals run from 0 to 4, so get(4) returns VERY_GOOD and get(5) returns null.
             */
            fun get(ordinal: Int): Sleep? {
                for (v in Sleep.values()) {
                    if (v.ordinal == ordinal) {
                        return v
                    }
                }
                return null
            }
        }
    }

    enum class Clarity : Stat {
        VERY_BAD, BAD, NORMAL, GOOD, VERY_GOOD;

        companion object {
            fun get(ordinal: Int): Clarity? {
                for (v in Clarity.values()) {
                    if (v.ordinal == ordinal) {
                        return v
                    }
                }
                return null
            }
        }
    }

    enum class Mood : Stat {
        VERY_BAD, BAD, NORMAL, GOOD, VERY_GOOD;

        companion object {
            fun get(ordinal: Int): Mood? {
                for (v in Mood.values()) {
                    if (v.ordinal == ordinal) {
                        return v
                    }
                }
                return null
            }
        }
    }

}
