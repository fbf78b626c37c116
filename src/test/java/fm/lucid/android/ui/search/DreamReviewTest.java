/*
 * Checks the review screen's filter pages against the four dreams saved by SearchTest's helpers.
 * Mood, clarity and lucidity chips narrow the listed titles, the date tab's calendar colours days
 * by lucidity and lists a picked day's dreams, and a row's tag opens SearchFragment with that tag
 * as the query. Lookups work on real views. shown walks the tree by text, tap climbs to a
 * clickable ancestor, and dayShows draws one calendar tile into a bitmap and scans its pixels,
 * which needs the class's native graphics mode.
 */
package fm.lucid.android.ui.search;

import static fm.lucid.android.ui.search.SearchTest.TITLES;
import static fm.lucid.android.ui.search.SearchTest.openReview;
import static fm.lucid.android.ui.search.SearchTest.resumed;
import static fm.lucid.android.ui.search.SearchTest.saveFourDreams;
import static fm.lucid.android.ui.search.SearchTest.titlesShown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.dream.filter.DreamFilterByDateFragment;
import app.dream.filter.DreamFilterFragment;

import fm.lucid.android.AppTest;
import fm.lucid.android.R;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The review screen's mood tab and date tab over the four dreams of SearchTest, and its rows' tags, which
 * open search. The app's day ("today", through ThreeTen) is the 20th of this month, so the calendar shows the same
 * month on any day of the year.
 */
