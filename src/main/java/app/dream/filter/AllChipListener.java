/*
 * Handles the "all" chip of a filter chip group. Checking it unchecks every category chip and sets
 * the view model's filter to Filter.Nothing. Unchecking it is undone when no category chip is
 * still checked, so the group is never left with nothing selected.
 */
package app.dream.filter;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import fm.lucid.android.domain.model.search.Filter;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AllChipListener implements CompoundButton.OnCheckedChangeListener {
  public final DreamFilterFragment fragment;
  public final List<Chip> chips;

  @Override // android.widget.CompoundButton.OnCheckedChangeListener
  public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
    if (z) {
      for (Chip chip : chips) {
        chip.setChecked(false);
      }
      DreamFilterFragment.viewModelOf(fragment).setFilter(Filter.Nothing.INSTANCE);
      return;
    }
    // Keep "all" selected when no other chip is checked.
    Iterable iterable = chips;
    // z2 starts true and turns false only when a checked chip is found. An empty chip list
    // therefore keeps it true, and the "all" chip is checked again.
    boolean z2 = true;
    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
      Iterator it = iterable.iterator();
      while (true) {
        if (!it.hasNext()) {
          break;
        } else if (((Chip) it.next()).isChecked()) {
          z2 = false;
          break;
        }
      }
    }
    if (z2) {
      Intrinsics.checkExpressionValueIsNotNull(compoundButton, "showAllChip");
      compoundButton.setChecked(true);
    }
  }

  public AllChipListener(DreamFilterFragment fragment, List chips) {
    this.fragment = fragment;
    this.chips = chips;
  }
}
