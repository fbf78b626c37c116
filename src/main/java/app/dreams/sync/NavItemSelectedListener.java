package app.dreams.sync;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import o.a.a.a.a;

/**
 * Sends bottom navigation selections to the nav controller.
 */
public final class NavItemSelectedListener implements BottomNavigationView.c {
    public final MainNavigationFragment fragment;

    public NavItemSelectedListener(MainNavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean a(MenuItem item) {
        if (item != null) {
            p.u.k b = fragment.getNavController().b();
            // Reselecting the current destination does nothing.
            return (b != null && b.h == item.getItemId()) ? false : a.a(item, fragment.getNavController());
        }
        s.r.c.h.a("it");
        throw null;
    }
}
