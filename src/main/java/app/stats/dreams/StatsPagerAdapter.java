/*
 * Feeds a two-page pager for a single period: a chart page and a numeric page. Each page is
 * created through its fragment's factory with the period given to this adapter.
 */
package app.stats.dreams;

import androidx.fragment.app.Fragment;

import fm.lucid.android.domain.model.StatsPeriod;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import s.r.c.h;

public final class StatsPagerAdapter extends FragmentPagerAdapter {
    public final StatsPeriod period;

    public StatsPagerAdapter(FragmentManager fragmentManager, StatsPeriod period) {
        super(fragmentManager, 1);
        if (fragmentManager == null) { h.a("fragmentManager"); throw null; }
        if (period == null) { h.a("period"); throw null; }
        this.period = period;
    }

    // Number of pages
    @Override
    public int getCount() {
        return 2;
    }

    // Page 0 shows the chart, page 1 the numbers
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return StatsChartFragment.Companion.newInstance(period);
            case 1:
                return StatsNumericFragment.Companion.newInstance(period);
            // Any position other than 0 or 1 fails with an exception, and getCount keeps the pager
            // within that range.
            default:
                throw new IllegalStateException("Unexpected position " + position);
        }
    }

}
