/*
 * Hosts a tabbed statistics screen. createBinding inflates the layout binding, and onViewBound
 * hands it to setupViewPager, which builds a page adapter and links the tab strip to the pager.
 * onTitleChanged opens the dream review destination for the given tag, and onResume reports the
 * screen to analytics.
 */
package fm.lucid.android.ui.statistics;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import fm.lucid.android.databinding.FragmentStatisticsBinding;
import app.base.BaseBindingFragment;
import app.base.StringCallback;
import app.ui.statistics.page.StatisticsPageDirections;
import app.ui.statistics.page.StatisticsPagerAdapter;

import java.util.HashMap;

public final class StatisticsFragment extends BaseBindingFragment<FragmentStatisticsBinding> implements StringCallback {

  public StatisticsPagerAdapter pagerAdapter;
  public HashMap viewCache;

  @Override public FragmentStatisticsBinding createBinding(ViewGroup viewGroup) {
    // Passing false leaves attaching the inflated view to the container's owner instead of adding
    // it here.
    return FragmentStatisticsBinding.inflate(getLayoutInflater(), viewGroup, false);
  }

  @Override public void onViewBound(FragmentStatisticsBinding binding, Bundle savedInstanceState) {
    setupViewPager(binding);
  }

  public void setupViewPager(FragmentStatisticsBinding binding) {
    Context context = requireContext();

    // The child fragment manager makes the page fragments belong to this fragment, so they follow
    // its lifecycle rather than the activity's.
    pagerAdapter = new StatisticsPagerAdapter(context, getChildFragmentManager());

    ViewPager pager = binding.pager;
    pager.setAdapter(pagerAdapter);
    // Runs after setAdapter so the tabs are built from the adapter's pages.
    binding.tabs.setupWithViewPager(binding.pager);
  }

  @Override public void onResume() {
    super.onResume();
    getAnalytics().openScreen(requireActivity(), "statistics");
  }

  @Override public void onTitleChanged(String tag) {
    findNavController().navigate(StatisticsPageDirections.Companion.actionStatisticsToDreamReview(tag));
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    clearViewCache();
  }

  @Override public void clearViewCache() {
    HashMap viewCache = this.viewCache;
    // The null check covers the case where the field was never assigned.
    if (viewCache != null) {
      viewCache.clear();
    }
  }
}
