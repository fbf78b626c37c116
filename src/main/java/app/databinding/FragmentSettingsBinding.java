/*
 * Declares the data-binding class for the main settings screen, whose layout has an app bar, a
 * statistics block of three counters and a settings list. The statistics variable is set through
 * setStatistics. FragmentSettingsBindingImpl implements it to write the three counters into the
 * counter text fields, and casts the views from its binding slots into this constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import fm.lucid.android.R;
import fm.lucid.android.ui.settings.SettingsFragment;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setStatistics. Null is accepted, and FragmentSettingsBindingImpl
   * then shows 0 in every counter.
   */
  public SettingsFragment.SettingsStates statistics;

  public final AppBarLayout appBar;

  public final CoordinatorLayout coordinator;

  public final TextView journalEntries;

  public final TextView longestStreak;

  public final TextView lucidDreams;

  public final RecyclerView settingsRecycler;

  public final ConstraintLayout statisticsContainer;

  public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinator, TextView journalEntries,
      TextView journalEntriesText, TextView longestStreak, TextView longestStreakText, TextView lucidDreams,
      TextView lucidDreamsText, RecyclerView settingsRecycler, ConstraintLayout statisticsContainer, Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinator = coordinator;
    // Each counter field takes the matching ...Text argument. In FragmentSettingsBindingImpl these
    // are the views at binding slots 1, 2 and 3, the ones executeBindings writes the numbers into.
    this.journalEntries = journalEntriesText;
    this.longestStreak = longestStreakText;
    this.lucidDreams = lucidDreamsText;
    this.settingsRecycler = settingsRecycler;
    this.statisticsContainer = statisticsContainer;
  }

  public abstract void setStatistics(SettingsFragment.SettingsStates statistics);

  public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_settings and casts the result, so that layout has to map to a subclass of
    // this binding.
    return (FragmentSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, p.l.g.b);
  }
}
