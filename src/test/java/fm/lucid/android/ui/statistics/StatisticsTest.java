/*
 * Checks the statistics pages against dreams saved at noon a known number of days before today.
 * save stores each dream through DreamSync, openStatistics starts the main activity and taps the
 * statistics item, and page moves the period pager to a position. page then returns the
 * StatisticsPageFragment whose period is StatsPeriod.values()[position], so pager positions and
 * enum order must agree. The assert helpers read the numeric and share fragments nested in a page,
 * the three bar charts through the page's binding, and the tag list. draw renders each chart into
 * a bitmap so the drawing code runs as well, and find searches the fragment tree depth first for
 * all of them.
 */
package fm.lucid.android.ui.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.databinding.StatisticsPageBinding;
import app.domain.DreamSync;
import app.stats.dreams.StatsChartFragment;
import app.stats.dreams.StatsNumericFragment;
import app.ui.statistics.page.StatisticsPageFragment;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import fm.lucid.android.AppTest;
import fm.lucid.android.R;
import fm.lucid.android.domain.model.Dream;
import fm.lucid.android.domain.model.StatsPeriod;
import fm.lucid.android.ui.MainActivity;

import io.reactivex.schedulers.Schedulers;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The statistics pages of the main screen, for dreams saved on known days. */
public class StatisticsTest extends AppTest {
    /**
     * Every date in a test is counted back from this one day, in the same system zone that save
     * uses.
     */
    private final LocalDate today = LocalDate.now(ZoneId.systemDefault());

    @Test
    public void eachPeriodShowsItsCountsLucidShareDailyChartsAndTagsAndATagOpensTheSearchForIt() {
        // Five dreams: two today, one 3 days ago, one 10 days ago and one 40 days ago. The week
        // holds a, b and c (3 dreams, 2 lucid, 67% and 33%). The month adds d (4 dreams, 2 lucid,
        // 50% and 50%), and all time adds e (5 dreams, 3 lucid, 60% and 40%).
        save("a", 0, Dream.Lucidity.YES, Dream.Sleep.VERY_GOOD, Dream.Clarity.GOOD, Dream.Mood.NORMAL, "flying", "sea");
        save("b", 0, Dream.Lucidity.NO, Dream.Sleep.BAD, null, Dream.Mood.GOOD, "flying");
        save("c", 3, Dream.Lucidity.YES, Dream.Sleep.NORMAL, Dream.Clarity.NORMAL, Dream.Mood.VERY_BAD, "sea");
        save("d", 10, Dream.Lucidity.NO, Dream.Sleep.GOOD, Dream.Clarity.GOOD, Dream.Mood.GOOD, "flying");
        save("e", 40, Dream.Lucidity.YES, Dream.Sleep.VERY_BAD, Dream.Clarity.VERY_BAD, Dream.Mood.VERY_BAD, "cat");
        FragmentActivity main = openStatistics();

        StatisticsPageFragment week = page(main, 0);
        assertCounts(week, 3, 2, 67, 33);
        // one bar a day, oldest first; a day's bar is the mean of the scores (ordinal + 1) its dreams have
        assertBars(week, 7, 6, 3.5F, 4F, 3.5F);
        // Index 3 is three days ago, where c stands alone: NORMAL 3, NORMAL 3 and VERY_BAD 1.
        assertBars(week, 7, 3, 3F, 3F, 1F);
        // Index 5 is yesterday, with no dream, so every bar is zero.
        assertBars(week, 7, 5, 0F, 0F, 0F);
        // Both week tags count 2, so the shown list is sorted before it is compared.
        assertEquals(Arrays.asList(tag("flying", 2), tag("sea", 2)), sorted(tags(week)));
        draw(week);

        StatisticsPageFragment month = page(main, 1);
        assertCounts(month, 4, 2, 50, 50);
        // In the 30-day month, today is index 29, so d, 10 days ago, is index 19: GOOD scores 4 in
        // all three charts.
        assertBars(month, 30, 19, 4F, 4F, 4F);
        // flying is on a, b and d, making 3, and sea is on a and c, making 2. The list is compared
        // as shown, without sorting.
        assertEquals(Arrays.asList(tag("flying", 3), tag("sea", 2)), tags(month));
        draw(month);

        StatisticsPageFragment allTime = page(main, 2);
        assertCounts(allTime, 5, 3, 60, 40);
        // All time spans 41 days, from e at 40 days ago (index 0) to today. e is VERY_BAD
        // throughout, so each of its bars is 1.
        assertBars(allTime, 41, 0, 1F, 1F, 1F);
        // cat, used once, is shown as its bare name rather than in the count format.
        assertEquals(Arrays.asList(tag("flying", 3), tag("sea", 2), "cat"), tags(allTime));
        draw(allTime);

        click(main, tag("sea", 2));
        // the tag is handed to the review, which opens the search for it: the dreams with that tag
        assertEquals(R.id.search, navHost(main).getNavController().getCurrentDestination().getId());
        List<String> shown = visibleTexts(main);
        // a and c carry the sea tag and b and d do not. The list's string form serves as the
        // failure message.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Dream a", "Dream c")));
        assertFalse(shown.toString(), shown.contains("Dream b") || shown.contains("Dream d"));
    }

