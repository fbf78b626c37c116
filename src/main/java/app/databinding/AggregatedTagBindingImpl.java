/*
 * Binds one aggregated tag to a single text view, which shows either the bare tag name or, when
 * the tag occurs more than once, a formatted string holding the name and its count. setTag stores
 * the tag, marks a dirty bit and requests a rebind. The data binding runtime later runs
 * executeBindings, which takes and clears the dirty bits under the instance lock and rewrites the
 * label. The constructor calls invalidateAll, so the view is bound once before any tag is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import fm.lucid.android.R;
import fm.lucid.android.domain.model.AggregatedDreamTag;

public class AggregatedTagBindingImpl extends AggregatedTagBinding{
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means the tag changed and 0x2 means a full rebind. Starting at -1 makes
     * hasPendingBindings report work from construction until the first executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    public final MaterialTextView tagLabel;

    public AggregatedTagBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a one-slot array whose slot 0 is the root text view, because this
        // layout has no included layouts and no id-only views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private AggregatedTagBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
        );
        this.tagLabel = (MaterialTextView) bindings[0];
        // Clears the binding marker tag the inflated layout carries on the bound view.
        this.tagLabel.setTag((Object) null);
        // Stores this binding on the root view under the dataBinding tag id, so the runtime can
        // find the existing binding for that view.
        view.setTag(p.l.u.a.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void setTag(AggregatedDreamTag value) {
        this.tag = value;
        synchronized (this) {
            // The lock pairs with the one in executeBindings, so a change made while the flags are
            // being read and cleared is kept for the next pass; or-ing preserves any pending
            // full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 15 is the tag. Any other id returns false, and a value that is not an
        // AggregatedDreamTag throws ClassCastException.
        if (15 == variableId) {
            setTag((AggregatedDreamTag) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AggregatedDreamTag tagValue = this.tag;
        // Bits 4 and 8 below are set only in this local copy to record which label form is needed;
        // they never reach mDirtyFlags.
        long tagChanged = dirtyFlags & 3L;
        int tagCount;
        boolean showCount;

        if (tagChanged != 0L) {
            if (tagValue != null) {
                tagCount = tagValue.getCount();
            }
            else {
                tagCount = 0;
            }
            // A null tag counts as 0, and counts of 0 or 1 pick the bare name. For example, a
            // count of 3 sets bit 8 and the counted form, while a count of 1 sets bit 4.
            showCount = tagCount > 1;
            if (tagChanged != 0L) {
                if (showCount) {
                    dirtyFlags |= 8L;
                }
                else {
                    dirtyFlags |= 4L;
                }
            }
        }
        else {
            tagCount = 0;
            showCount = false;
        }
        String tagName;
        String tagWithCount;
        // 0xc covers bits 4 and 8, so this block runs whenever the tag part was recomputed above.
        if ((0xcL & dirtyFlags) != 0L) {
            if (tagValue != null) {
                tagName = tagValue.getTag();
            }
            else {
                tagName = null;
            }
            // The format string is looked up only for the counted form. For tag "sleep" with count
            // 3, it is formatted with "sleep" and 3 as its two arguments.
            tagWithCount = (8L & dirtyFlags) != 0L
                    ? this.tagLabel.getResources().getString(R.string.dream_stats_tag_fmt, tagName, Integer.valueOf(tagCount))
                    : null;
        }
        else {
            tagName = null;
            tagWithCount = null;
        }
        long labelChanged = dirtyFlags & 3L;
        // With a null tag the label receives null, since the count is 0 and tagName is null.
        String labelText = labelChanged != 0L ? (showCount ? tagWithCount : tagName) : null;
        // The view is written only when the tag bit or the full-rebind bit was taken, so other
        // passes leave it untouched.
        if (labelChanged != 0L) {
            o.a.a.a.a.a(this.tagLabel, labelText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than or-ing them, because bit 0x2 alone already makes
            // executeBindings recompute the label.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
