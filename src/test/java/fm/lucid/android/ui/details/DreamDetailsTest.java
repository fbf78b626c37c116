/*
 * Seeds one dream with two recording files and opens its details dialog from the journal in
 * MainActivity. The tests check what the dialog shows, that a recording plays for its stored
 * length, and that Edit opens DreamEditActivity with the dream. They also check that a confirmed
 * Delete removes the dream everywhere and queues its cloud removal, while a cancelled Delete keeps
 * it. The default time zone is set to UTC for each test, so the shown date is fixed, and restored
 * afterwards.
 */
package fm.lucid.android.ui.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ActionMenuView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SoundControlBinding;
import app.databinding.StatProgressBinding;
import app.domain.DreamSync;
import app.domain.repository.BackupRepository;
import app.domain.repository.DreamsRepository;

import fm.lucid.android.AppTest;
import fm.lucid.android.R;
import fm.lucid.android.data.db.AppDatabase;
import fm.lucid.android.domain.model.Dream;
import fm.lucid.android.domain.model.VoiceRecording;
import fm.lucid.android.ui.MainActivity;
import fm.lucid.android.ui.entry.DreamEditActivity;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** A dream's details with its recordings played, and its deletion, opened from the journal. */
public class DreamDetailsTest extends AppTest {
    private final TimeZone timeZone = TimeZone.getDefault();
    private MainActivity main;
    private Dialog details;

    @After
    public void restoreTimeZone() {
        TimeZone.setDefault(timeZone);
    }

