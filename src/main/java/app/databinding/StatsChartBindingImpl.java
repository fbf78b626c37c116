/*
 * Binds the lucid statistics chart layout to a DreamCountPercent. It formats a count-and-percent
 * label for lucid dreams and one for non-lucid dreams, then hands a hide flag to a helper for both
 * labels and the pie chart. setPercent ORs bit 1 and invalidateAll sets bit 2. On either bit,
 * executeBindings reads the counts and percentages, builds both strings and applies them with the
 * hide flag. A null percent still yields labels, formatted with zeros, along with a true hide
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;

import fm.lucid.android.R;
import fm.lucid.android.domain.model.DreamCount;
import fm.lucid.android.domain.model.DreamCountPercent;

public class StatsChartBindingImpl extends FragmentStatsChartBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Views with no binding expressions are reached by id in slots 4 to 10; slots 0 to 3 are the
     * tagged root, the two labels and the chart.
     */
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final FrameLayout root;
    /**
     * Bit 1 means the percent changed and bit 2 means a full rebind; the mask 3 covers both.
     */
    public long dirtyFlags;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.dreamStatsCard, 4);
        viewIdMap.put(R.id.lucidBadge, 5);
        viewIdMap.put(R.id.lucidText, 6);
        viewIdMap.put(R.id.notLucidBadge, 7);
        viewIdMap.put(R.id.notLucidText, 8);
        viewIdMap.put(R.id.horizontalGuideline, 9);
        viewIdMap.put(R.id.verticalGuideline, 10);
    }

    public StatsChartBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includes, viewIdMap));
    }

    // Takes the views mapped once from the layout.
    private StatsChartBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is passed as the lucid label, slot 2 as the not lucid label and slot 3 as the
        // chart.
        super(bindingComponent, view, 0, (CardView) bindings[4], (Guideline) bindings[9], (View) bindings[5], (TextView) bindings[1], (TextView) bindings[6], (View) bindings[7], (TextView) bindings[2], (TextView) bindings[8], (PieChart) bindings[3], (Guideline) bindings[10]);
        this.dirtyFlags = -1;
        this.lucidLabel.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.notLucidLabel.setTag(null);
        this.chart.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setPercent(@Nullable DreamCountPercent percent) {
        this.percent = percent;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 23, which setPercent notifies, is accepted; other ids return false.
        if (23 != variableId) {
            return false;
        }
        setPercent((DreamCountPercent) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DreamCountPercent percent = this.percent;
        DreamCount count = null;
        String lucidString = null;
        long percentDirty = dirtyFlags & 3;
        boolean hideChart;
        String notLucidString;
        if (percentDirty != 0) {
            int notLucidDreamsPct;
            int lucidDreamsPct;
            // Percentages come from the percent object and counts from the DreamCount it holds;
            // each null source gives 0.
            if (percent != null) {
                count = percent.getCount();
                notLucidDreamsPct = percent.getNotLucidDreamsPct();
                lucidDreamsPct = percent.getLucidDreamsPct();
            } else {
                notLucidDreamsPct = 0;
                lucidDreamsPct = 0;
            }
            // hideChart is true only when no percent is set, whatever the counts inside a non-null
            // one.
            hideChart = percent == null;
            int countNotLucid;
            int countLucid;
            if (count != null) {
                countNotLucid = count.getNotLucid();
                countLucid = count.getLucid();
            } else {
                countNotLucid = 0;
                countLucid = 0;
            }
            // Example: 3 lucid dreams at 25 percent give the format arguments 3 and 25 for the
            // lucid label; the not lucid label uses its own pair the same way.
            notLucidString = this.notLucidLabel.getResources()
                    .getString(R.string.dream_statistics_dream_number_fmt, Integer.valueOf(countNotLucid),
                    Integer.valueOf(notLucidDreamsPct));
            lucidString = this.lucidLabel.getResources()
                    .getString(R.string.dream_statistics_dream_number_fmt, Integer.valueOf(countLucid),
                    Integer.valueOf(lucidDreamsPct));
        } else {
            notLucidString = null;
            // With neither bit set the views below are not touched, so these values only satisfy
            // definite assignment.
            hideChart = false;
        }
        // Both labels get their text, and all three views get the same hide flag, in one pass.
        if (percentDirty != 0) {
            o.a.a.a.a.a(this.lucidLabel, lucidString);
            q.g.a.a.d.r.k.a(this.lucidLabel, hideChart);
            o.a.a.a.a.a(this.notLucidLabel, notLucidString);
            q.g.a.a.d.r.k.a(this.notLucidLabel, hideChart);
            q.g.a.a.d.r.k.a(this.chart, hideChart);
        }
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
            // 2 forces both labels to be rebuilt on the next pass even if setPercent was never
            // called.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
