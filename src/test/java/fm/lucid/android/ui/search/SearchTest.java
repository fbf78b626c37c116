/*
 * Drives the search screen end to end under Robolectric. saveFourDreams stores four dreams through
 * DreamSync, and openReview starts the main activity and selects the review tab. The test then
 * taps the search button, finds the resumed SearchFragment with resumed, and types words into its
 * field. After each text change, settle runs before titlesShown and visibleTexts read the dream
 * list and the tag list. The helpers are static and share only TITLES, whose order is the order
 * titlesShown reports, so expected lists are written as TITLES entries in index order.
 */
package fm.lucid.android.ui.search;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.domain.DreamSync;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import fm.lucid.android.AppTest;
import fm.lucid.android.R;
import fm.lucid.android.domain.model.Dream;
import fm.lucid.android.ui.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

/** The search screen, opened from the review screen, over four dreams saved as the app saves them. */
@Config(qualifiers = "h1500dp")
public class SearchTest extends AppTest {
    /**
     * The order matters: titlesShown walks this array, so its result follows this order whatever
     * order the list shows the dreams in, and the assertions pick titles by index.
     */
    static final String[] TITLES = {"Flying over the sea", "Lost keys", "Forest walk", "Exam"};

    /**
     * Four dreams of this month, saved through DreamSync as the entry screen saves them: "sea" stands in the first's
     * title, the second's story and the third's tags; two of them are on the 20th (lucid and not), one on the 12th
     * (not lucid), one on the 5th (lucid).
     */
    static void saveFourDreams() {
        // Each addDream is awaited with blockingAwait before the next starts, so all four dreams
        // are stored, in this order, before any screen is opened.
        DreamSync dreams = inject(DreamSync.class);
        // at(20, 7) and at(20, 3) put the first two dreams on the same day, four hours apart.
        dreams.addDream(null, at(20, 7), TITLES[0], "I flew above the waves", Dream.Lucidity.YES, Dream.Sleep.GOOD,
                Dream.Clarity.GOOD, Dream.Mood.GOOD, Arrays.asList("flying", "night"), Collections.emptyList())
                .blockingAwait();
        dreams.addDream(null, at(20, 3), TITLES[1], "A house by the sea", Dream.Lucidity.NO, Dream.Sleep.BAD,
                Dream.Clarity.BAD, Dream.Mood.BAD, Arrays.asList("house"), Collections.emptyList()).blockingAwait();
        dreams.addDream(null, at(12, 6), TITLES[2], "Tall trees and a river", Dream.Lucidity.NO, Dream.Sleep.NORMAL,
                Dream.Clarity.NORMAL, Dream.Mood.GOOD, Arrays.asList("sea", "forest"), Collections.emptyList())
                .blockingAwait();
        dreams.addDream(null, at(5, 5), TITLES[3], "A classroom", Dream.Lucidity.YES, Dream.Sleep.GOOD,
                Dream.Clarity.VERY_GOOD, Dream.Mood.NORMAL, Arrays.asList("school"), Collections.emptyList())
                .blockingAwait();
        // settle is called once, after all four saves, so the caller starts from a settled state.
        settle();
    }

    /** That day of the current month at that hour, in the phone's zone. */
    static long at(int day, int hour) {
        // withDayOfMonth throws for a day the month lacks; 5, 12 and 20 exist in every month, so
        // the helper works on any run date. For example, at(20, 7) is 07:00 on the 20th of the
        // current month in the system zone, as epoch milliseconds.
        return LocalDate.now().withDayOfMonth(day).atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant()
                .toEpochMilli();
    }

    /** The main screen with the review tab chosen in its bottom navigation. */
    static FragmentActivity openReview() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // findViewById is called.
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.dream_review);
        settle();
        return main;
    }

    /** The resumed fragment of that class under {@code fragments} (a pager resumes only the page it shows). */
    static <T extends Fragment> T resumed(FragmentManager fragments, Class<T> type) {
        // The search is depth first: each fragment is tested before its children, and the first
        // match wins. It returns null when no resumed fragment of that class exists anywhere
        // below.
        for (Fragment fragment : fragments.getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) {
                return type.cast(fragment);
            }
            // It recurses into child managers because the wanted fragment may sit inside a host
            // fragment rather than in the activity's own manager.
            T found = resumed(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Which of the four titles {@code view} shows. */
    static List<String> titlesShown(View view) {
        List<String> texts = visibleTexts(view);
        List<String> shown = new ArrayList<>();
        for (String title : TITLES) {
            if (texts.contains(title)) {
                shown.add(title);
            }
        }
        return shown;
    }

    @Test
    public void aWordFindsTheDreamsWhoseTitleStoryOrTagsHoldItAndSuggestsItsTagsAndAnUnknownWordFindsNothing() {
        saveFourDreams();
        FragmentActivity main = openReview();
        // The search button is on the review screen; settle lets the navigation to the search
        // fragment finish before it is looked up.
        main.findViewById(R.id.search).performClick();
        settle();
        SearchFragment search = resumed(main.getSupportFragmentManager(), SearchFragment.class);
        // search_text is the query field, and each setText below replaces the whole query.
        EditText input = search.getView().findViewById(R.id.search_text);

        input.setText("sea");
        settle();
        // "sea" matches the first dream by title, the second by story and the third by tag, but
        // not the fourth. So three titles come back, in TITLES order. Only the third dream carries
        // the tag sea, so it is the only tag listed.
        assertEquals(Arrays.asList(TITLES[0], TITLES[1], TITLES[2]),
                titlesShown(search.getView().findViewById(R.id.dreams)));
        assertEquals(Arrays.asList("sea"), visibleTexts(search.getView().findViewById(R.id.tags)));

        input.setText("zebra");
        settle();
        // An unmatched word empties both lists rather than leaving the previous results on screen.
        assertEquals(Collections.emptyList(), visibleTexts(search.getView().findViewById(R.id.dreams)));
        assertEquals(Collections.emptyList(), visibleTexts(search.getView().findViewById(R.id.tags)));

        // a lone quote is no valid full-text query: it finds nothing, and the next word is searched as before
        input.setText("\"");
        settle();
        input.setText("forest");
        settle();
        // "forest" matches only the third dream, by its title and its tag, which shows the search
        // still answers after the lone quote.
        assertEquals(Arrays.asList(TITLES[2]), titlesShown(search.getView().findViewById(R.id.dreams)));
    }
}
