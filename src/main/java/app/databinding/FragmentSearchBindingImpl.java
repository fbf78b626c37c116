/*
 * Binds the search screen to a SearchFragment.UiState in both directions. The searchTerm
 * observable fills the input, and an inverse listener writes edits in the input back to that
 * observable. Two observables are registered, searchTerm under local id 0 and the tags list under
 * id 1, and their changes set dirty bits 1 and 2 so only the affected views are rebound. Bits 4, 8
 * and 16 mark the fragment, the view model and a full refresh, and a click on the empty-state text
 * asks the fragment to refresh its dreams.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.binding.ObservableValue;
import app.ui.click.ClickListener;
import fm.lucid.android.R;
import fm.lucid.android.ui.search.SearchFragment;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentSearchBindingImpl extends FragmentSearchBinding implements ClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final View.OnClickListener mCallback1;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;
    public InverseBindingListener mboundView1androidTextAttrChanged;

    public FragmentSearchBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSearchBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The 2 passed up is the number of observables registered in executeBindings. Slot 0 is
        // the root layout and slot 1 the search input.
        super(component, view, 2, (TextView) bindings[2], (RecyclerView) bindings[4], (EditText) bindings[1], (RecyclerView) bindings[3]);
        // Writes the edited text back into the view model's search term
        this.mboundView1androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // The value read from searchInput is dropped when there is no view model or no
                // searchTerm observable; otherwise it replaces the term.
                String text = o.a.a.a.a.d(FragmentSearchBindingImpl.this.searchInput);
                SearchFragment.UiState uiState = FragmentSearchBindingImpl.this.viewModel;
                boolean absent = true;
                boolean present = (uiState != null ? 1 : 0) != 0;
                if (present) {
                    ObservableValue<String> observableValue = uiState.searchTerm;
                    if (observableValue != null) {
                        absent = false;
                    }
                    if (!absent) {
                        observableValue.set(text);
                    }
                }
            }
        };
        this.mDirtyFlags = -1;
        this.emptyText.setTag(null);
        this.resultList.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchInput.setTag(null);
        this.tagList.setTag(null);
        view.setTag(p.l.u.a.dataBinding, this);
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone makes every block in executeBindings run, since the masks 27, 26, 25
            // and 16 all include it.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local id 0 is the searchTerm observable and id 1 the tags list, matching the
        // updateRegistration calls in executeBindings.
        if (i == 0) {
            return onChangeViewModelFragment(i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeViewModelQuery(i2);
    }

    public final boolean onChangeViewModelFragment(int i) {
        // Only field id 0 sets bit 1 and returns true; any other field id is ignored and causes no
        // rebind.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelQuery(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(SearchFragment searchFragment) {
        this.fragment = searchFragment;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setViewModel(SearchFragment.UiState uiState) {
        this.viewModel = uiState;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (25 == i) {
            setFragment((SearchFragment) obj);
        } else if (14 != i) {
            return false;
        } else {
            setViewModel((SearchFragment.UiState) obj);
        }
        return true;
    }

    @Override
    public void executeBindings() {
        ItemBinding tagsBinding;
        ObservableList tags;
        String searchTerm;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SearchFragment.UiState uiState = this.viewModel;
        // 27 is 16|8|2|1. Tags are re-read on a tags-list, view-model or full change (mask 26),
        // and the term on a term, view-model or full change (mask 25). A null UiState gives null
        // values.
        if ((27 & j) != 0) {
            if ((j & 26) != 0) {
                if (uiState != null) {
                    tagsBinding = uiState.tagsBinding;
                    tags = uiState.tags;
                } else {
                    tagsBinding = null;
                    tags = null;
                }
                // updateRegistration moves the observer from the previous tags list to the current
                // one, so replacing the view model follows the new list; passing null only removes
                // the old one.
                updateRegistration(1, tags);
            } else {
                tagsBinding = null;
                tags = null;
            }
            if ((j & 25) != 0) {
                ObservableValue<String> observableValue;
                if (uiState != null) {
                    observableValue = uiState.searchTerm;
                } else {
                    observableValue = null;
                }
                updateRegistration(0, observableValue);
                if (observableValue != null) {
                    searchTerm = observableValue.get();
                } else {
                    searchTerm = null;
                }
            } else {
                searchTerm = null;
            }
        } else {
            searchTerm = null;
            tagsBinding = null;
            tags = null;
        }
        // Runs only when bit 16 is set, that is, from the constructor's invalidateAll and later
        // full refreshes. The inverse listener is passed here together with the search input.
        if ((j & 16) != 0) {
            q.g.a.a.d.r.k.a(this.emptyText, this.mCallback1, false);
            RecyclerView recyclerView = this.resultList;
            q.g.a.a.d.r.k.a(recyclerView, 0.0f, recyclerView.getResources().getDimension(R.dimen.dreams_spacing));
            o.a.a.a.a.a(this.searchInput, null, null, null, this.mboundView1androidTextAttrChanged);
            RecyclerView recyclerView2 = this.tagList;
            q.g.a.a.d.r.k.a(recyclerView2, recyclerView2.getResources().getDimension(R.dimen.dreams_spacing), 0.0f);
        }
        if ((25 & j) != 0) {
            // Pushes the current term into the input. An edit writes the term back through the
            // inverse listener, which sets bit 1 and brings the flow here again on the next pass.
            o.a.a.a.a.a(this.searchInput, searchTerm);
        }
        if ((j & 26) != 0) {
            q.g.a.a.d.r.k.a(this.tagList, tagsBinding, tags, null, null, null, null);
        }
    }

    @Override
    public final void onItemClick(int i, View view) {
        SearchFragment searchFragment = this.fragment;
        if ((searchFragment != null ? 1 : 0) != 0) {
            searchFragment.refreshDreams();
        }
    }
}
