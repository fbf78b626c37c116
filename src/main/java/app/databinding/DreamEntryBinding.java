/*
 * Declares the binding type for the dream entry screen, exposing its coordinator layout, pager and
 * toolbar as final fields that the subclass constructor sets once. The static inflate hands the
 * layout id to the data binding runtime, which builds the matching subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.rd.PageIndicatorView;

import fm.lucid.android.R;

public abstract class DreamEntryBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final ViewPager pager;
    public final MaterialToolbar toolbar;

    public static DreamEntryBinding inflate(LayoutInflater inflater
            , ViewGroup parent
            , boolean attachToParent
    ) {
        return (DreamEntryBinding) ViewDataBinding.inflateInternal(
                inflater
                , R.layout.fragment_dream_entry
                , parent
                , attachToParent
                , p.l.g.b
        );
    }

    public DreamEntryBinding(Object bindingComponent, View view, int localFieldCount
            , CoordinatorLayout coordinatorLayout
            , PageIndicatorView indicator
            , ViewPager pager
            , MaterialToolbar toolbar
    ) {
        // Views arrive already located by the subclass from the inflated tree. localFieldCount is
        // the number of observer slots the base class reserves for observable fields.
        super(bindingComponent, view, localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.pager = pager;
        this.toolbar = toolbar;
    }
}
