package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import fm.lucid.android.R;

/**
 * Statistics page binding with three included pin pad bindings, a card, a pager and a list.
 */
public abstract class StatisticsPageBinding extends ViewDataBinding {

    public final PinPadIncludeBinding pinPadOne;
    public final PinPadIncludeBinding pinPadTwo;
    public final CardView cardView;
    public final ViewPager pager;
    public final PinPadIncludeBinding pinPadThree;
    public final RecyclerView recyclerView;

    /**
     * pageView and titleText are received but not stored.
     */
    public StatisticsPageBinding(Object bindingComponent, View root, int localFieldCount,
                                 PinPadIncludeBinding pinPadOne, PinPadIncludeBinding pinPadTwo,
                                 CardView cardView, PageIndicatorView pageView, ViewPager pager,
                                 PinPadIncludeBinding pinPadThree, RecyclerView recyclerView,
                                 TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.pinPadOne = pinPadOne;
        // Each included binding may be absent, so each one is linked back only when it is
        // non-null.
        if (this.pinPadOne != null) {
            setContainedBinding(this.pinPadOne);
        }
        this.pinPadTwo = pinPadTwo;
        if (this.pinPadTwo != null) {
            setContainedBinding(this.pinPadTwo);
        }
        this.cardView = cardView;
        this.pager = pager;
        this.pinPadThree = pinPadThree;
        if (this.pinPadThree != null) {
            setContainedBinding(this.pinPadThree);
        }
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates the statistics page layout; the result is cast to this type.
     */
    public static StatisticsPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (StatisticsPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_statistics_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
