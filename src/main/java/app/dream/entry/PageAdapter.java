/*
 * Pager adapter with one page per PageType constant, building a new fragment for the constant at
 * each position.
 */
package app.dream.entry;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.base.BaseBindingFragment;

import kotlin.NoWhenBranchMatchedException;

import s.r.c.h;

public final class PageAdapter extends FragmentPagerAdapter {

    @Override
    public int getCount() {
        return PageType.values().length;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions follow the declaration order of PageType: 0 is Data, 1 Sleep, 2 Clarity, 3
        // Mood and 4 Lucidity. A position outside 0..4 throws ArrayIndexOutOfBoundsException, and
        // the default branch is never reached for these constants.
        PageType pageType = PageType.values()[position];
        BaseBindingFragment fragment;
        switch (pageType) {
            case Mood:
                fragment = new MoodFragment();
                break;
            case Clarity:
                fragment = new ClarityFragment();
                break;
            case Sleep:
                fragment = new SleepFragment();
                break;
            case Lucidity:
                fragment = new LucidityFragment();
                break;
            case Data:
                fragment = new DataFragment();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return fragment;
    }

    /**
     * The superclass constructor runs before the null check, so a null fm reaches it first.
     */
    public PageAdapter(FragmentManager fm) {
        super(fm, 1);
        if (fm == null) {
            h.a("fm");
            throw null;
        }
    }

}
