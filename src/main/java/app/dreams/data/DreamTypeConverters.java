/*
 * Converts the dream model's enum ratings and tag lists to and from the values stored in database
 * columns. Each enum is stored as its ordinal and read back by indexing values(), and nulls pass
 * through in both directions.
 */
package app.dreams.data;

import fm.lucid.android.domain.model.Dream;

import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import s.v.f;

public final class DreamTypeConverters {
    public final Dream.Clarity intToClarity(Integer i) {
        // For example, 2 gives the third Clarity constant, and a number outside the range of
        // constants throws ArrayIndexOutOfBoundsException. Reordering or inserting enum constants
        // changes what the stored numbers mean.
        return i != null ? Dream.Clarity.values()[i.intValue()] : null;
    }

    public final Integer clarityToInt(Dream.Clarity clarity) {
        return clarity != null ? Integer.valueOf(clarity.ordinal()) : null;
    }

    public final Dream.Lucidity intToLucidity(Integer i) {
        return i != null ? Dream.Lucidity.values()[i.intValue()] : null;
    }

    public final Integer lucidityToInt(Dream.Lucidity lucidity) {
        return lucidity != null ? Integer.valueOf(lucidity.ordinal()) : null;
    }

    public final Dream.Mood intToMood(Integer i) {
        return i != null ? Dream.Mood.values()[i.intValue()] : null;
    }

    public final Integer moodToInt(Dream.Mood mood) {
        return mood != null ? Integer.valueOf(mood.ordinal()) : null;
    }

    public final Dream.Sleep intToSleep(Integer i) {
        return i != null ? Dream.Sleep.values()[i.intValue()] : null;
    }

    public final Integer sleepToInt(Dream.Sleep sleep) {
        return sleep != null ? Integer.valueOf(sleep.ordinal()) : null;
    }

    public final List<String> stringToTags(String str) {
        List tags = str != null ? f.a((CharSequence) str, new String[]{","}, false, 0, 6) : null;
        // A null column gives an empty list, never null.
        return tags == null ? EmptyList.INSTANCE : tags;
    }

    /**
     * Null and empty lists both give null, and stringToTags turns null back into an empty list, so
     * either one comes back from storage as an empty list.
     */
    public final String tagsToString(List<String> list) {
        String str = null;
        if (list != null) {
            // An empty list is stored as null.
            Collection collection = list.isEmpty() ^ true ? list : null;
            if (collection != null) {
                str = s.n.a.a(collection, ",", null, null, 0, null, null, 62);
            }
        }
        return str;
    }
}