    @Before
    public void openDreamFromTheJournal() throws IOException {
        // The date and time shown in the details depend on the default zone, and UTC keeps the
        // asserted text the same on every machine.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // two recordings as the entry screen leaves them: files in the voice memo folder, rows in the dream
        File memos = new File(RuntimeEnvironment.getApplication().getFilesDir(), "voice_memos");
        memos.mkdirs();
        for (String name : Arrays.asList("first.m4a", "second.m4a")) {
            File file = new File(memos, name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // The sixteen bytes only make the file exist; its playable length comes from the
                // media info registered for its path.
                out.write(new byte[16]);
            }
            // what the phone's decoder would read from the file: its length
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()),
                    new ShadowMediaPlayer.MediaInfo(name.startsWith("first") ? 1500 : 2500, 0));
        }
        // The dream is added with a null id, so tests that need the id read it back through
        // storedDreams.
        inject(DreamSync.class).addDream(null, 1_700_000_000_000L, "Flying", "Over the sea", Dream.Lucidity.YES,
                Dream.Sleep.GOOD, Dream.Clarity.VERY_GOOD, Dream.Mood.BAD, Arrays.asList("flying", "sea"),
                Arrays.asList(new VoiceRecording(null, 1500L, "first.m4a", null, null),
                        new VoiceRecording(null, 2500L, "second.m4a", null, null))).blockingAwait();

        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // The journal's open action shows the details as a dialog, which is then taken as the
        // latest dialog.
        click(main, string(R.string.layout_dream_action_open));
        details = ShadowDialog.getLatestDialog();
    }

    /**
     * position is a child index of the recordings list, so it reaches only rows that are already
     * laid out.
     */
    private View recording(int position) {
        return ((RecyclerView) details.findViewById(R.id.recordings)).getChildAt(position);
    }

    private boolean playing(int position) {
        // Reads the playing state from the row's data-bound recording rather than from any view.
        SoundControlBinding binding = DataBindingUtil.getBinding(recording(position));
        return binding.mRecording.isPlaying();
    }

    private int stat(int id) {
        // Each stat is a bound layout, and its progress bar's value is the level asserted for that
        // stat.
        return ((StatProgressBinding) DataBindingUtil.getBinding(details.findViewById(id))).progressBar.getProgress();
    }

    private List<Dream> storedDreams() {
        // Takes the first list the repository emits, which is the stored dreams at that moment.
        return inject(DreamsRepository.class).getDreams().subscribeOn(Schedulers.io()).blockingFirst();
    }

    @Test
    public void detailsShowTheDreamAndPlayTheFirstRecordingUntilItsEnd() {
        // (the time's narrow no-break space read as a space)
        List<String> texts = visibleTexts(details.getWindow().getDecorView()).stream()
                .map(text -> text.replace('\u202f', ' ')).collect(Collectors.toList());
        // Durations show as whole seconds with the fraction dropped: 1500 ms shows as 00:01 and
        // 2500 ms as 00:02.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("November 14, 2023 at 10:13 PM", "Flying", "Over the sea", "flying",
                "sea", "00:01", "00:02")));
        // Each stat level becomes a progress value: GOOD sleep is 4, VERY_GOOD clarity is 5, BAD
        // mood is 2 and YES lucidity is 1.
        assertEquals(4, stat(R.id.sleep_stat));
        assertEquals(5, stat(R.id.clarity_stat));
        assertEquals(2, stat(R.id.mood_stat));
        assertEquals(1, stat(R.id.lucidity_stat));
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.recordings)).getChildCount());

        // Playing the first row must leave the second row stopped.
        recording(0).findViewById(R.id.play_button).performClick();
        settle();
        assertTrue(playing(0));
        assertFalse(playing(1));

        // The first file lasts 1500 ms. After 1 s of looper time it is still playing, and after 2
        // s it has ended and the row shows it stopped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        settle();
        assertTrue(playing(0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        settle();
        assertFalse(playing(0));
    }

    @Test
    public void editFromTheMenuOpensTheEntryPagesWithThatDream() throws Exception {
        ((ActionMenuView) details.findViewById(R.id.menu)).getMenu().performIdentifierAction(R.id.edit, 0);
        settle();
        // The edit item starts DreamEditActivity from the main activity, with the dream as a
        // Parcelable under the "dream" extra.
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(DreamEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("Flying", ((Dream) edit.getParcelableExtra("dream")).getTitle());
        // Building the entry screen from that same intent must show its fields filled from the
        // passed dream.
        Activity entry = Robolectric.buildActivity(DreamEditActivity.class, edit).setup().get();
        settle();
        assertTrue(visibleTexts(entry).containsAll(Arrays.asList("Flying", "Over the sea")));
    }

    @Test
    public void deleteConfirmedRemovesTheDreamAndItsRecordingsAndTheJournalNoLongerListsIt() {
        // The stored id is read before the delete, because the dream was added with a null id and
        // the queue is checked against this id.
        String id = storedDreams().get(0).getId();
        // The backup repository is taken before the delete so its queued ids and file names can be
        // read afterwards.
        BackupRepository cloudQueue = inject(BackupRepository.class);
        ((ActionMenuView) details.findViewById(R.id.menu)).getMenu().performIdentifierAction(R.id.delete, 0);
        settle();
        // The confirmation is an AppCompat AlertDialog, so both the cast and the button constants
        // come from androidx.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();

        assertTrue(storedDreams().isEmpty());
        assertFalse(confirm.isShowing());
        // Once the list is empty, the journal drops the dream's row and shows its empty message
        // instead.
        assertFalse(visibleTexts(main).contains("Flying"));
        assertTrue(visibleTexts(main).contains(string(R.string.layout_journal_empty_message)));
        // Counts recording rows straight from the database, so the check does not depend on what
        // the repository returns.
        try (Cursor recordings = inject(AppDatabase.class).getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM dream_voice_recordings")) {
            recordings.moveToFirst();
            assertEquals(0, recordings.getInt(0));
        }
        // not signed in: the cloud copy's removal waits in the queue
        assertEquals(Arrays.asList(id), cloudQueue.getDeleteGlobalIds().blockingGet());
        // The file names are queued in the recordings' order, first then second.
        assertEquals(Arrays.asList("first.m4a", "second.m4a"), cloudQueue.getDeleteFileNames().blockingGet());

        // a delete of the dream that is gone now fails alone: the next dream is still saved
        inject(DreamSync.class).deleteDream(id).blockingAwait();
        // This add follows a delete of an id that no longer exists.
        inject(DreamSync.class).addDream(null, 1_700_000_100_000L, "Falling", "Down the stairs", Dream.Lucidity.NO,
                null, null, null, Arrays.asList(), Arrays.asList()).blockingAwait();
        settle();
        // Exactly one dream is stored, which shows the failed delete neither blocked this add nor
        // removed anything.
        assertEquals(1, storedDreams().size());
    }

    @Test
    public void deleteCancelledKeepsTheDream() {
        ((ActionMenuView) details.findViewById(R.id.menu)).getMenu().performIdentifierAction(R.id.delete, 0);
        settle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button cancels, so the dream stays stored and listed.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();

        assertEquals(1, storedDreams().size());
        assertTrue(visibleTexts(main).contains("Flying"));
    }
}
