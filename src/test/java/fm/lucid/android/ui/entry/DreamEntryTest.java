/*
 * Drives DreamEntryActivity and DreamEditActivity through their pages, which are found as child
 * fragments of the DreamEntryFragment. The data page holds title, story, date, time, tags and
 * recordings, and it is followed by the sleep, clarity, mood and lucidity pages. Saved dreams are
 * read back through the journal's use case and compared field by field. The tests also cover the
 * title check on Next, the discard prompt on Back, and recording with and without the audio
 * permission. The last test checks that an edit changes only the edited dream. Helpers find views
 * by their shown text and click the nearest ancestor that has a click listener.
 */
package fm.lucid.android.ui.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.domain.DreamSync;
import app.dream.entry.ClarityFragment;
import app.dream.entry.DataFragment;
import app.dream.entry.DreamEntryFragment;
import app.dream.entry.LucidityFragment;
import app.dream.entry.MoodFragment;
import app.dream.entry.SleepFragment;
import app.usecase.ListUseCase;
import app.valbetro.viewmodel.JournalDirections;

import com.vanniktech.rxpermission.RealRxPermission;

import fm.lucid.android.AppTest;
import fm.lucid.android.R;
import fm.lucid.android.domain.model.Dream;
import fm.lucid.android.domain.model.VoiceRecording;
import fm.lucid.android.ui.MainActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Writing a new dream through the entry pages, and editing a stored one. */
public class DreamEntryTest extends AppTest {
    /** RealRxPermission keeps the first App it met in a static; each test runs in a fresh App. */
    @Before
    public void forgetTheLastAppsPermissionRequester() throws Exception {
        // The field is private, so reflection makes it writable. In set(null, null), the first
        // null is the target, which a static field ignores, and the second is the value written.
        Field instance = RealRxPermission.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void aNewDreamWithTitleTextTwoTagsAndEveryStatIsSavedAndListedInTheJournal() throws Exception {
        Activity activity = Robolectric.buildActivity(DreamEntryActivity.class).setup().get();
        settle();
        View data = page(activity, DataFragment.class);
        ((EditText) data.findViewById(R.id.title_input)).setText("Flying over the sea");
        ((EditText) data.findViewById(R.id.story_input)).setText("I flew over a green sea.");
        // The date row opens a DatePickerDialog. updateDate takes a zero-based month, so 0 here is
        // checked as month 1 on the saved date.
        data.findViewById(R.id.date).performClick();
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        datePicker.updateDate(2026, 0, 2);
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        data.findViewById(R.id.time).performClick();
        // updateTime(7, 30) picks 07:30, which is compared below as hour 7 and minute 30.
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(7, 30);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // The add-tag row opens the tag form that addTag types into.
        click(activity, string(R.string.layout_dream_entry_add_tag));
        addTag(data, "flying");
        // Pieces are split at commas and trimmed; blanks and repeats are dropped.
        addTag(data, " sea, ,flying");
        // The tags entered so far stay after the form is closed.
        data.findViewById(R.id.close_tag_form).performClick();
        // Next leaves the data page for the stat pages, which are then picked in order: sleep,
        // clarity, mood, lucidity.
        click(activity, string(R.string.dream_entry_next));
        pick(activity, SleepFragment.class, string(R.string.dream_entry_sleep_state_good));
        pick(activity, ClarityFragment.class, string(R.string.dream_entry_clarity_state_very_good));
        pick(activity, MoodFragment.class, string(R.string.dream_entry_mood_state_bad));
        // The last page saves as soon as lucidity is picked.
        pick(activity, LucidityFragment.class, string(R.string.layout_dream_entry_lucidity_yes));

        // Saving finishes the entry screen.
        assertTrue(activity.isFinishing());
        List<Dream> journal = journal();
        assertEquals(1, journal.size());
        Dream dream = journal.get(0);
        assertEquals("Flying over the sea", dream.getTitle());
        assertEquals("I flew over a green sea.", dream.getStory());
        // The date is stored as epoch milliseconds, and reading it in the same system zone the
        // pickers used gives back the picked day and time.
        ZonedDateTime date = Instant.ofEpochMilli(dream.getDate()).atZone(ZoneId.systemDefault());
        assertEquals(LocalDate.of(2026, 1, 2), date.toLocalDate());
        assertEquals(7, date.getHour());
        assertEquals(30, date.getMinute());
        // The entries "flying" and " sea, ,flying" yield only these two tags in first-seen order,
        // because the blank piece and the repeated "flying" are dropped.
        assertEquals(Arrays.asList("flying", "sea"), dream.getTags());
        assertEquals(Dream.Sleep.GOOD, dream.getSleep());
        assertEquals(Dream.Clarity.VERY_GOOD, dream.getClarity());
        assertEquals(Dream.Mood.BAD, dream.getMood());
        assertEquals(Dream.Lucidity.YES, dream.getLucidity());
        assertTrue(dream.getRecordings().isEmpty());
        // A new MainActivity must list the saved dream's title, story and both tags.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        assertTrue(visibleTexts(main).containsAll(Arrays.asList("Flying over the sea", "I flew over a green sea.", "flying", "sea")));
    }

    @Test
    public void aRecordingMadeOnTheDataPageIsSavedWithTheDreamInTheVoiceMemoFolder() throws Exception {
        // Granting RECORD_AUDIO beforehand lets Record start without asking for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity activity = Robolectric.buildActivity(DreamEntryActivity.class).setup().get();
        settle();
        View data = page(activity, DataFragment.class);
        ((EditText) data.findViewById(R.id.title_input)).setText("Talking cat");
        // Record then Stop leaves one recording, which is shown in the data page's list.
        click(activity, string(R.string.layout_dream_entry_record));
        click(activity, string(R.string.layout_dream_entry_stop));
        RecyclerView recordings = data.findViewById(R.id.recordings);
        assertTrue(recordings.isShown());
        assertEquals(1, recordings.getAdapter().getItemCount());
        click(activity, string(R.string.dream_entry_next));
        // Three skips pass sleep, clarity and mood, which leaves lucidity, where Save finishes
        // without a pick.
        for (int i = 0; i < 3; i++) {
            click(activity, string(R.string.dream_entry_skip));
        }
        click(activity, string(R.string.general_save));

        assertTrue(activity.isFinishing());
        List<Dream> journal = journal();
        assertEquals(1, journal.size());
        assertEquals("Talking cat", journal.get(0).getTitle());
        List<VoiceRecording> saved = journal.get(0).getRecordings();
        assertEquals(1, saved.size());
        // The saved file name is resolved in voice_memos under the app's files directory, and the
        // file must exist there.
        File memo = new File(new File(activity.getFilesDir(), "voice_memos"), saved.get(0).getRecordingFileName());
        assertTrue(memo.isFile());
    }

    @Test
    public void recordingRefusedForGoodOffersTheAppsSettingsPage() throws Exception {
        Activity activity = Robolectric.buildActivity(DreamEntryActivity.class).setup().get();
        settle();
        // Without the grant, Record starts an activity that asks for the permission. The test then
        // calls that activity's result method with a denial under the same request code.
        click(activity, string(R.string.layout_dream_entry_record));
        Activity permissionRequest = startedActivity(activity);
        permissionRequest.onRequestPermissionsResult(shadowOf(permissionRequest).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.RECORD_AUDIO}, new int[] {PackageManager.PERMISSION_DENIED});
        settle();

        // The denial shows a dialog about audio settings. Its Open settings item must start the
        // app details settings page for this package.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(visibleTexts(dialog).contains(string(R.string.general_recording_audio_settings)));
        clickIn(dialog, string(R.string.general_open_settings));
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        // The stop button stays hidden, so no recording was started.
        assertFalse(page(activity, DataFragment.class).findViewById(R.id.stop).isShown());
    }

