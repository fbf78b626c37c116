// Stand-in for the static class the shrinker merged from Room (CursorUtil, databaseBuilder), Navigation,
// TextViewBindingAdapter and more, under the name it gave them: each member hands on to the real call.
package o.a.a.a;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;

import kotlin.Pair;

public final class a {
    private a() {
    }

    public static NavController a(View view) {
        return Navigation.findNavController(view);
    }

    public static boolean a(android.view.MenuItem item, NavController navController) {
        return androidx.navigation.ui.NavigationUI.onNavDestinationSelected(item, navController);
    }

    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    public static int b(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static Bundle a(Pair[] pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> a(Context context, Class<T> klass, String name) {
        return Room.databaseBuilder(context, klass, name);
    }

    public static void a(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static String d(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static void a(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
            TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after,
            InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }
}
