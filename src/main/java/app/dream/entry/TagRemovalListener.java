/*
 * String callback whose onTitleChanged receives a tag and removes it from the fragment's UI-state
 * tags; a null tag ends in a throw.
 */
package app.dream.entry;

import app.base.StringCallback;

public final class TagRemovalListener implements StringCallback {

    public final DataFragment fragment;

    public TagRemovalListener(DataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTitleChanged(String str) {
        if (str != null) {
            this.fragment.requireUiState().tags.remove(str);
        } else {
            s.r.c.h.a("tag");
            throw null;
        }
    }
}
