/*
 * Turns an inflated view and an Android layout resource id into the matching ViewDataBinding
 * object. It also answers two reverse questions: which layout a view tag names, and which variable
 * name a numeric binding id stands for. A resource id is first folded into a small internal number
 * through INTERNAL_LAYOUT_ID_LOOKUP; a switch on that number then checks the root view's tag
 * against the one expected string before constructing the binding. Four tables must agree: the
 * LAYOUT_ constants, INTERNAL_LAYOUT_ID_LOOKUP, the switch cases with their tag strings, and
 * InnerLayoutIdLookup.sKeys. Unknown layout ids give null, while a known layout with a missing or
 * wrong tag throws.
 */
package app.access;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AggregatedTagBindingImpl;
import app.databinding.AuthorizationBindingImpl;
import app.databinding.BarChartBinding;
import app.databinding.ChangePinCodeBindingImpl;
import app.databinding.ClarityFragmentBinding;
import app.databinding.DeleteDreamBindingImpl;
import app.databinding.DreamDetailsBindingImpl;
import app.databinding.DreamEntryLucidityBindingImpl;
import app.databinding.DreamEntryPagerBinding;
import app.databinding.DreamEntrySleepBindingImpl;
import app.databinding.DreamFilterBindingImpl;
import app.databinding.DreamFilterByDateBindingImpl;
import app.databinding.DreamItemBindingImpl;
import app.databinding.DreamReviewBindingImpl;
import app.databinding.DreamStatItemBinding;
import app.databinding.DreamStatsBinding;
import app.databinding.DreamStatsBinding2;
import app.databinding.FragmentDreamEntryReminderBindingImpl;
import app.databinding.FragmentSearchBindingImpl;
import app.databinding.FragmentSecuritySettingsBinding2;
import app.databinding.FragmentSettingsBindingImpl;
import app.databinding.FrameLayoutBinding;
import app.databinding.JournalBindingImpl;
import app.databinding.LinearLayoutBindingImpl;
import app.databinding.MainNavigationBindingImpl;
import app.databinding.MoodSelectorBinding;
import app.databinding.OnboardingLucidBinding2;
import app.databinding.OnboardingStartBinding2;
import app.databinding.OptionsListBinding;
import app.databinding.PinBindingImpl;
import app.databinding.PinEntryBindingImpl;
import app.databinding.PinPadBindingImpl;
import app.databinding.RealityCheckBinding2;
import app.databinding.RecordingDetailsBinding;
import app.databinding.ReminderSetupBinding;
import app.databinding.ReminderSetupBindingImpl;
import app.databinding.SettingsItemBindingImpl;
import app.databinding.SplashBindingImpl;
import app.databinding.StatProgressBinding;
import app.databinding.StatisticsBindingImpl;
import app.databinding.StatsChartBindingImpl;
import app.databinding.SyncAllDreamsBindingImpl;
import app.databinding.TagChipBinding;
import app.databinding.VoiceRecordingBinding;
import app.databinding.VoiceRecordingBindingImpl;
import app.databinding.WebFragmentBindingImpl;

