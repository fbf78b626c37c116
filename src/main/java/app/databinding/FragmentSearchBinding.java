/*
 * Declares the search screen's views and its two bindable variables, the fragment and its UI
 * state. The constructor stores the views found by the generated subclass. inflate gets the
 * fragment_search layout through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fm.lucid.android.R;
import fm.lucid.android.ui.search.SearchFragment;

public abstract class FragmentSearchBinding extends ViewDataBinding {

    public SearchFragment fragment;
    public SearchFragment.UiState viewModel;
    public final TextView emptyText;
    public final RecyclerView resultList;
    public final EditText searchInput;
    public final RecyclerView tagList;

    /**
     * The int goes to ViewDataBinding unchanged; the subclass passes in the number of observables
     * it registers.
     */
    public FragmentSearchBinding(Object obj, View view, int i, TextView textView, RecyclerView recyclerView, EditText editText, RecyclerView recyclerView2) {
        super(obj, view, i);
        this.emptyText = textView;
        this.resultList = recyclerView;
        this.searchInput = editText;
        this.tagList = recyclerView2;
    }

    public abstract void setFragment(SearchFragment searchFragment);

    public abstract void setViewModel(SearchFragment.UiState uiState);

    public static FragmentSearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return (FragmentSearchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_search, viewGroup, attachToParent, p.l.g.b);
    }
}
