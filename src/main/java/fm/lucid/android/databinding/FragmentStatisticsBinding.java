/*
 * Passes its constructor arguments straight to StatisticsBinding. It also offers an inflate that
 * returns the same binding typed as this class.
 */
package fm.lucid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.databinding.StatisticsBinding;

/**
 * The statistics screen's binding under the name StatisticsFragment uses.
 */
public abstract class FragmentStatisticsBinding extends StatisticsBinding {

    public FragmentStatisticsBinding(Object bindingComponent, View root, int localFieldCount,
                                     ViewPager pager, TabLayout tabs, TextView titleText) {
        super(bindingComponent, root, localFieldCount, pager, tabs, titleText);
    }

    public static FragmentStatisticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast holds only when StatisticsBinding.inflate returns an instance of this class.
        // Anything else throws ClassCastException here.
        return (FragmentStatisticsBinding) StatisticsBinding.inflate(inflater, root, attachToRoot);
    }
}
