/*
 * One-argument callback that unboxes its Number argument to an int and passes it, with the held
 * fragment, to DreamEntryFragment.updateMenuForPage.
 */
package app.dream.entry;

public final class HourChangeHandler extends s.r.c.i implements s.r.b.b {

    public final DreamEntryFragment fragment;

    public HourChangeHandler(DreamEntryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object a(Object o) {
        int hour = ((Number) o).intValue();
        DreamEntryFragment.updateMenuForPage(fragment, hour);
        return s.m.a;
    }

}
