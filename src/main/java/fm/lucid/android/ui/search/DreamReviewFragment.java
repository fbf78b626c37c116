/*
 * Presents dream review as tabbed pages and turns each dream or tag action into a navigation step.
 * When the view is bound, a SearchPagerAdapter backed by the child fragment manager feeds the
 * pager, and the tabs follow the pager. If the arguments carry a search term, the fragment
 * immediately navigates on to the search screen. Edit, delete, detail and tag callbacks each
 * navigate to their own destination, and every resume reports the "review" screen to analytics.
 */
package fm.lucid.android.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.databinding.DreamReviewFragmentBinding;
import fm.lucid.android.domain.AnalyticsService;
import app.base.BaseBindingFragment;
import app.base.DreamActionListener;
import app.base.StringCallback;
import app.dream.filter.DreamReviewDirections;
import app.dream.filter.DreamReviewFragmentArgs;
import app.dream.filter.SearchPagerAdapter;

import fm.lucid.android.R;
import fm.lucid.android.domain.model.Dream;

import java.util.HashMap;

public final class DreamReviewFragment extends BaseBindingFragment<DreamReviewFragmentBinding> implements DreamActionListener, StringCallback {

    public HashMap viewCache;

    public SearchPagerAdapter pagerAdapter;

    public final void openSearch() {
        getNavController().navigate(R.id.action_dream_review_to_search, (Bundle) null);
    }

    @Override
    public void onBindingCreated(DreamReviewFragmentBinding binding, Bundle savedInstanceState) {
        Context context = requireContext();
        FragmentManager childFm = getChildFragmentManager();
        // The child fragment manager ties the pages' fragments to this fragment's lifecycle rather
        // than to the activity's.
        pagerAdapter = new SearchPagerAdapter(context, childFm);
        binding.pager.setAdapter(pagerAdapter);
        binding.tabs.setupWithViewPager(binding.pager);
        // Gives the layout a reference to this fragment, which it can use to call this fragment's
        // public methods.
        binding.setFragment(this);
        DreamReviewFragmentArgs.Companion argsCompanion = DreamReviewFragmentArgs.Companion;
        Bundle arguments = requireArguments();
        DreamReviewFragmentArgs args = argsCompanion.fromBundle(arguments);
        String searchTerm = args.searchTerm;
        // A search term in the arguments is consumed once and forwarded to the search screen
        if (searchTerm != null) {
            // Clearing the arguments first means a later onBindingCreated, for example when the
            // view is recreated on returning to this screen, finds no term and does not redirect
            // again.
            requireArguments().clear();
            getNavController().navigate(DreamReviewDirections.Companion.toSearch(searchTerm));
        }
    }

    @Override
    public void onDreamEdited(Dream dream) {
        getNavController().navigate(DreamReviewDirections.Companion.toEdit(dream));
    }

    @Override
    public void onDreamDeleted(Dream dream) {
        getNavController().navigate(DreamReviewDirections.Companion.toDelete(dream));
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsService navigator = getAnalytics();
        FragmentActivity activity = requireActivity();
        navigator.openScreen(activity, "review");

    }

    @Override
    public void onDreamClicked(Dream dream) {
        getNavController().navigate(DreamReviewDirections.Companion.toDreamDetail(dream));
    }

    @Override
    public void onTitleChanged(String tag) {
        // The tag becomes the search term of the search screen.
        getNavController().navigate(DreamReviewDirections.Companion.toSearch(tag));
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public DreamReviewFragmentBinding createBinding(ViewGroup container) {
        // The third argument is false because the fragment's container adds the returned view
        // itself.
        DreamReviewFragmentBinding fragmentBinding = DreamReviewFragmentBinding.inflate(this.getLayoutInflater(), container, false);
        return fragmentBinding;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }


}
