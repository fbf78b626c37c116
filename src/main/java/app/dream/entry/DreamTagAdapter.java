/*
 * Shows aggregated dream tags in a RecyclerView list, diffs old and new lists with DIFF_CALLBACK,
 * and reports a click on any row to onTagClicked with that row's tag string. Each holder wraps one
 * data-binding layout, and binding sets the tag on it. The click listener is attached when the
 * holder is created and reads the tag back from the binding when clicked, so a recycled holder
 * reports whichever tag it shows now.
 */
package app.dream.entry;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AggregatedTagBinding;

import fm.lucid.android.domain.model.AggregatedDreamTag;

public final class DreamTagAdapter extends ListAdapter {

    /**
     * Both callbacks run the same comparison on the whole tag, so an item counts as the same item
     * exactly when its contents match. DiffUtil therefore treats a changed tag as a removal plus
     * an insertion, not as an in-place change. A null old or new item ends in a throw.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            AggregatedDreamTag aggregatedDreamTag = (AggregatedDreamTag) obj;
            AggregatedDreamTag aggregatedDreamTag2 = (AggregatedDreamTag) obj2;
            if (aggregatedDreamTag != null) {
                if (aggregatedDreamTag2 != null) {
                    return s.r.c.h.a((Object) aggregatedDreamTag, (Object) aggregatedDreamTag2);
                }
                s.r.c.h.a("newItem");
                throw null;
            }
            s.r.c.h.a("oldItem");
            throw null;
        }

        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            AggregatedDreamTag aggregatedDreamTag = (AggregatedDreamTag) obj;
            AggregatedDreamTag aggregatedDreamTag2 = (AggregatedDreamTag) obj2;
            if (aggregatedDreamTag != null) {
                if (aggregatedDreamTag2 != null) {
                    return s.r.c.h.a((Object) aggregatedDreamTag, (Object) aggregatedDreamTag2);
                }
                s.r.c.h.a("newItem");
                throw null;
            }
            s.r.c.h.a("oldItem");
            throw null;
        }
    };
    /**
     * Receives the tag string of the clicked row; it is set once in the constructor and is never
     * null.
     */
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onTagClicked;

    /**
     * Holds one inflated tag binding; equality and hash follow the binding.
     */
    public static final class TagViewHolder extends RecyclerView.ViewHolder {

        public final AggregatedTagBinding binding;

        public TagViewHolder(AggregatedTagBinding binding) {
            super(binding.getRoot());
            if (binding != null) {
                this.binding = binding;
            } else {
                s.r.c.h.a("binding");
                throw null;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof TagViewHolder) && s.r.c.h.a((Object) this.binding, (Object) ((TagViewHolder) obj).binding);
            }
            return true;
        }

        public final AggregatedTagBinding getBinding() {
            return this.binding;
        }

        @Override
        public int hashCode() {
            AggregatedTagBinding aggregatedTagBinding = this.binding;
            if (aggregatedTagBinding != null) {
                return aggregatedTagBinding.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ViewHolder(binding=");
            sb.append(this.binding);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Every row's click listener shares this callback, so it must not be null; a null value ends
     * in a throw.
     */
    public DreamTagAdapter(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onTagClicked) {
        super(DIFF_CALLBACK);
        if (onTagClicked != null) {
            this.onTagClicked = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) onTagClicked;
        } else {
            s.r.c.h.a("onTagClicked");
            throw null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TagViewHolder tagViewHolder = (TagViewHolder) viewHolder;
        if (tagViewHolder != null) {
            tagViewHolder.getBinding().setTag((AggregatedDreamTag) getItem(i));
            // executePendingBindings runs the binding now rather than on the next frame, so the
            // row is measured with the new tag's content.
            tagViewHolder.getBinding().executePendingBindings();
            return;
        }
        s.r.c.h.a("holder");
        throw null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (viewGroup != null) {
            // Inflated with attachToParent false because the RecyclerView adds the row itself.
            AggregatedTagBinding inflate = AggregatedTagBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            s.r.c.h.a((Object) inflate, "this");
            // One listener per holder is created here, not in onBindViewHolder, so rebinding adds
            // no new listeners.
            inflate.getRoot().setOnClickListener(new TagClickListener(inflate, this));
            s.r.c.h.a((Object) inflate, "ViewTagAggregatedBinding\u2026)\n            }\n        }");
            return new TagViewHolder(inflate);
        }
        s.r.c.h.a("parent");
        throw null;
    }
}