@Config(qualifiers = "h1500dp", instrumentedPackages = "org.threeten.bp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DreamReviewTest extends AppTest {
    @Before
    public void todayIsThe20th() {
        // The host's date in the system zone has its day replaced by 20, at noon; on the 3rd of a
        // month, for example, the clock moves to the 20th of that same month.
        SystemClock.setCurrentTimeMillis(LocalDate.now().withDayOfMonth(20).atTime(12, 0)
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

    /** The visible view showing {@code text} under {@code root}; with {@code onScreen}, one that lies on the screen (not on a pager's other page). */
    static View shown(View root, String text, boolean onScreen) {
        // Hidden subtrees are skipped whole; with onScreen, a view with no on-screen rectangle,
        // such as a pager's other page, is skipped with all its children.
        if (root.getVisibility() != View.VISIBLE || onScreen && !root.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        // contentEquals compares any CharSequence, so styled text matches by its characters alone.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // The search is depth-first in child order, so the first match found wins.
                View found = shown(((ViewGroup) root).getChildAt(i), text, onScreen);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view (or its clickable parent, as a tab's label), then lets the app (and a pager's scroll) settle. */
    static void tap(View view) {
        // Some ancestor must be clickable.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // The main looper runs one second of posted work, letting a pager's scroll finish before
        // the app settles.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
    }

    /** Whether the calendar's tile for that day of the month shows the colour anywhere. */
    static boolean dayShows(View calendar, int day, int colour) {
        View tile = shown(calendar, String.valueOf(day), true);
        // This fails for a missing tile too, since null is no CheckedTextView.
        assertEquals(true, tile instanceof CheckedTextView);
        // The tile is drawn at its own size into an ARGB_8888 bitmap, and a pixel must equal the
        // colour exactly; the first match returns true.
        Bitmap bitmap = Bitmap.createBitmap(tile.getWidth(), tile.getHeight(), Bitmap.Config.ARGB_8888);
        tile.draw(new Canvas(bitmap));
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) == colour) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aMoodChipListsOnlyTheDreamsOfThatMoodAndAllListsAll() {
        saveFourDreams();
        FragmentActivity main = openReview();
        // The mood tab label may lie off screen, so onScreen is false.
        tap(shown(main.getWindow().getDecorView(), string(R.string.dream_search_mood), false));
        View moodPage = resumed(main.getSupportFragmentManager(), DreamFilterFragment.class).getView();

        tap(shown(moodPage, string(R.string.dream_entry_mood_state_good), false));
        // The good-mood chip leaves only the first and third dreams.
        assertEquals(Arrays.asList(TITLES[0], TITLES[2]), titlesShown(moodPage));

        tap(shown(moodPage, string(R.string.general_all), false));
        assertEquals(Arrays.asList(TITLES), titlesShown(moodPage));
    }

    @Test
    public void clarityChipsAddUpAndALucidityChipReplacesTheOther() {
        saveFourDreams();
        FragmentActivity main = openReview();
        tap(shown(main.getWindow().getDecorView(), string(R.string.dream_search_clarity), false));
        View clarityPage = resumed(main.getSupportFragmentManager(), DreamFilterFragment.class).getView();
        tap(shown(clarityPage, string(R.string.dream_entry_clarity_state_bad), false));
        tap(shown(clarityPage, string(R.string.dream_entry_clarity_state_very_good), false));
        // Two clarity chips add up: bad or very good gives the second and fourth dreams.
        assertEquals(Arrays.asList(TITLES[1], TITLES[3]), titlesShown(clarityPage));

        tap(shown(main.getWindow().getDecorView(), string(R.string.dream_search_lucidity), false));
        View lucidityPage = resumed(main.getSupportFragmentManager(), DreamFilterFragment.class).getView();
        // The lucid chip gives the first and fourth dreams; not lucid then replaces it rather than
        // adding, giving the second and third.
        tap(shown(lucidityPage, string(R.string.dream_entry_lucidity_state_lucid), false));
        assertEquals(Arrays.asList(TITLES[0], TITLES[3]), titlesShown(lucidityPage));
        tap(shown(lucidityPage, string(R.string.dream_entry_lucidity_state_not_lucid), false));
        assertEquals(Arrays.asList(TITLES[1], TITLES[2]), titlesShown(lucidityPage));
    }

    @Test
    public void theDateTabMarksLucidAndNotLucidDaysApartAndPickingADayListsItsDreams() {
        saveFourDreams();
        FragmentActivity main = openReview();
        View datePage = resumed(main.getSupportFragmentManager(), DreamFilterByDateFragment.class).getView();
        View calendar = datePage.findViewById(R.id.calendarView);
        // The marker colours are read from the app's resources, so they can be compared to drawn
        // pixels.
        int lucid = main.getColor(R.color.lucid);
        int notLucid = main.getColor(R.color.not_lucid);
        // today (the 20th) is picked at the start
        assertEquals(Arrays.asList(TITLES[0], TITLES[1]), titlesShown(datePage));
        // Day 5 is marked lucid only, day 12 not lucid only, and day 7 has no marker.
        assertEquals(Arrays.asList(true, false), Arrays.asList(dayShows(calendar, 5, lucid), dayShows(calendar, 5, notLucid)));
        assertEquals(Arrays.asList(false, true), Arrays.asList(dayShows(calendar, 12, lucid), dayShows(calendar, 12, notLucid)));
        assertEquals(Arrays.asList(false, false), Arrays.asList(dayShows(calendar, 7, lucid), dayShows(calendar, 7, notLucid)));

        // onScreen is true so the 12 taken is this month's tile, not one on a neighbouring page.
        tap(shown(calendar, "12", true));
        assertEquals(Arrays.asList(TITLES[2]), titlesShown(datePage));
        // a day with a lucid and a not lucid dream counts as lucid
        assertEquals(Arrays.asList(true, false), Arrays.asList(dayShows(calendar, 20, lucid), dayShows(calendar, 20, notLucid)));

        tap(shown(calendar, "7", true));
        // A day with no dreams lists nothing.
        assertEquals(Arrays.asList(), titlesShown(datePage));
    }

    @Test
    public void aTagTappedOnAReviewRowOpensSearchForThatTag() {
        saveFourDreams();
        FragmentActivity main = openReview();
        View datePage = resumed(main.getSupportFragmentManager(), DreamFilterByDateFragment.class).getView();
        // The tag is looked up within the date page's list, which shows today's dreams.
        tap(shown(datePage.findViewById(R.id.dreams), "house", false));
        SearchFragment search = resumed(main.getSupportFragmentManager(), SearchFragment.class);
        assertEquals("house", ((EditText) search.getView().findViewById(R.id.search_text)).getText().toString());
        // Only the second dream has the tag, so search shows just that title.
        assertEquals(Arrays.asList(TITLES[1]), titlesShown(search.getView().findViewById(R.id.dreams)));
    }
}