import fm.lucid.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance behaves the same; all lookups read static tables
 * that are filled once during class initialization and are not written again by any code in this
 * class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal layout numbers run densely from 1 to 46, one per layout this mapper knows. 0 is
     * left unused because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads
     * 0 as "not one of ours". A new layout needs the next free number here, an entry in
     * INTERNAL_LAYOUT_ID_LOOKUP, a switch case with its tag string, and an entry in
     * InnerLayoutIdLookup.
     */
    private static final int LAYOUT_ACTIVITYLAUNCHER = 1;

    private static final int LAYOUT_FRAGMENTAUTHORIZATION = 2;

    private static final int LAYOUT_FRAGMENTCHANGEPINCODE = 3;

    private static final int LAYOUT_FRAGMENTDELETEDREAM = 4;

    private static final int LAYOUT_FRAGMENTDREAMDETAILS = 5;

    private static final int LAYOUT_FRAGMENTDREAMENTRY = 6;

    private static final int LAYOUT_FRAGMENTDREAMENTRYCLARITY = 7;

    private static final int LAYOUT_FRAGMENTDREAMENTRYDATA = 8;

    private static final int LAYOUT_FRAGMENTDREAMENTRYLUCIDITY = 9;

    private static final int LAYOUT_FRAGMENTDREAMENTRYMOOD = 10;

    /**
     * The reminder layout comes in three forms (plain, from entry, from settings), numbered 11, 12
     * and 13, and each gets its own binding class in the switch below.
     */
    private static final int LAYOUT_FRAGMENTDREAMENTRYREMINDER = 11;

    private static final int LAYOUT_FRAGMENTDREAMENTRYREMINDERFROMENTRY = 12;

    private static final int LAYOUT_FRAGMENTDREAMENTRYREMINDERFROMSETTINGS = 13;

    private static final int LAYOUT_FRAGMENTDREAMENTRYSLEEP = 14;

    private static final int LAYOUT_FRAGMENTDREAMFILTER = 15;

    private static final int LAYOUT_FRAGMENTDREAMFILTERBYDATE = 16;

    private static final int LAYOUT_FRAGMENTDREAMREVIEW = 17;

    private static final int LAYOUT_FRAGMENTJOURNAL = 18;

    private static final int LAYOUT_FRAGMENTMAINNAVIGATION = 19;

    private static final int LAYOUT_FRAGMENTONBOARDINGLUCID = 20;

    private static final int LAYOUT_FRAGMENTONBOARDINGSTART = 21;

    private static final int LAYOUT_FRAGMENTPINCODE = 22;

    private static final int LAYOUT_FRAGMENTREALITYCHECK = 23;

    private static final int LAYOUT_FRAGMENTSEARCH = 24;

    private static final int LAYOUT_FRAGMENTSECURITYSETTINGS = 25;

    private static final int LAYOUT_FRAGMENTSETTINGS = 26;

    private static final int LAYOUT_FRAGMENTSPLASH = 27;

    private static final int LAYOUT_FRAGMENTSTATISTICS = 28;

    private static final int LAYOUT_FRAGMENTSTATISTICSPAGE = 29;

    private static final int LAYOUT_FRAGMENTSTATSCHART = 30;

    private static final int LAYOUT_FRAGMENTSTATSNUMERIC = 31;

    private static final int LAYOUT_FRAGMENTSYNCALLDREAMS = 32;

    private static final int LAYOUT_FRAGMENTWEB = 33;

    private static final int LAYOUT_STATISTICSCHARTITEM = 34;

    private static final int LAYOUT_VIEWCHANGEPINPAD = 35;

    private static final int LAYOUT_VIEWDREAMSTATPROGRESS = 36;

    private static final int LAYOUT_VIEWJOURNALDREAMENTRY = 37;

    private static final int LAYOUT_VIEWPINCIRCLES = 38;

    /**
     * Number 39 is the only layout also recognised by the View[] overload of getDataBinder; every
     * other number is handled by the single-view overload alone.
     */
    private static final int LAYOUT_VIEWPINLOCKPAD = 39;

    private static final int LAYOUT_VIEWPINPAD = 40;

    private static final int LAYOUT_VIEWRECORDINGBADGE = 41;

    private static final int LAYOUT_VIEWSELECTABLESTATBUTTON = 42;

    private static final int LAYOUT_VIEWSETTINGSITEM = 43;

    private static final int LAYOUT_VIEWSOUNDCONTROL = 44;

    private static final int LAYOUT_VIEWTAGAGGREGATED = 45;

    private static final int LAYOUT_VIEWTAGBADGE = 46;

    /**
     * Keyed by R.layout resource id, valued by the internal numbers above, with an initial
     * capacity matching its 46 entries. The methods here only read it after the static block has
     * run.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

    static {
        // Order of the puts does not matter for a SparseIntArray. What matters is that each
        // R.layout id appears once, because a second put with the same key would replace the first
        // mapping and make one layout unreachable.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authorization, LAYOUT_FRAGMENTAUTHORIZATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pin_code, LAYOUT_FRAGMENTCHANGEPINCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_dream, LAYOUT_FRAGMENTDELETEDREAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dream_details, LAYOUT_FRAGMENTDREAMDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dream_entry, LAYOUT_FRAGMENTDREAMENTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dream_entry_clarity, LAYOUT_FRAGMENTDREAMENTRYCLARITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dream_entry_data, LAYOUT_FRAGMENTDREAMENTRYDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dream_entry_lucidity, LAYOUT_FRAGMENTDREAMENTRYLUCIDITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dream_entry_mood, LAYOUT_FRAGMENTDREAMENTRYMOOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dream_entry_reminder, LAYOUT_FRAGMENTDREAMENTRYREMINDER);
        // These two reminder variants map to 12 and 13, which the switch sends to
        // ReminderSetupBindingImpl and ReminderSetupBinding respectively, so they must not share a
        // number.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dream_entry_reminder_from_entry, LAYOUT_FRAGMENTDREAMENTRYREMINDERFROMENTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dream_entry_reminder_from_settings, LAYOUT_FRAGMENTDREAMENTRYREMINDERFROMSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dream_entry_sleep, LAYOUT_FRAGMENTDREAMENTRYSLEEP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dream_filter, LAYOUT_FRAGMENTDREAMFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dream_filter_by_date, LAYOUT_FRAGMENTDREAMFILTERBYDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dream_review, LAYOUT_FRAGMENTDREAMREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_journal, LAYOUT_FRAGMENTJOURNAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_navigation, LAYOUT_FRAGMENTMAINNAVIGATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_lucid, LAYOUT_FRAGMENTONBOARDINGLUCID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_start, LAYOUT_FRAGMENTONBOARDINGSTART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin_code, LAYOUT_FRAGMENTPINCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reality_check, LAYOUT_FRAGMENTREALITYCHECK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security_settings, LAYOUT_FRAGMENTSECURITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistics, LAYOUT_FRAGMENTSTATISTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistics_page, LAYOUT_FRAGMENTSTATISTICSPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stats_chart, LAYOUT_FRAGMENTSTATSCHART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stats_numeric, LAYOUT_FRAGMENTSTATSNUMERIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sync_all_dreams, LAYOUT_FRAGMENTSYNCALLDREAMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.statistics_chart_item, LAYOUT_STATISTICSCHARTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_change_pin_pad, LAYOUT_VIEWCHANGEPINPAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dream_stat_progress, LAYOUT_VIEWDREAMSTATPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_journal_dream_entry, LAYOUT_VIEWJOURNALDREAMENTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pin_circles, LAYOUT_VIEWPINCIRCLES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pin_lock_pad, LAYOUT_VIEWPINLOCKPAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pin_pad, LAYOUT_VIEWPINPAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recording_badge, LAYOUT_VIEWRECORDINGBADGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_selectable_stat_button, LAYOUT_VIEWSELECTABLESTATBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_settings_item, LAYOUT_VIEWSETTINGSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sound_control, LAYOUT_VIEWSOUNDCONTROL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tag_aggregated, LAYOUT_VIEWTAGAGGREGATED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tag_badge, LAYOUT_VIEWTAGBADGE);
    }

    /**
     * Builds the binding for a single root view. For R.layout.fragment_journal, the lookup gives
     * 18, the root tag must equal "layout/fragment_journal_0", and a new JournalBindingImpl over
     * component and view is returned. Each call constructs a fresh binding object; nothing is
     * cached here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A resource id that was never put into the table yields 0. Because internal numbers start
        // at 1, that value fails the test below and ends at the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known to be one of ours, so views from other
            // layouts never need a tag for this method to return null.
            final Object tag = view.getTag();
            // A known layout whose root has no tag is a hard error rather than a miss: the caller
            // gets a RuntimeException instead of null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every internal number from 1 to 46 has a case, and each case either returns a
            // binding or throws. For a recognised id this switch therefore never falls through to
            // the null return.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYLAUNCHER: {
                    // equals is called on the string literal, so a tag that is not a String simply
                    // fails the match and reaches the IllegalArgumentException rather than causing
                    // a cast error.
                    if ("layout/activity_launcher_0".equals(tag)) {
                        return new FrameLayoutBinding(component, view);
                    }
                    // The message carries the tag actually found on the view, which shows which
                    // layout string was present when it does not match the expected one.
                    throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAUTHORIZATION: {
                    if ("layout/fragment_authorization_0".equals(tag)) {
                        return new AuthorizationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_authorization is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHANGEPINCODE: {
                    if ("layout/fragment_change_pin_code_0".equals(tag)) {
                        return new ChangePinCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_change_pin_code is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDELETEDREAM: {
                    if ("layout/fragment_delete_dream_0".equals(tag)) {
                        return new DeleteDreamBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_delete_dream is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDREAMDETAILS: {
                    if ("layout/fragment_dream_details_0".equals(tag)) {
                        return new DreamDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dream_details is invalid. Received: " + tag);
                }
                // A binding class need not share its layout's name. Here fragment_dream_entry is
                // built as DreamEntryPagerBinding, and several cases below do the same, so read
                // the class from this switch rather than inferring it from the layout name.
                case  LAYOUT_FRAGMENTDREAMENTRY: {
                    if ("layout/fragment_dream_entry_0".equals(tag)) {
                        return new DreamEntryPagerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dream_entry is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDREAMENTRYCLARITY: {
                    if ("layout/fragment_dream_entry_clarity_0".equals(tag)) {
                        return new ClarityFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dream_entry_clarity is invalid. Received: " + tag);
                }
                // fragment_dream_entry_data is built as RecordingDetailsBinding; a tag from any
                // other dream entry layout fails this exact match and throws.
                case  LAYOUT_FRAGMENTDREAMENTRYDATA: {
                    if ("layout/fragment_dream_entry_data_0".equals(tag)) {
                        return new RecordingDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dream_entry_data is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDREAMENTRYLUCIDITY: {
                    if ("layout/fragment_dream_entry_lucidity_0".equals(tag)) {
                        return new DreamEntryLucidityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dream_entry_lucidity is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDREAMENTRYMOOD: {
                    if ("layout/fragment_dream_entry_mood_0".equals(tag)) {
                        return new MoodSelectorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dream_entry_mood is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDREAMENTRYREMINDER: {
                    if ("layout/fragment_dream_entry_reminder_0".equals(tag)) {
                        return new FragmentDreamEntryReminderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dream_entry_reminder is invalid. Received: " + tag);
                }
                // The from_entry and from_settings tags share a prefix but are distinct
                // exact-match strings, so each layout reaches only its own binding class.
                case  LAYOUT_FRAGMENTDREAMENTRYREMINDERFROMENTRY: {
                    if ("layout/fragment_dream_entry_reminder_from_entry_0".equals(tag)) {
                        return new ReminderSetupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dream_entry_reminder_from_entry is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDREAMENTRYREMINDERFROMSETTINGS: {
                    if ("layout/fragment_dream_entry_reminder_from_settings_0".equals(tag)) {
                        return new ReminderSetupBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dream_entry_reminder_from_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDREAMENTRYSLEEP: {
                    if ("layout/fragment_dream_entry_sleep_0".equals(tag)) {
                        return new DreamEntrySleepBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dream_entry_sleep is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDREAMFILTER: {
                    if ("layout/fragment_dream_filter_0".equals(tag)) {
                        return new DreamFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dream_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDREAMFILTERBYDATE: {
                    if ("layout/fragment_dream_filter_by_date_0".equals(tag)) {
                        return new DreamFilterByDateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dream_filter_by_date is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDREAMREVIEW: {
                    if ("layout/fragment_dream_review_0".equals(tag)) {
                        return new DreamReviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dream_review is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTJOURNAL: {
                    if ("layout/fragment_journal_0".equals(tag)) {
                        return new JournalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_journal is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAINNAVIGATION: {
                    if ("layout/fragment_main_navigation_0".equals(tag)) {
                        return new MainNavigationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main_navigation is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTONBOARDINGLUCID: {
                    if ("layout/fragment_onboarding_lucid_0".equals(tag)) {
                        return new OnboardingLucidBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_onboarding_lucid is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTONBOARDINGSTART: {
                    if ("layout/fragment_onboarding_start_0".equals(tag)) {
                        return new OnboardingStartBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_onboarding_start is invalid. Received: " + tag);
                }
                // fragment_pin_code is built as PinPadBindingImpl, view_pin_pad as PinBindingImpl
                // and view_change_pin_pad as PinEntryBindingImpl. The three pin layouts are not
                // interchangeable, and moving a tag between them changes which class is
                // constructed.
                case  LAYOUT_FRAGMENTPINCODE: {
                    if ("layout/fragment_pin_code_0".equals(tag)) {
                        return new PinPadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pin_code is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREALITYCHECK: {
                    if ("layout/fragment_reality_check_0".equals(tag)) {
                        return new RealityCheckBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_reality_check is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSEARCH: {
                    if ("layout/fragment_search_0".equals(tag)) {
                        return new FragmentSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSECURITYSETTINGS: {
                    if ("layout/fragment_security_settings_0".equals(tag)) {
                        return new FragmentSecuritySettingsBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_security_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETTINGS: {
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new FragmentSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSPLASH: {
                    if ("layout/fragment_splash_0".equals(tag)) {
                        return new SplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTATISTICS: {
                    if ("layout/fragment_statistics_0".equals(tag)) {
                        return new StatisticsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + tag);
                }
                // fragment_statistics_page and fragment_stats_numeric use two separate classes,
                // DreamStatsBinding and DreamStatsBinding2, even though their names are close.
                case  LAYOUT_FRAGMENTSTATISTICSPAGE: {
                    if ("layout/fragment_statistics_page_0".equals(tag)) {
                        return new DreamStatsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_statistics_page is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTATSCHART: {
                    if ("layout/fragment_stats_chart_0".equals(tag)) {
                        return new StatsChartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_stats_chart is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTATSNUMERIC: {
                    if ("layout/fragment_stats_numeric_0".equals(tag)) {
                        return new DreamStatsBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_stats_numeric is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSYNCALLDREAMS: {
                    if ("layout/fragment_sync_all_dreams_0".equals(tag)) {
                        return new SyncAllDreamsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sync_all_dreams is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWEB: {
                    if ("layout/fragment_web_0".equals(tag)) {
                        return new WebFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
                }
                // statistics_chart_item, a list item layout rather than a fragment, is built as
                // BarChartBinding.
                case  LAYOUT_STATISTICSCHARTITEM: {
                    if ("layout/statistics_chart_item_0".equals(tag)) {
                        return new BarChartBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for statistics_chart_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWCHANGEPINPAD: {
                    if ("layout/view_change_pin_pad_0".equals(tag)) {
                        return new PinEntryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_change_pin_pad is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWDREAMSTATPROGRESS: {
                    if ("layout/view_dream_stat_progress_0".equals(tag)) {
                        return new StatProgressBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_dream_stat_progress is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWJOURNALDREAMENTRY: {
                    if ("layout/view_journal_dream_entry_0".equals(tag)) {
                        return new DreamItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_journal_dream_entry is invalid. Received: " + tag);
                }
                // view_pin_circles is built as LinearLayoutBindingImpl; the class is chosen solely
                // by this case and not by the root view's type.
                case  LAYOUT_VIEWPINCIRCLES: {
                    if ("layout/view_pin_circles_0".equals(tag)) {
                        return new LinearLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_pin_circles is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWPINLOCKPAD: {
                    if ("layout/view_pin_lock_pad_0".equals(tag)) {
                        // This binding's constructor takes an array of root views, so the single
                        // view is wrapped in a one-element array. The View[] overload below
                        // reaches the same constructor with the caller's whole array.
                        return new OptionsListBinding(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_pin_lock_pad is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWPINPAD: {
                    if ("layout/view_pin_pad_0".equals(tag)) {
                        return new PinBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_pin_pad is invalid. Received: " + tag);
                }
                // view_recording_badge and view_sound_control, further down, use
                // VoiceRecordingBindingImpl and VoiceRecordingBinding respectively, two different
                // classes.
                case  LAYOUT_VIEWRECORDINGBADGE: {
                    if ("layout/view_recording_badge_0".equals(tag)) {
                        return new VoiceRecordingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_recording_badge is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSELECTABLESTATBUTTON: {
                    if ("layout/view_selectable_stat_button_0".equals(tag)) {
                        return new DreamStatItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_selectable_stat_button is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSETTINGSITEM: {
                    if ("layout/view_settings_item_0".equals(tag)) {
                        return new SettingsItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_settings_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSOUNDCONTROL: {
                    if ("layout/view_sound_control_0".equals(tag)) {
                        return new VoiceRecordingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_sound_control is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWTAGAGGREGATED: {
                    if ("layout/view_tag_aggregated_0".equals(tag)) {
                        return new AggregatedTagBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_tag_aggregated is invalid. Received: " + tag);
                }
                // Last case. Number 46 here, the constant, the lookup entry and the sKeys entry
                // must all stay paired for tag_badge views to bind.
                case  LAYOUT_VIEWTAGBADGE: {
                    if ("layout/view_tag_badge_0".equals(tag)) {
                        return new TagChipBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_tag_badge is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP. Returning null
        // marks the layout as unknown to this mapper instead of failing.
        return null;
    }

    /**
     * Handles layouts whose binding spans several root views. Only view_pin_lock_pad is
     * recognised; for any other id, including the other 45 known layouts, the method ends with
     * null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, which also keeps views[0] below
        // from throwing.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the remaining views pass to the binding
            // unexamined.
            final Object tag = views[0].getTag();
            // This check runs before the switch, so a known layout such as fragment_journal whose
            // first view lacks a tag throws here, even though the switch has no case for it and
            // would otherwise return null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only one case: for any internal number other than 39, control leaves the switch and
            // ends at the null return.
            switch(localizedLayoutId) {
                case  LAYOUT_VIEWPINLOCKPAD: {
                    if ("layout/view_pin_lock_pad_0".equals(tag)) {
                        return new OptionsListBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_pin_lock_pad is invalid. Received: " + tag);
                }
            }
        }
        // Reached for unknown ids, and for known ids other than view_pin_lock_pad whose first view
        // does carry a tag.
        return null;
    }

    /**
     * Maps a tag string back to its R.layout id, the inverse of the tag checks in getDataBinder.
     * For example, "layout/fragment_web_0" returns R.layout.fragment_web. Null and unrecognised
     * tags both give 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning early on null also avoids initializing InnerLayoutIdLookup for a query that
        // could never match.
        if (tag == null) {
            return 0;
        }
        // The first access here runs InnerLayoutIdLookup's static initializer, so its 46 string
        // keys are built on the first non-null query. Matching is exact and case-sensitive: a tag
        // with any suffix other than the stored "_0" is not found.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null test guards the unboxing, because auto-unboxing a missing key's null would
        // throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a numeric binding variable id into its name: 28 gives "vm" and 0 gives "_all". Ids
     * outside 0 to 30 return null, because SparseArray.get yields null for absent keys.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return BrIdLookup.keys.get(localId);
    }

    /**
     * Builds a new list on every call holding four mapper instances, in the order added, naming
     * the other mappers that sit alongside this one.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four add calls below, so the list does not grow while
        // being filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        // The data binding library's base adapters mapper comes first in the returned list.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.core.DataBinderMapper());
        result.add(new app.core.DataBinderMapper());
        result.add(new app.databinding2.DataBinderMapperImpl());
        return result;
    }

    /**
     * Static table from binding variable id to variable name, read in this file only by
     * convertBrIdToString. Ids 0 to 30 are filled with no gaps, and 0 is the "_all" entry.
     */
    public static class BrIdLookup {
        /**
         * The capacity of 32 is only a sizing hint for the 31 entries put below, not a bound on
         * the keys.
         */
        public static final SparseArray<String> keys = new SparseArray<>(32);

        static {
            // Each key must equal the numeric id the binding classes use for that variable.
            // Renumbering an entry changes the name reported for that id, for example which id
            // reads back as "handler" or "dream".
            keys.put(0, "_all");
            keys.put(1, "handler");
            keys.put(2, "tagsBinding");
            keys.put(3, "recordingsBinding");
            keys.put(4, "listener");
            keys.put(5, "recording");
            keys.put(6, "pinPadItemSecondaryColor");
            keys.put(7, "title");
            keys.put(8, "timer");
            keys.put(9, "pinPadItemColor");
            keys.put(10, "tagsLayoutManager");
            keys.put(11, "dreamStats");
            keys.put(12, "canDelete");
            keys.put(13, "fromSettings");
            keys.put(14, "state");
            keys.put(15, "tag");
            keys.put(16, "text");
            keys.put(17, "selected");
            keys.put(18, "info");
            keys.put(19, "leftButtonEnabled");
            keys.put(20, "item");
            keys.put(21, "stat");
            keys.put(22, "voiceRecording");
            keys.put(23, "dreamCount");
            keys.put(24, "remaining");
            keys.put(25, "fragment");
            keys.put(26, "dream");
            keys.put(27, "removable");
            keys.put(28, "vm");
            keys.put(29, "leftButtonText");
            keys.put(30, "items");
        }
    }

    /**
     * Reverse table from the tag strings used in getDataBinder to R.layout ids. As a nested class,
     * its table is built only when getLayoutId first reads sKeys, not when the outer class loads.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Holds 46 entries, one per layout constant. Every key must match the string tested in the
         * corresponding switch case, or getLayoutId and getDataBinder will disagree about the same
         * layout.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

        static {
            // Each key is the layout file name wrapped as "layout/" plus "_0". The values are the
            // same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so chaining the two
            // tables takes a tag to its internal number: "layout/activity_launcher_0" goes to
            // R.layout.activity_launcher and then to 1.
            sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
            sKeys.put("layout/fragment_authorization_0", R.layout.fragment_authorization);
            sKeys.put("layout/fragment_change_pin_code_0", R.layout.fragment_change_pin_code);
            sKeys.put("layout/fragment_delete_dream_0", R.layout.fragment_delete_dream);
            sKeys.put("layout/fragment_dream_details_0", R.layout.fragment_dream_details);
            sKeys.put("layout/fragment_dream_entry_0", R.layout.fragment_dream_entry);
            sKeys.put("layout/fragment_dream_entry_clarity_0", R.layout.fragment_dream_entry_clarity);
            sKeys.put("layout/fragment_dream_entry_data_0", R.layout.fragment_dream_entry_data);
            sKeys.put("layout/fragment_dream_entry_lucidity_0", R.layout.fragment_dream_entry_lucidity);
            sKeys.put("layout/fragment_dream_entry_mood_0", R.layout.fragment_dream_entry_mood);
            sKeys.put("layout/fragment_dream_entry_reminder_0", R.layout.fragment_dream_entry_reminder);
            sKeys.put("layout/fragment_dream_entry_reminder_from_entry_0", R.layout.fragment_dream_entry_reminder_from_entry);
            sKeys.put("layout/fragment_dream_entry_reminder_from_settings_0", R.layout.fragment_dream_entry_reminder_from_settings);
            sKeys.put("layout/fragment_dream_entry_sleep_0", R.layout.fragment_dream_entry_sleep);
            sKeys.put("layout/fragment_dream_filter_0", R.layout.fragment_dream_filter);
            sKeys.put("layout/fragment_dream_filter_by_date_0", R.layout.fragment_dream_filter_by_date);
            sKeys.put("layout/fragment_dream_review_0", R.layout.fragment_dream_review);
            sKeys.put("layout/fragment_journal_0", R.layout.fragment_journal);
            sKeys.put("layout/fragment_main_navigation_0", R.layout.fragment_main_navigation);
            sKeys.put("layout/fragment_onboarding_lucid_0", R.layout.fragment_onboarding_lucid);
            sKeys.put("layout/fragment_onboarding_start_0", R.layout.fragment_onboarding_start);
            sKeys.put("layout/fragment_pin_code_0", R.layout.fragment_pin_code);
            sKeys.put("layout/fragment_reality_check_0", R.layout.fragment_reality_check);
            sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
            sKeys.put("layout/fragment_security_settings_0", R.layout.fragment_security_settings);
            sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
            sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
            sKeys.put("layout/fragment_statistics_0", R.layout.fragment_statistics);
            sKeys.put("layout/fragment_statistics_page_0", R.layout.fragment_statistics_page);
            sKeys.put("layout/fragment_stats_chart_0", R.layout.fragment_stats_chart);
            sKeys.put("layout/fragment_stats_numeric_0", R.layout.fragment_stats_numeric);
            sKeys.put("layout/fragment_sync_all_dreams_0", R.layout.fragment_sync_all_dreams);
            sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
            sKeys.put("layout/statistics_chart_item_0", R.layout.statistics_chart_item);
            sKeys.put("layout/view_change_pin_pad_0", R.layout.view_change_pin_pad);
            sKeys.put("layout/view_dream_stat_progress_0", R.layout.view_dream_stat_progress);
            sKeys.put("layout/view_journal_dream_entry_0", R.layout.view_journal_dream_entry);
            sKeys.put("layout/view_pin_circles_0", R.layout.view_pin_circles);
            sKeys.put("layout/view_pin_lock_pad_0", R.layout.view_pin_lock_pad);
            sKeys.put("layout/view_pin_pad_0", R.layout.view_pin_pad);
            sKeys.put("layout/view_recording_badge_0", R.layout.view_recording_badge);
            sKeys.put("layout/view_selectable_stat_button_0", R.layout.view_selectable_stat_button);
            sKeys.put("layout/view_settings_item_0", R.layout.view_settings_item);
            sKeys.put("layout/view_sound_control_0", R.layout.view_sound_control);
            sKeys.put("layout/view_tag_aggregated_0", R.layout.view_tag_aggregated);
            // Last entry: "layout/view_tag_badge_0" to R.layout.view_tag_badge, which
            // INTERNAL_LAYOUT_ID_LOOKUP maps to 46, the highest internal number.
            sKeys.put("layout/view_tag_badge_0", R.layout.view_tag_badge);
        }
    }
}
