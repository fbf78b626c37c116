// Stand-in for the static class the shrinker merged from Room's CursorUtil and other library helpers, under the name
// it gave them: each member hands on to the real call.
package o.a.a.a;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class a {
    private a() {
    }

    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    public static int b(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
