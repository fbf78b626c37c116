/*
 * Implements the settings binding: it shows three integer counters from a SettingsStates value as
 * text. It watches each ObservableInt, so a change to one counter refreshes only its own view.
 * Changes arrive through setStatistics, invalidateAll or onFieldChange, and each of these sets
 * bits in mDirtyFlags under the instance lock. executeBindings later takes and clears those bits
 * and rewrites only the views the bits reach. updateRegistration ties each counter observable to
 * local field slot 0, 1 or 2, which is why the constructor passes a local field count of 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import fm.lucid.android.R;
import fm.lucid.android.ui.settings.SettingsFragment;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the layout ids of views found by id to their slots in the bindings array. Slots 0 to 3
   * are left for the root and the three counter views.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.appbar, 4);
    sViewsWithIds.put(R.id.collapsing_toolbar, 5);
    sViewsWithIds.put(R.id.statistics_container, 6);
    sViewsWithIds.put(R.id.journal_entries, 7);
    sViewsWithIds.put(R.id.longest_streak, 8);
    sViewsWithIds.put(R.id.lucid_dreams, 9);
    sViewsWithIds.put(R.id.toolbar, 10);
    sViewsWithIds.put(R.id.toolbar_title, 11);
    sViewsWithIds.put(R.id.settings_recycler, 12);
  }

  // dirty bits: 1 = journal entries, 2 = longest streak, 4 = lucid dreams, 8 = statistics, 16 = all
  public long mDirtyFlags = -1L;

  public FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Asks for 13 slots, indices 0 to 12, which covers the highest index 12 used in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts assume the layout puts these view types at these indices. The local field count 3
    // gives one slot to each observed counter.
    super(bindingComponent, root, 3
        , (AppBarLayout) bindings[4]
        , (CollapsingToolbarLayout) bindings[5]
        , (CoordinatorLayout) bindings[0]
        , (TextView) bindings[7]
        , (TextView) bindings[1]
        , (TextView) bindings[8]
        , (TextView) bindings[2]
        , (TextView) bindings[9]
        , (TextView) bindings[3]
        , (RecyclerView) bindings[12]
        , (ConstraintLayout) bindings[6]
        , (Toolbar) bindings[10]
        , (TextView) bindings[11]
        );
    // Clears the tags on the views that were located by tag, once they are mapped.
    this.coordinator.setTag(null);
    this.journalEntries.setTag(null);
    this.longestStreak.setTag(null);
    this.lucidDreams.setTag(null);
    // Stores this binding on the root view under a resource id key, so it can be fetched from the
    // view later.
    root.setTag(p.l.u.a.dataBinding, this);
    // Sets the full-refresh bit, so the first executeBindings fills all three counters.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the pending bits in one locked step. A change that lands while binding runs
    // sets fresh bits, and the next pass picks it up instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int statisticsJournalEntriesGetGToString = 0;
    java.lang.String statisticsJournalEntriesGetGToString1 = null;
    ObservableInt statisticsJournalEntries1 = null;
    java.lang.String statisticsLongestStreakGetGToString1 = null;
    int statisticsLongestStreakGetGToString = 0;
    int statisticsLucidDreamsGetGToString = 0;
    SettingsFragment.SettingsStates statistics = this.statistics;
    ObservableInt statisticsLongestStreak1 = null;
    java.lang.String statisticsLucidDreamsGetGToString1 = null;
    ObservableInt statisticsLucidDreams1 = null;

    // 31 covers all five dirty bits; when none is set there is nothing to recompute.
    if ((dirtyFlags & 31L) != 0) {
        // 25 is 16 + 8 + 1, so journal entries are re-read on a full refresh, a new statistics
        // value or a change of that observable. Example: if only longest streak changed, the flags
        // are 2, and 2 & 25 is 0, so this block is skipped.
        if ((dirtyFlags & 25L) != 0) {
                if (statistics != null) {
                    statisticsJournalEntries1 = statistics.journalEntries;
                }
            // Points slot 0 at the current observable. Later changes to it reach
            // onChangeJournalEntries through onFieldChange.
            updateRegistration(0, statisticsJournalEntries1);

                if (statisticsJournalEntries1 != null) {
                    statisticsJournalEntriesGetGToString = statisticsJournalEntries1.get();
                }

            // If statistics or its observable is null, the int stays 0, so the view shows "0"
            // rather than keeping its old text.
            statisticsJournalEntriesGetGToString1 = java.lang.String.valueOf(statisticsJournalEntriesGetGToString);
        }
        // 26 is 16 + 8 + 2, which selects longest streak only.
        if ((dirtyFlags & 26L) != 0) {
                if (statistics != null) {
                    statisticsLongestStreak1 = statistics.longestStreak;
                }
            updateRegistration(1, statisticsLongestStreak1);

                if (statisticsLongestStreak1 != null) {
                    statisticsLongestStreakGetGToString = statisticsLongestStreak1.get();
                }

            statisticsLongestStreakGetGToString1 = java.lang.String.valueOf(statisticsLongestStreakGetGToString);
        }
        // 28 is 16 + 8 + 4, which selects lucid dreams only.
        if ((dirtyFlags & 28L) != 0) {
                if (statistics != null) {
                    statisticsLucidDreams1 = statistics.lucidDreams;
                }
            updateRegistration(2, statisticsLucidDreams1);

                if (statisticsLucidDreams1 != null) {
                    statisticsLucidDreamsGetGToString = statisticsLucidDreams1.get();
                }

            statisticsLucidDreamsGetGToString1 = java.lang.String.valueOf(statisticsLucidDreamsGetGToString);
        }
    }
    // The write uses the same mask as the computation above, so the string passed here is always
    // the one computed in this pass.
    if ((dirtyFlags & 25L) != 0) {
        o.a.a.a.a.a(this.journalEntries, statisticsJournalEntriesGetGToString1);
    }
    if ((dirtyFlags & 26L) != 0) {
        o.a.a.a.a.a(this.longestStreak, statisticsLongestStreakGetGToString1);
    }
    if ((dirtyFlags & 28L) != 0) {
        o.a.a.a.a.a(this.lucidDreams, statisticsLucidDreamsGetGToString1);
    }
  }

  @Override
  public void setStatistics(SettingsFragment.SettingsStates statistics) {
    this.statistics = statistics;
    synchronized(this) {
      // Bit 8 alone is enough, because it is part of all three masks and so refreshes every
      // counter from the new value.
      mDirtyFlags |= 0x8L;
    }
    // 14 is the variable id that setVariable checks for statistics.
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, which tells the caller this binding has no such variable.
    if (14 == variableId) {
      setStatistics((SettingsFragment.SettingsStates) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field id is the slot given to updateRegistration: 0 is journal entries, 1 is
    // longest streak and 2 is lucid dreams.
    switch (localFieldId) {
      case 0 :
        return onChangeJournalEntries(fieldId);
      case 1 :
        return onChangeLongestStreak(fieldId);
      case 2 :
        return onChangeLucidDreams(fieldId);
    }
    return false;
  }

  // field id 0 stands for a change of the whole observable
  public final boolean onChangeLongestStreak(int fieldId) {
    // Returning true asks for a rebind; any other field id leaves the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeLucidDreams(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeJournalEntries(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts as pending, including the initial -1 that remains until invalidateAll
    // runs.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 16 replaces any other pending bits. Since 16 is in all three masks, every
      // counter is still refreshed.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }
}
