/*
 * Editor listener that, on the done action, hands the whole text of the field to the fragment's
 * addTags and reports the action as handled; any other action returns false, so default handling
 * applies.
 */
package app.dream.entry;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final DataFragment fragment;

    public SearchActionListener(DataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 6 is the IME "done" action
        if (actionId != 6) {
            return false;
        }
        s.r.c.h.a((Object) textView, "view");
        this.fragment.addTags(textView.getText().toString());
        return true;
    }
}
