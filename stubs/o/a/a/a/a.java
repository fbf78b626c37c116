// Stand-in for the static class the shrinker merged from Room's helpers and data binding's adapters, under the name it
// gave them: each library member hands on to the real call.
package o.a.a.a;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class a {
    private a() {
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
