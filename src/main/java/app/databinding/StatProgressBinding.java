/*
 * Binds a single stat row: an icon, a title text, and a progress bar that shows where a Dream.Stat
 * lies on its scale. setStatValue and setDreamStat store their value, set bit 1 or 2 in
 * dirtyFlags, and request a rebind. executeBindings then writes the title when bit 1 or 4 is set,
 * and the icon and progress when bit 2 or 4 is set. No observables are registered, so only the
 * setters and invalidateAll trigger updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import fm.lucid.android.domain.model.Dream;

public class StatProgressBinding extends DreamStatBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    /**
     * Bits: 1 means the title was set, 2 means the stat was set and 4 means a full invalidation
     * from invalidateAll.
     */
    public long dirtyFlags;

    public StatProgressBinding(DataBindingComponent bindingComponent, View view) {
        // Four views: root 0, title 1, icon 2, progress bar 3; there are no includes or id-only
        // views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private StatProgressBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Zero observable field slots, consistent with onFieldChange reporting every change as
        // unhandled.
        super(bindingComponent, view, 0,
              (ImageView) views[2], (MaterialTextView) views[1]);
        // All bits are set until invalidateAll below replaces them with 4.
        this.dirtyFlags = -1;
        this.statIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) views[3];
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        view.setTag(p.l.u.a.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setDreamStat(Dream.Stat stat) {
        this.stat = stat;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setStatValue(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // True for ids 16 (title) and 21 (stat) and false for others; the cast fails for a value
        // of the wrong type.
        if (16 == variableId) {
            setStatValue((String) value);
        } else if (21 != variableId) {
            return false;
        } else {
            setDreamStat((Dream.Stat) value);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int fieldId, Object object, int changedId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        String title;
        long flags;
        // Snapshots and clears under the lock, so a setter running during this pass marks the next
        // one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        title = this.title;
        Dream.Stat stat = this.stat;
        boolean titleChanged = true;
        // 5 is 4 + 1, so the title is rewritten on a full invalidation or after setStatValue.
        // After setDreamStat alone (flags 2), it is not.
        if ((flags & 5) == 0) {
            titleChanged = false;
        }
        // 6 is 4 + 2: a full invalidation or a new stat.
        if ((6 & flags) != 0) {


            q.g.a.a.d.r.k.a(this.statIcon, stat);
            // The bar shows the stat's position on its scale; lucidity is a yes/no value.
            int progress;
            // Max is set before progress because ProgressBar clamps progress to the current max.
            // Lucidity uses max 1 with progress equal to its ordinal, so its first constant reads
            // 0 of 1 and its second 1 of 1.
            if (stat instanceof Dream.Lucidity) {
                this.progressBar.setMax(1);
                progress = ((Dream.Lucidity) stat).ordinal();
            } else if (stat instanceof Dream.Clarity) {
                this.progressBar.setMax(Dream.Clarity.values().length);
                // Adding 1 puts the first constant at 1 rather than 0, so with N Clarity constants
                // the bar runs from 1 of N to N of N.
                progress = ((Dream.Clarity) stat).ordinal() + 1;
            } else if (stat instanceof Dream.Mood) {
                this.progressBar.setMax(Dream.Clarity.values().length);
                progress = ((Dream.Mood) stat).ordinal() + 1;
            } else if (!(stat instanceof Dream.Sleep)) {
                progress = 0;
                this.progressBar.setMax(0);
            } else {
                this.progressBar.setMax(Dream.Clarity.values().length);
                progress = ((Dream.Sleep) stat).ordinal() + 1;
            }
            this.progressBar.setProgress(progress);
        }
        if (titleChanged) {
            o.a.a.a.a.a(this.titleText, title);
        }
    }
}
