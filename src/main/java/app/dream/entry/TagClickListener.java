/*
 * Row click listener for the tag list: on a click it reads the tag currently set on the row's
 * binding and passes that tag's string to the adapter's onTagClicked.
 */
package app.dream.entry;

import android.view.View;

import app.databinding.AggregatedTagBinding;

import fm.lucid.android.domain.model.AggregatedDreamTag;

public final class TagClickListener implements View.OnClickListener {

    public final AggregatedTagBinding binding;
    public final DreamTagAdapter adapter;

    public TagClickListener(AggregatedTagBinding binding, DreamTagAdapter adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        kotlin.jvm.functions.Function1<String, kotlin.Unit> onTagClicked = this.adapter.onTagClicked;
        AggregatedTagBinding aggregatedTagBinding = this.binding;
        s.r.c.h.a((Object) aggregatedTagBinding, "this");
        // Read at click time, not at creation, so a recycled row reports the tag it shows now; a
        // row clicked before any tag is bound ends in a throw.
        AggregatedDreamTag tag = aggregatedTagBinding.tag;
        if (tag != null) {
            onTagClicked.invoke(tag.getTag());
            return;
        }
        s.r.c.h.a();
        throw null;
    }
}
