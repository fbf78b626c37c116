/*
 * Abstract binding for the dream filter screen. It keeps the root coordinator layout, the dream
 * list, the chip group, a title text and the DreamFilterState set through setViewModel, and it
 * offers an inflate entry point for fragment_dream_filter. The constructor also receives the
 * collapsing toolbar and the app bar layout but stores neither.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import app.dream.filter.DreamFilterFragment;
import app.dream.filter.DreamFilterViewModel2.DreamFilterState;
import fm.lucid.android.R;

public abstract class DreamFilterBinding extends ViewDataBinding {

    /**
     * Holds the last state given to setViewModel. DreamFilterBindingImpl reads its hasDreams flag
     * from here.
     */
    public DreamFilterState viewModel;
    public final CoordinatorLayout toolbarLayout;
    public final RecyclerView recyclerView;
    public final ChipGroup chipGroup;
    public final MaterialTextView titleText;

    public DreamFilterBinding(Object bindingComponent, View root, int localFieldCount,
                              CollapsingToolbarLayout toolbar, CoordinatorLayout toolbCoordinatorLayout,
                              RecyclerView recyclerView, ChipGroup chipGroup, MaterialTextView titleText,
                              AppBarLayout toolbarLayout) {
        super(bindingComponent, root, localFieldCount);
        // toolbarLayout is filled from the CoordinatorLayout argument, which
        // DreamFilterBindingImpl passes from mapped slot 0, the root view.
        this.toolbarLayout = toolbCoordinatorLayout;
        this.recyclerView = recyclerView;
        this.chipGroup = chipGroup;
        this.titleText = titleText;
    }

    /**
     * Declared for the handler variable; DreamFilterBindingImpl sends variable id 25 here.
     */
    public abstract void setHandler(DreamFilterFragment ctx);

    public abstract void setViewModel(DreamFilterState viewModel);

    public static DreamFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (DreamFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dream_filter, root, attachToRoot, p.l.g.b);
    }

}
