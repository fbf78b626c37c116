/*
 * Concrete binding for the numeric dream statistics layout, turning one stats object into six text
 * values. setStats stores the object, marks bit 0x1 and requests a rebind. The runtime then runs
 * executeBindings, which takes and clears the flags under the instance lock. It reads each count
 * from the stats, or uses zero when the stats are null, and writes the decimal strings to the six
 * bound text views. In the mapped array, slot 0 is the root frame, slots 1 to 6 are the bound text
 * views, and slots 7 to 14 are views found by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.lucid.android.R;
import fm.lucid.android.domain.model.DreamStats;

public class DreamStatsBinding2 extends FragmentStatsNumericBinding{
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 7 to 14, after the root and the six bound views. The count of 15 given to
     * mapBindings is one more than the highest slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dreamStatsCard, 7);
        sViewsWithIds.put(R.id.totalDreamsLabel, 8);
        sViewsWithIds.put(R.id.lucidDreamsLabel, 9);
        sViewsWithIds.put(R.id.longestStreakLabel, 10);
        sViewsWithIds.put(R.id.skippedDaysLabel, 11);
        sViewsWithIds.put(R.id.voiceMemosLabel, 12);
        sViewsWithIds.put(R.id.tagsLabel, 13);
        sViewsWithIds.put(R.id.horizontalGuideline, 14);
    }
    public long mDirtyFlags = -1L;
    public final FrameLayout rootView;

    public DreamStatsBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private DreamStatsBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Array slots are passed in the parent constructor's parameter order, which differs from
        // slot order.
        super(bindingComponent, view, 0
                , (CardView) bindings[7]
                , (Guideline) bindings[14]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[13]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[12]
        );
        this.countText.setTag((Object) null);
        this.lucidCountText.setTag((Object) null);
        // Slot 0 is the root frame, whose binding marker tag is cleared like those of the bound
        // text views.
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag((Object) null);
        this.clarityText.setTag((Object) null);
        this.moodText.setTag((Object) null);
        this.sleepText.setTag((Object) null);
        this.durationText.setTag((Object) null);
        view.setTag(p.l.u.a.dataBinding, this);
        // The full-rebind bit set here makes the first pass write "0" to all six texts if no stats
        // have been set yet.
        invalidateAll();
    }


    @Override
    public void setStats(DreamStats value) {
        this.stats = value;
        // Flags change under the lock shared with executeBindings, so a change made while a pass
        // reads and clears them is kept for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 11 is accepted; other ids return false, and a value that is not DreamStats
        // throws ClassCastException.
        if (11 == variableId) {
            setStats((DreamStats) variable);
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
        DreamStats statsValue = this.stats;
        // Starts as null so that, when neither bit is set, the lucid text stays null just as the
        // other texts do in the else branch below.
        String lucidDreamsText = null;
        // bit 0: stats changed, bit 1: full rebind
        long statsChanged = dirtyFlags & 3L;
        String longestStreakText;
        String tagsText;
        String voiceMemosText;
        String skippedDaysText;
        String totalDreamsText;
        // Either bit makes all six values be recomputed together; there is no per-value dirty
        // tracking.
        if (statsChanged != 0L) {
            int lucidDreamCount = 0;
            int longestStreak;
            int tags;
            long voiceMemos;
            int skippedDays;
            int totalDreamCount;
            if (statsValue != null) {
                lucidDreamCount = statsValue.getLucidDreamCount();
                longestStreak = statsValue.getLongestStreak();
                tags = statsValue.getTags();
                voiceMemos = statsValue.getVoiceMemos();
                skippedDays = statsValue.getSkippedDays();
                totalDreamCount = statsValue.getTotalDreamCount();
            }
            else {
                // A null stats object yields 0 for every count, including the lucid count preset
                // above, so every label shows "0".
                voiceMemos = 0L;
                longestStreak = 0;
                tags = 0;
                skippedDays = 0;
                totalDreamCount = 0;
            }
            // String.valueOf gives plain decimals with no grouping; for example, a voice memo
            // count of 5000000000 prints in full because it is a long.
            lucidDreamsText = String.valueOf(lucidDreamCount);
            longestStreakText = String.valueOf(longestStreak);
            tagsText = String.valueOf(tags);
            voiceMemosText = String.valueOf(voiceMemos);
            skippedDaysText = String.valueOf(skippedDays);
            totalDreamsText = String.valueOf(totalDreamCount);
        }
        else {
            longestStreakText = null;
            tagsText = null;
            voiceMemosText = null;
            skippedDaysText = null;
            totalDreamsText = null;
        }
        // Views are written only when the stats bit or the full-rebind bit was taken, so they keep
        // their text on other passes.
        if (statsChanged != 0L) {
            // Each view gets the value paired with it on its own line. For example, countText gets
            // the longest streak and sleepText gets the total dream count.
            o.a.a.a.a.a(this.countText, longestStreakText);
            o.a.a.a.a.a(this.lucidCountText, lucidDreamsText);
            o.a.a.a.a.a(this.clarityText, skippedDaysText);
            o.a.a.a.a.a(this.moodText, tagsText);
            o.a.a.a.a.a(this.sleepText, totalDreamsText);
            o.a.a.a.a.a(this.durationText, voiceMemosText);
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
            // Setting only 0x2 is enough, since executeBindings handles it the same way as a stats
            // change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