    @Test
    public void nextWithoutATitleShowsItsMessageStaysOnTheDataPageAndSavesNothing() throws Exception {
        Activity activity = Robolectric.buildActivity(DreamEntryActivity.class).setup().get();
        settle();
        ((EditText) page(activity, DataFragment.class).findViewById(R.id.story_input)).setText("No title here");
        // With story text but no title, Next must show the no-title message, keep the pager on
        // page 0, keep the screen open and save nothing.
        click(activity, string(R.string.dream_entry_next));

        assertTrue(visibleTexts(activity).contains(string(R.string.dream_entry_no_title_message)));
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        assertFalse(activity.isFinishing());
        assertTrue(journal().isEmpty());
    }

    @Test
    public void backWithUnsavedTextAsksToDiscardAndDiscardClosesWithoutSaving() throws Exception {
        Activity activity = Robolectric.buildActivity(DreamEntryActivity.class).setup().get();
        settle();
        ((EditText) page(activity, DataFragment.class).findViewById(R.id.story_input)).setText("Half a dream");
        // Back with unsaved story text asks before leaving, and the screen must not finish until
        // Discard is chosen.
        activity.onBackPressed();
        settle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains(string(R.string.dream_entry_unsaved_data_message)));
        assertFalse(activity.isFinishing());
        clickIn(dialog.getWindow().getDecorView(), string(R.string.dream_entry_discard));
        assertTrue(activity.isFinishing());
        assertTrue(journal().isEmpty());
    }

    @Test
    public void editingADreamsTitleAndMoodChangesThatDreamAndNoOther() throws Exception {
        DreamSync sync = inject(DreamSync.class);
        // Two dreams with distinct titles are stored so that each can be found by title, and their
        // ids are read back from the journal.
        sync.addDream(null, 1000L, "Old title", "A story", Dream.Lucidity.NO, Dream.Sleep.NORMAL, Dream.Clarity.GOOD,
                Dream.Mood.GOOD, Collections.singletonList("tag"), Collections.<VoiceRecording>emptyList()).blockingAwait();
        sync.addDream(null, 2000L, "Other dream", "Another story", Dream.Lucidity.YES, Dream.Sleep.BAD, Dream.Clarity.BAD,
                Dream.Mood.VERY_BAD, Collections.<String>emptyList(), Collections.<VoiceRecording>emptyList()).blockingAwait();
        settle();
        Dream edited = byTitle(journal(), "Old title");
        Dream other = byTitle(journal(), "Other dream");

        // The intent carries the same arguments the journal's navigation action builds for this
        // dream.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DreamEditActivity.class)
                .putExtras(JournalDirections.Companion.actionToDreamEditActivity(edited).getArguments());
        Activity activity = Robolectric.buildActivity(DreamEditActivity.class, intent).setup().get();
        settle();
        EditText title = page(activity, DataFragment.class).findViewById(R.id.title_input);
        // The data page opens filled from the dream.
        assertEquals("Old title", title.getText().toString());
        title.setText("New title");
        click(activity, string(R.string.dream_entry_next));
        // Two skips pass sleep and clarity unchanged, so they keep their stored values.
        click(activity, string(R.string.dream_entry_skip));
        click(activity, string(R.string.dream_entry_skip));
        pick(activity, MoodFragment.class, string(R.string.dream_entry_mood_state_very_good));
        click(activity, string(R.string.general_save));

        assertTrue(activity.isFinishing());
        List<Dream> journal = journal();
        assertEquals(2, journal.size());
        Dream saved = byTitle(journal, "New title");
        // The saved dream has the same id but a new title and mood, so the edit replaced the dream
        // rather than adding another.
        assertEquals(edited.getId(), saved.getId());
        assertEquals(Dream.Mood.VERY_GOOD, saved.getMood());
        assertEquals(edited.getStory(), saved.getStory());
        assertEquals(edited.getClarity(), saved.getClarity());
        assertEquals(edited.getTags(), saved.getTags());
        // The other dream must be unchanged in every field that Dream's equals compares.
        assertEquals(other, byTitle(journal, "Other dream"));
    }

    /** The stored dreams, as the journal's use case reads them. */
    private static List<Dream> journal() {
        // Reads through the use case's repository field and takes the first list it emits.
        return inject(ListUseCase.class).repository.getDreams().blockingFirst();
    }

    /**
     * Returns the first dream whose title matches exactly, and a miss fails the test with the
     * whole list in the message.
     */
    private static Dream byTitle(List<Dream> dreams, String title) {
        for (Dream dream : dreams) {
            if (title.equals(dream.getTitle())) {
                return dream;
            }
        }
        throw new AssertionError("no \"" + title + "\" in " + dreams);
    }

    /** Types a tag into the open tag form and presses the keyboard's done key. */
    private static void addTag(View data, String tag) {
        EditText input = data.findViewById(R.id.tag);
        input.setText(tag);
        // IME_ACTION_DONE on the input submits the tag, as the keyboard's done key would.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
    }

    /** Taps the row showing {@code text} on the page, then waits out the page's delay before it turns. */
    private static void pick(Activity activity, Class<? extends Fragment> pageType, String text) {
        clickIn(page(activity, pageType), text);
        // Advances the main looper by 300 ms so the page's delayed turn to the next page has run
        // before settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        settle();
    }

    private static View page(Activity activity, Class<? extends Fragment> pageType) {
        // The pages are not in the activity's own fragment manager but in the DreamEntryFragment's
        // child manager. requireView fails if the matched page has no view yet.
        for (Fragment entry : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (entry instanceof DreamEntryFragment) {
                for (Fragment page : entry.getChildFragmentManager().getFragments()) {
                    if (pageType.isInstance(page)) {
                        return page.requireView();
                    }
                }
            }
        }
        throw new AssertionError("no page " + pageType.getSimpleName());
    }

    /** Clicks the view that handles taps on the text {@code text} under {@code root} (the text or a row holding it). */
    private static void clickIn(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + visibleTexts(root));
        }
        // The matched text or one of its ancestors must have a click listener, and the first one
        // found takes the click.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /**
     * Searches depth-first in child order and returns the first TextView whose whole text equals
     * text, or null when none matches.
     */
    private static View find(View view, String text) {
        // contentEquals compares characters with the view's CharSequence, so styled text matches
        // on its characters alone.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
