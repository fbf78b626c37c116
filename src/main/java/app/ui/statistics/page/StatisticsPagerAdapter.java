/*
 * Backs a three-page statistics pager in which positions 0, 1 and 2 map to the last 7 days, the
 * last 30 days and all time. The same mapping gives both the page title and the
 * StatisticsPageFragment built for that page. getCount, getPageTitle and getItem must agree on
 * these three positions, and any other position throws IllegalStateException.
 */
package app.ui.statistics.page;

import android.content.Context;

import androidx.fragment.app.Fragment;

import fm.lucid.android.R;
import fm.lucid.android.domain.model.StatsPeriod;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import s.r.c.h;

/**
 * Adapter that keeps track of the different fragments to display as we swipe through
 * the statistics page.
 */
public final class StatisticsPagerAdapter extends FragmentPagerAdapter {

    public final Context context;

    public StatisticsPagerAdapter(Context context,  FragmentManager fragmentManager) {
        // The base constructor has to be called first, so the null checks on context and
        // fragmentManager run only after it.
        super(fragmentManager, 1);
        if (context == null) {
            h.a("context");
            throw null;
        } else if (fragmentManager == null) {
            h.a("fragmentManager");
            throw null;
        } else {
            // The context is kept only to resolve the title strings in getPageTitle.
            this.context = context;
        }
    }

    // Page title
    @Override
    public CharSequence getPageTitle(int position) {
        final String title;
        switch (position) {
            case 0:
                title = this.context.getString(R.string.dream_statistics_last_7_days);
                h.a(title, "context.getString(R.stri…m_statistics_last_7_days)");
                return title;
            case 1:
                title = this.context.getString(R.string.dream_statistics_last_30_days);
                h.a(title, "context.getString(R.stri…_statistics_last_30_days)");
                return title;
            case 2:
                title = this.context.getString(R.string.dream_statistics_all_time);
                h.a(title, "context.getString(R.stri…ream_statistics_all_time)");
                return title;
            default:
                throw new IllegalStateException("Unexpected position " + position);
        }
    }

    // Page fragment
    @Override
    public Fragment getItem(int position) {
        // Each page is created through newInstance, which stores its period in the fragment
        // arguments, so a page the fragment manager recreates still knows its period.
        StatisticsPageFragment.Companion companion;
        StatsPeriod period;
        switch (position) {
            case 0:
                companion = StatisticsPageFragment.Companion;
                period = StatsPeriod.LAST_7_DAYS;
                return companion.newInstance(period);
            case 1:
                companion = StatisticsPageFragment.Companion;
                period = StatsPeriod.LAST_30_DAYS;
                return companion.newInstance(period);
            case 2:
                companion = StatisticsPageFragment.Companion;
                period = StatsPeriod.ALL_TIME;
                return companion.newInstance(period);
            default:
                throw new IllegalStateException("Unexpected position " + position);
        }
    }

    // Page count
    @Override
    public int getCount() {
        // Must stay equal to the number of cases handled in getPageTitle and getItem; a larger
        // value would reach their throwing default branch.
        return 3;
    }
}
