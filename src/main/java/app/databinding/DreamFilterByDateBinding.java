/*
 * Abstract binding for the filter-by-date screen. It keeps the calendar view, the root coordinator
 * layout, the dream list, a title text and the State set through setViewModel, and it offers an
 * inflate entry point for fragment_dream_filter_by_date. The constructor is also handed the
 * collapsing toolbar and the app bar layout but keeps neither.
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
import com.google.android.material.textview.MaterialTextView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.dream.filter.DreamFilterViewModel.State;
import fm.lucid.android.R;

public abstract class DreamFilterByDateBinding extends ViewDataBinding {

    /**
     * Holds the last State given to setViewModel. DreamFilterByDateBindingImpl reads its hasDreams
     * flag from here on each pass.
     */
    public State viewModel;
    public final MaterialCalendarView calendarView;
    public final CoordinatorLayout toolbarLayout;
    public final RecyclerView recyclerView;
    public final MaterialTextView titleText;

    public DreamFilterByDateBinding(Object bindingComponent, View root, int localFieldCount,
                                    MaterialCalendarView calendarView, CollapsingToolbarLayout toolbar,
                                    CoordinatorLayout toolbCoordinatorLayout, RecyclerView recyclerView,
                                    MaterialTextView titleText, AppBarLayout toolbarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.calendarView = calendarView;
        // toolbarLayout takes the CoordinatorLayout argument, which DreamFilterByDateBindingImpl
        // supplies from mapped slot 0, the root view.
        this.toolbarLayout = toolbCoordinatorLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public abstract void setViewModel(State viewModel);

    public static DreamFilterByDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (DreamFilterByDateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dream_filter_by_date, root, attachToRoot, p.l.g.b);
    }

}
