/*
 * Handles bottom navigation taps for MainNavigationFragment. It looks up the controller's current
 * destination and, unless the tapped item's id matches it, returns the result of a.a for the item
 * and that controller.
 */
package app.dreams.sync;

import android.view.MenuItem;

import androidx.navigation.NavDestination;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import o.a.a.a.a;

public final class NavItemSelectedListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainNavigationFragment fragment;

    public NavItemSelectedListener(MainNavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        if (item != null) {
            NavDestination b = fragment.findNavController().getCurrentDestination();
            // Reselecting the current destination does nothing.
            return (b != null && b.getId() == item.getItemId()) ? false : a.a(item, fragment.findNavController());
        }
        // A null item never returns; this branch ends by throwing.
        s.r.c.h.a("it");
        throw null;
    }
}
