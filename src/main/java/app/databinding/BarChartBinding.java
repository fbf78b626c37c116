/*
 * Binds a card holding a bar chart and a summary text to one label variable; the summary text is
 * the only view it updates. setLabel, or setVariable with id 7, stores the label and sets a dirty
 * bit, and invalidateAll sets a full-refresh bit. executeBindings later takes and clears those
 * bits and writes the label into summaryView. Dirty bits are changed while synchronized on the
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

import fm.lucid.android.R;

public class BarChartBinding extends StatisticsChartItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The chart is found by its id and put in slot 2 of the three-slot array; slots 0 and 1
        // hold the card and the summary view.
        sViewsWithIds.put(R.id.chart, 2);
    }

    public long mDirtyFlags = -1L;

    public BarChartBinding(@NonNull final DataBindingComponent component, @NonNull final View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private BarChartBinding(@NonNull final DataBindingComponent _bindingComponent, @NonNull final View _root, @Nullable final Object[] _bindings) {
        super(_bindingComponent, _root, 0
                , (BarChart) _bindings[2]
                , (CardView) _bindings[0]
                , (TextView) _bindings[1]
        );
        this.card.setTag(null);
        this.summaryView.setTag(null);
        _root.setTag(p.l.u.a.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLabel(@Nullable final String label) {
        this.mLabel = label;
        synchronized (this) {
            // Bit 1 marks a new label.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final String label = this.mLabel;

        // Mask 3 covers bit 1 from setLabel and bit 2 from invalidateAll, so either one re-applies
        // the label; with no bits set, nothing is written.
        if ((3 & dirtyFlags) != 0) {
            o.a.a.a.a.a(summaryView, label);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 2 instead of OR-ing them, which the mask 3 check treats as a
            // full refresh.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }
}