    @Test
    public void longestStreakAndSkippedDaysCountEachDayOnceInDateOrder() {
        // Day 1 is saved twice and the order is shuffled. Counted once each and sorted, the days
        // are 0, 1, 2, 4 and 5. That gives a longest run of 3 (days 0 to 2), and day 3 is the one
        // skipped day inside the span.
        for (int daysAgo : new int[] {1, 5, 0, 2, 1, 4}) {
            // No sleep, clarity or mood is given, so all three scores are null.
            save("on day -" + daysAgo, daysAgo, Dream.Lucidity.NO, null, null, null);
        }
        StatisticsPageFragment week = page(openStatistics(), 0);
        View numeric = find(week.getChildFragmentManager().getFragments(), StatsNumericFragment.class).getView();
        assertEquals("3", text(numeric, R.id.longest_streak_count));
        assertEquals("1", text(numeric, R.id.skipped_days));
        // these dreams hold no scores: their days' bars are empty
        assertBars(week, 7, 5, 0F, 0F, 0F);
    }

    @Test
    public void withNoDreamsEachPeriodShowsZerosEmptyBarsAndNoTags() {
        FragmentActivity main = openStatistics();
        // Positions 0, 1 and 2 are the week, month and all-time pages.
        int[] days = {7, 30, 7};
        for (int position = 0; position < 3; position++) {
            StatisticsPageFragment page = page(main, position);
            assertCounts(page, 0, 0, 0, 0);
            IDataSet bars = bars(page).getData().getDataSetByIndex(0);
            // all time shows at least the last week
            assertEquals(days[position], bars.getEntryCount());
            for (int i = 0; i < bars.getEntryCount(); i++) {
                assertEquals(0F, bars.getEntryForIndex(i).getY(), 0F);
            }
            // With no tags, the tag section is GONE rather than shown as an empty list.
            assertEquals(View.GONE, page.getView().findViewById(R.id.dreamTags).getVisibility());
            // The empty charts are drawn too, so rendering all-zero data is exercised.
            draw(page);
        }
    }

    private void save(String name, int daysAgo, Dream.Lucidity lucidity, Dream.Sleep sleep, Dream.Clarity clarity,
            Dream.Mood mood, String... tags) {
        // The time is noon of the chosen day in the system zone, so the stored instant sits well
        // inside that day.
        long date = today.minusDays(daysAgo).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // subscribeOn(Schedulers.io()) runs the save off the test thread, and blockingAwait waits
        // for it. The title is "Dream " plus the name, which the search check looks for later.
        inject(DreamSync.class).addDream(null, date, "Dream " + name, "story", lucidity, sleep, clarity, mood,
                Arrays.asList(tags), Collections.emptyList()).subscribeOn(Schedulers.io()).blockingAwait();
        settle();
    }

    private static FragmentActivity openStatistics() {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // The statistics item view is clicked, as a tap would do, rather than selected by id.
        main.findViewById(R.id.statistics).performClick();
        settle();
        return main;
    }

    private static NavHostFragment navHost(FragmentActivity main) {
        // The statistics fragment and the current navigation destination are both read through
        // this nav host.
        return (NavHostFragment) find(main.getSupportFragmentManager().getFragments(),
                NavHostFragment.class);
    }

