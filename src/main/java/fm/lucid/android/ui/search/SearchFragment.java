/*
 * Shows a search screen over a DreamSearchViewModel. The search term, tag list and dream results
 * are observable objects owned by the view model, and UiState groups those same references with a
 * tag item binding for the layout. A search term from the fragment arguments seeds the shared
 * term, and onTitleChanged replaces that term in place rather than navigating. Dream actions
 * navigate to edit, delete or detail screens, and each resume reports the "search" screen to
 * analytics.
 */
package fm.lucid.android.ui.search;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentSearchBinding;
import fm.lucid.android.domain.AnalyticsService;
import app.base.BaseBindingFragment;
import app.base.DreamActionListener;
import app.base.StringCallback;
import app.dream.filter.SearchFragmentArgs;
import app.dream.filter.SearchFragmentDirections;
import app.dream.filter.DreamSearchViewModel;
import app.core.binding.ObservableValue;

import fm.lucid.android.R;
import fm.lucid.android.domain.model.Dream;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import androidx.databinding.ObservableList;

public final class SearchFragment extends BaseBindingFragment<FragmentSearchBinding> implements DreamActionListener, StringCallback {

    /**
     * Null until onBindingCreated assigns it. onTitleChanged dereferences it, so that callback
     * relies on the view having been bound first.
     */
    public UiState uiState;
    /**
     * The view model is resolved on first use through getViewModel, not when the fragment is
     * constructed.
     */
    public final Lazy vm = q.g.a.a.d.r.k.a(
            () -> q.g.a.a.d.r.k.a(this, Reflection.getOrCreateKotlinClass(DreamSearchViewModel.class), null, null));
    public HashMap viewCache;

    @Override
    public void onBindingCreated(FragmentSearchBinding binding, Bundle savedInstanceState) {
        // These are the view model's own observable objects, so writes made through uiState reach
        // the view model and its observers.
        ObservableValue<String> searchTerm = getViewModel().getState().searchTerm;
        ObservableList<String> tags = getViewModel().getState().tags;
        ObservableList<Dream> dreams = getViewModel().getState().dreams;
        Integer itemId = 15;
        // ItemBinding.of takes a binding variable id and a layout. Each bindExtra call adds one
        // more variable, here false and this fragment, to every tag item.
        ItemBinding<String> tagItemBinding = ItemBinding.of(itemId.intValue(), R.layout.view_tag_badge);
        tagItemBinding.bindExtra(27, Boolean.valueOf(false));
        tagItemBinding.bindExtra(4, this);
        this.uiState = new UiState(searchTerm, tags, dreams, tagItemBinding);
        // requireArguments throws when the fragment has no arguments. A null term leaves the view
        // model's current term untouched.
        String argsSearchTerm = SearchFragmentArgs.Companion.fromBundle(requireArguments()).searchTerm;
        // Only notify observers when a different term is set
        if (argsSearchTerm != null) {
            ObservableValue<String> stateSearchTerm = this.uiState.searchTerm;
            stateSearchTerm.set(argsSearchTerm);
        }

        binding.setViewModel(this.uiState);
        binding.setFragment(this);
        RecyclerView dreamsList = binding.resultList;
        q.g.a.a.d.r.k.a(dreamsList, getViewModel().getState().dreams, this, null, 4);
        binding.searchInput.requestFocus();
        EditText searchText = binding.searchInput;
        q.g.a.a.d.r.k.b(searchText);
    }

    @Override
    public void onDreamEdited(Dream dream) {
        getNavController().navigate(SearchFragmentDirections.Companion.toEdit(dream));
    }

    @Override
    public void onDreamDeleted(Dream dream) {
        getNavController().navigate(SearchFragmentDirections.Companion.toDelete(dream));
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentSearchBinding binding = getBindingOrNull();
        if (binding != null) {
            View root = binding.getRoot();
            if (root != null) {
                q.g.a.a.d.r.k.a(root);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsService navigator = getAnalytics();
        FragmentActivity activity = requireActivity();
        navigator.openScreen(activity, "search");

    }

    @Override
    public void onDreamClicked(Dream dream) {
        getNavController().navigate(SearchFragmentDirections.Companion.toDreamDetail(dream));
    }

    @Override
    public void onTitleChanged(String tag) {
        // Unlike the review screen, a tag here rewrites the shared search term in place instead of
        // navigating.
        ObservableValue<String> stateSearchTerm = this.uiState.searchTerm;
        stateSearchTerm.set(tag);

    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * The first call triggers the lazy lookup, and later calls return the same instance.
     */
    public final DreamSearchViewModel getViewModel() {
        Lazy vm = this.vm;
        return (DreamSearchViewModel) vm.getValue();
    }

    public final void refreshDreams() {
        // Only returns to the previous destination; this method reloads nothing itself.
        findNavController().navigateUp();
    }


    @Override
    public FragmentSearchBinding createBinding(ViewGroup container) {
        FragmentSearchBinding fragmentBinding = FragmentSearchBinding.inflate(this.getLayoutInflater(), container, false);
        return fragmentBinding;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * Plain value holder handed to the layout as its view model. Equality, hashing and the text
     * form all cover the same four fields.
     */
    public static final class UiState {
        public final ObservableList<String> tags;
        public final ObservableList<Dream> dreams;
        public final ItemBinding<String> tagsBinding;
        public final ObservableValue<String> searchTerm;

        public UiState(ObservableValue<String> searchTerm, ObservableList<String> tags, ObservableList<Dream> dreams, ItemBinding<String> tagsBinding) {
            super();
            this.searchTerm = searchTerm;
            this.tags = tags;
            this.dreams = dreams;
            this.tagsBinding = tagsBinding;
        }

        @Override
        public boolean equals(Object other) {
            // The same instance is equal at once. Otherwise, another UiState is equal only when
            // every field matches by Intrinsics.areEqual, which treats two nulls as equal and
            // otherwise calls equals.
            if (this != other) {
                if (other instanceof UiState) {
                    UiState that = (UiState) other;
                    if (Intrinsics.areEqual(this.searchTerm, that.searchTerm) && Intrinsics.areEqual(this.tags, that.tags)
                            && Intrinsics.areEqual(this.dreams, that.dreams) && Intrinsics.areEqual(this.tagsBinding, that.tagsBinding)) {
                        return true;
                    }
                }

                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            ObservableValue searchTermValue = this.searchTerm;
            // Folds the four hashes as ((h1 * 31 + h2) * 31 + h3) * 31 + h4, with a null field
            // counting as 0. For example, hashes 1, 2, 3 and 4 give ((31 + 2) * 31 + 3) * 31 + 4 =
            // 31810.
            int result = (searchTermValue != null ? searchTermValue.hashCode() : 0) * 31;
            ObservableList tagsValue = this.tags;
            int partial = ((result + (tagsValue != null ? tagsValue.hashCode() : 0)) * 31);
            ObservableList dreamsValue = this.dreams;
            result = (partial + (dreamsValue != null ? dreamsValue.hashCode() : 0)) * 31;
            ItemBinding bindingValue = this.tagsBinding;
            return result + (bindingValue != null ? bindingValue.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "UiState(searchTerm=" + this.searchTerm + ", tags=" + this.tags + ", dreams=" + this.dreams + ", tagsBinding=" + this.tagsBinding + ")";
        }
    }
}
