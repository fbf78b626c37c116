/*
 * Abstract binding for the statistics screen. It keeps the view pager and the tab layout and
 * inflates fragment_statistics; the constructor's titleText argument is not stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import fm.lucid.android.R;

public abstract class StatisticsBinding extends ViewDataBinding {

    public final ViewPager pager;
    public final TabLayout tabs;

    public StatisticsBinding(Object bindingComponent, View root, int localFieldCount,
                             ViewPager pager, TabLayout tabs, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
        this.tabs = tabs;
    }

    /**
     * Inflates fragment_statistics through inflateInternal with p.l.g.b and casts the result to
     * this type.
     */
    public static StatisticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (StatisticsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_statistics, root, attachToRoot, p.l.g.b);
    }

}