    /** The statistics page at {@code position} of the period tabs, shown. */
    private static StatisticsPageFragment page(FragmentActivity main, int position) {
        StatisticsFragment statistics = (StatisticsFragment) find(
                navHost(main).getChildFragmentManager().getFragments(), StatisticsFragment.class);
        ViewPager pager = statistics.getView().findViewById(R.id.pager);
        // setCurrentItem followed by settle lets the pager create the page. Several pages can
        // exist at once, so the wanted one is picked by its period field, not by its place in the
        // fragment list.
        pager.setCurrentItem(position);
        settle();
        for (Fragment fragment : statistics.getChildFragmentManager().getFragments()) {
            if (fragment instanceof StatisticsPageFragment
                    && ((StatisticsPageFragment) fragment).period == StatsPeriod.values()[position]) {
                return (StatisticsPageFragment) fragment;
            }
        }
        throw new AssertionError("no page " + position);
    }

    /**
     * The search is depth first, parent before children, and the first match wins; it returns null
     * when nothing matches.
     */
    private static Fragment find(List<Fragment> fragments, Class<?> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
            Fragment inner = find(fragment.getChildFragmentManager().getFragments(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static void assertCounts(StatisticsPageFragment page, int dreams, int lucid, int lucidPercent,
            int notLucidPercent) {
        // Counts come from the numeric fragment, and the lucid and not-lucid labels from the chart
        // fragment, both nested in the page. Not-lucid is dreams minus lucid; in the week that is
        // 3 - 2 = 1, at 33%.
        View numeric = find(page.getChildFragmentManager().getFragments(), StatsNumericFragment.class).getView();
        assertEquals(String.valueOf(dreams), text(numeric, R.id.total_dreams));
        assertEquals(String.valueOf(lucid), text(numeric, R.id.lucid_dreams_count));
        View share = find(page.getChildFragmentManager().getFragments(), StatsChartFragment.class).getView();
        assertEquals(number(lucid, lucidPercent), text(share, R.id.lucid_label));
        assertEquals(number(dreams - lucid, notLucidPercent), text(share, R.id.not_lucid_label));
    }

    private static void assertBars(StatisticsPageFragment page, int days, int day, float sleep, float clarity,
            float mood) {
        StatisticsPageBinding binding = (StatisticsPageBinding) page.getBinding();
        // The charts are listed in sleep, clarity, mood order, matched by index to the values
        // below.
        BarChart[] charts = {binding.sleepQualityChart.chart, binding.dreamClarityChart.chart, binding.dreamMoodChart.chart};
        float[] values = {sleep, clarity, mood};
        for (int i = 0; i < 3; i++) {
            IDataSet bars = charts[i].getData().getDataSetByIndex(0);
            // Every chart must have exactly days bars. day is the index checked, with a 0.001
            // tolerance for averaged values.
            assertEquals(days, bars.getEntryCount());
            assertEquals(values[i], bars.getEntryForIndex(day).getY(), 0.001F);
        }
    }

    /** Draws the page's charts as a phone would, through the app's bar and x axis renderers. */
    private static void draw(StatisticsPageFragment page) {
        StatisticsPageBinding binding = (StatisticsPageBinding) page.getBinding();
        for (BarChart chart : new BarChart[] {binding.sleepQualityChart.chart, binding.dreamClarityChart.chart,
                binding.dreamMoodChart.chart}) {
            // Each chart is sized exactly 720 by 400 and laid out before draw, and a bitmap of the
            // same size backs the canvas.
            chart.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            chart.layout(0, 0, 720, 400);
            chart.draw(new Canvas(Bitmap.createBitmap(720, 400, Bitmap.Config.ARGB_8888)));
        }
    }

    private static BarChart bars(StatisticsPageFragment page) {
        // Only the sleep chart is read, where the bar count of one chart is all that is checked.
        return ((StatisticsPageBinding) page.getBinding()).sleepQualityChart.chart;
    }

    private static List<String> tags(StatisticsPageFragment page) {
        RecyclerView list = page.getView().findViewById(R.id.tag_list);
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each child of the tag list is read as a TextView, and only attached rows are read.
            tags.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return tags;
    }

    private static List<String> sorted(List<String> list) {
        // The list is sorted in place and then returned, so the caller's list changes too.
        Collections.sort(list);
        return list;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String number(int dreams, int percent) {
        // The expected text uses the app's own format strings, so it follows their wording.
        return RuntimeEnvironment.getApplication().getString(R.string.dream_statistics_dream_number_fmt, dreams, percent);
    }

    private static String tag(String name, int count) {
        return RuntimeEnvironment.getApplication().getString(R.string.dream_stats_tag_fmt, name, count);
    }
}
