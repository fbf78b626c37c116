// Stand-in for kotlin.collections.EmptyList under the name the shrinker gave it: f is its INSTANCE.
package s.n;

import java.util.List;

import kotlin.collections.EmptyList;

public final class d_2 {
    public static final List f = EmptyList.INSTANCE;

    private d_2() {
    }
}
