/*
 * Supplies the four tabs of the dream search pager: date first, then mood, lucidity and clarity.
 * getItem and getPageTitle use the same position order, and getCount must match the cases they
 * handle, because any other position throws IllegalStateException.
 */
package app.dream.filter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import fm.lucid.android.R;

public final class SearchPagerAdapter extends FragmentPagerAdapter {

  public final Context context;

  public SearchPagerAdapter(Context context, FragmentManager fragmentManager) {
    // With this behavior only the visible page reaches the resumed state; the other pages stay at
    // most started.
    super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    this.context = context;
  }

  @Override
  public int getCount() {
    return 4;
  }

  @Override
  public Fragment getItem(int position) {
    // Positions 1 to 3 reuse DreamFilterFragment with a different criterion; FragmentPagerAdapter
    // calls getItem only when the manager does not already hold a fragment for that position.
    switch (position) {
      case 0:
        return DreamFilterByDateFragment.Companion.create();
      case 1:
        return DreamFilterFragment.Companion.newInstance(DreamFilterFragment.FilterCriteria.MOOD);
      case 2:
        return DreamFilterFragment.Companion.newInstance(DreamFilterFragment.FilterCriteria.LUCIDITY);
      case 3:
        return DreamFilterFragment.Companion.newInstance(DreamFilterFragment.FilterCriteria.CLARITY);
      default:
        throw new IllegalStateException("Unexpected position " + position);
    }
  }

  @Override
  public CharSequence getPageTitle(int position) {
    // Titles come from the given context's string resources, and their order must mirror getItem.
    switch (position) {
      case 0:
        return context.getString(R.string.dream_search_date);
      case 1:
        return context.getString(R.string.dream_search_mood);
      case 2:
        return context.getString(R.string.dream_search_lucidity);
      case 3:
        return context.getString(R.string.dream_search_clarity);
      default:
        throw new IllegalStateException("Unexpected position " + position);
    }
  }

}
