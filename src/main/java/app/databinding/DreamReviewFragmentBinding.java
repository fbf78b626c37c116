/*
 * Abstract base for the dream review layout's binding. It keeps the pager, icon and tabs views
 * passed in by the subclass constructor, plus the DreamReviewFragment variable, and declares the
 * setter the subclass implements. inflate builds a binding from fragment_dream_review and attaches
 * it to the given parent only when attachToRoot is true.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import fm.lucid.android.R;
import fm.lucid.android.ui.search.DreamReviewFragment;

public abstract class DreamReviewFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TabLayout tabs;
    public DreamReviewFragment mFragment;

    public abstract void setFragment(@Nullable DreamReviewFragment dreamReviewFragment);

    /**
     * The parameter order differs from the field order: a subclass passes the pager first, then
     * the icon, tabs and title text view.
     */
    public DreamReviewFragmentBinding(Object obj, View view, int localFieldCount, ViewPager pager, ImageView icon, TabLayout tabs, TextView textView) {
        super(obj, view, localFieldCount);
        this.pager = pager;
        this.icon = icon;
        this.tabs = tabs;
    }

    @NonNull
    public static DreamReviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_dream_review, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
