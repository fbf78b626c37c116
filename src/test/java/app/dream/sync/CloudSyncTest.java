/*
 * Runs the app's cloud backup end to end under Robolectric and checks the results in the Firebase
 * Realtime Database under users/<uid> and in the files Firebase Storage writes under the app's
 * files directory. Each test first saves dreams through DreamSync with the shadowed network
 * switched off. It then starts a sync in one of three ways: by starting MainActivity, by calling
 * ConfigRepository.backupIfEligible, or by confirming the sync-all dialog. signIn records the
 * active network so that online(true) can restore it after online(false) clears it. The work hops
 * between io threads and the main looper, so every check first polls with settleUntil.
 */
package app.dream.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.domain.ConfigRepository;
import app.domain.repository.BackupRepository;

import app.domain.DreamSync;
import app.domain.repository.DreamsRepository;
import app.dream.query.mapper.DreamRepository;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import fm.lucid.android.AppTest;
import fm.lucid.android.R;
import fm.lucid.android.domain.model.FileForUpload;
import fm.lucid.android.data.db.AppDatabase;
import fm.lucid.android.domain.model.Dream;
import fm.lucid.android.domain.model.VoiceRecording;
import fm.lucid.android.ui.MainActivity;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Dreams and recordings backed up to the signed-in user's cloud area and restored from it. */
public class CloudSyncTest extends AppTest {
    /**
     * Fixed ids that give the remote paths dreams/<id> and the local lookups the same key; FLYING
     * sorts before FALLING, the order the sorted-id assertions expect.
     */
    private static final String FLYING = "0b8a7e4c-1c1f-4a55-9d1e-6f0e2b8c1a01";
    private static final String FALLING = "0b8a7e4c-1c1f-4a55-9d1e-6f0e2b8c1a02";

    @Rule
    public final TestName testName = new TestName();

    /**
     * The application whose files directory holds both the voice memos and the stored cloud files
     * that the tests check.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Recorded before any test changes connectivity, so online(true) can put back this network
     * after online(false) has set it to null.
     */
    private NetworkInfo network;
    /**
     * Set after sign-in; every remote path and stored-file path is built under it.
     */
    private String uid;

    @Before
    public void signIn() {
        // a new process: the main screen's one-time sync has not run yet
        app.base.Settings.enabled = false;
        // Must be read before any online(false) call, or online(true) would later restore null and
        // stay offline.
        network = connectivity().getActiveNetworkInfo();
        signInAsTheTestsUser();
        // getCurrentUser is non-null here only because settle in signInAsTheTestsUser let the
        // asynchronous sign-in finish.
        uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    /** Each test signs in to its own account, so no test meets the cloud copies another test left. */
    private void signInAsTheTestsUser() {
        // The second argument is the access token, left null; the id token alone tells the
        // accounts apart.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("token-" + testName.getMethodName(), null));
        settle();
    }

    @After
    public void signOut() {
        // Runs before AppTest.stopApp clears the FirebaseApp instances, since JUnit runs a
        // subclass's @After methods before its superclass's.
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void dreamsSavedOfflineAreUploadedWithTheRecordingWhenTheMainScreenStartsOnline() throws Exception {
        // Both dreams are saved while offline, so the dreams node must still be empty.
        saveTwoDreamsOffline();
        assertNull(remote("dreams"));

        online(true);
        // setup creates, starts and resumes the activity; with Settings.enabled false, its
        // one-time sync uploads the offline dreams.
        Robolectric.buildActivity(MainActivity.class).setup();
        settleUntil(() -> allSynced(localDreams()));

        Dream flying = remoteDream(FLYING);
        assertEquals("Flying", flying.getTitle());
        assertEquals(Dream.Lucidity.YES, flying.getLucidity());
        assertEquals(Arrays.asList("sea"), flying.getTags());
        // The recording keeps its file name and gets a download URI once its file is uploaded.
        assertEquals("memo.m4a", flying.getRecordings().get(0).getRecordingFileName());
        assertNotNull(flying.getRecordings().get(0).getDownloadUri());
        assertEquals("Falling", remoteDream(FALLING).getTitle());
        assertTrue(stored("memo.m4a").isFile());
        for (Dream dream : localDreams()) {
            assertTrue(dream.getId(), dream.getSynced());
        }
    }

    @Test
    public void editingASyncedDreamUpdatesTheCloudCopyAndItsRecordingsAndDeletingItRemovesItAndItsFile() throws Exception {
        saveTwoDreamsOffline();
        syncOnline();
        // The new memo must exist in voice_memos before the edit, because the edit uploads it from
        // there.
        writeMemo("memo2.m4a");
        DreamSync dreamSync = inject(DreamSync.class);
        // The edit replaces the recording list, dropping memo.m4a for memo2.m4a, so the stored
        // memo.m4a is expected to be removed.
        dreamSync.editDream(FLYING, 1_700_000_000_000L, "Flying high", "Over the sea", Dream.Lucidity.YES, Dream.Sleep.GOOD,
                Dream.Clarity.GOOD, Dream.Mood.GOOD, Arrays.asList("sea", "sky"),
                Arrays.asList(new VoiceRecording(null, 900L, "memo2.m4a", null, null))).subscribeOn(Schedulers.io()).blockingAwait();
        // blockingAwait returns once the local change is done; the cloud copy may lag, so this
        // polls for the new title.
        settleUntil(() -> "Flying high".equals(remoteDream(FLYING).getTitle()));
        Dream edited = remoteDream(FLYING);
        assertEquals("Flying high", edited.getTitle());
        assertEquals(Dream.Mood.GOOD, edited.getMood());
        assertEquals(Arrays.asList("sea", "sky"), edited.getTags());
        assertEquals("memo2.m4a", edited.getRecordings().get(0).getRecordingFileName());
        assertFalse(stored("memo.m4a").exists());
        assertTrue(stored("memo2.m4a").isFile());
        assertTrue(localDream(FLYING).getSynced());

        // Deleting a synced dream removes the local row, the remote node and the stored file of
        // its recording.
        dreamSync.deleteDream(FLYING).subscribeOn(Schedulers.io()).blockingAwait();
        settleUntil(() -> remoteDream(FLYING) == null);
        assertNull(remoteDream(FLYING));
        assertFalse(stored("memo2.m4a").exists());
        // ids sorts its list, so the comparison does not depend on the order the query returns.
        assertEquals(Arrays.asList(FALLING), ids(localDreams()));
        assertEquals("Falling", remoteDream(FALLING).getTitle());
    }

    @Test
    public void aDreamDeletedOfflineIsRemovedFromTheCloudByTheNextOnlineSync() throws Exception {
        saveTwoDreamsOffline();
        syncOnline();
        // While offline, the delete changes only the local database and the remote copy stays, as
        // the next check shows.
        online(false);
        inject(DreamSync.class).deleteDream(FLYING).subscribeOn(Schedulers.io()).blockingAwait();
        settleUntil(() -> localDreams().size() == 1);
        assertEquals("Flying", remoteDream(FLYING).getTitle());

        // syncOnline also waits until BackupRepository's pending delete ids and file names are
        // empty, so the queued delete has been pushed.
        syncOnline();
        assertNull(remoteDream(FLYING));
        assertFalse(stored("memo.m4a").exists());
        assertEquals("Falling", remoteDream(FALLING).getTitle());
    }

    @Test
    public void aQueuedFileWhoseUploadFailsEndsOnlyThatSyncAndTheNextSyncUploadsIt() throws Exception {
        // Queues a name whose file does not exist yet, so the first sync's upload has nothing to
        // read.
        inject(BackupRepository.class).addUploadFile(new FileForUpload("late.m4a", null)).subscribeOn(Schedulers.io())
                .blockingAwait();
        // the memo is not written yet, so this sync's upload fails
        syncOnline();
        // An extra settle gives the failed upload time to finish before checking that nothing was
        // stored.
        settle();
        assertFalse(stored("late.m4a").exists());

        writeMemo("late.m4a");
        // The name is still queued after the failure, so this sync uploads the memo that now
        // exists.
        syncOnline();
        settleUntil(() -> stored("late.m4a").isFile());
        assertTrue(stored("late.m4a").isFile());
    }

    @Test
    public void aFreshInstallSignedInAsTheSameUserGetsTheDreamsBackFromTheSyncAllDialog() throws Exception {
        saveTwoDreamsOffline();
        syncOnline();
        // Signing out and clearing every table leaves the app as a fresh install would, while the
        // cloud copies stay.
        FirebaseAuth.getInstance().signOut();
        AppDatabase database = inject(AppDatabase.class);
        // Run on io because Room refuses clearAllTables on the main thread.
        Completable.fromAction(database::clearAllTables).subscribeOn(Schedulers.io()).blockingAwait();
        assertTrue(localDreams().isEmpty());
        // The same test name gives the same credential, so the same uid and its cloud copies come
        // back.
        signInAsTheTestsUser();

        Dialog dialog = syncAllDialog();
        // Checks by its message that the latest dialog is the sync-all one.
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains(string(R.string.layout_sync_all_dreams_message)));
        clickInDialog(dialog, string(R.string.sync_button_sync));
        // The dialog closes once the restore finishes.
        settleUntil(() -> !dialog.isShowing());

        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList(FLYING, FALLING), ids(localDreams()));
        Dream flying = localDream(FLYING);
        assertEquals("Flying", flying.getTitle());
        assertEquals("memo.m4a", flying.getRecordings().get(0).getRecordingFileName());
    }

    @Test
    public void offlineTheSyncAllDialogClosesAndLeavesTheDreamsUnsynced() throws Exception {
        // online(true) is never called, so the network stays off for the whole test.
        saveTwoDreamsOffline();
        Dialog dialog = syncAllDialog();
        clickInDialog(dialog, string(R.string.sync_button_sync));
        settleUntil(() -> !dialog.isShowing());

        assertFalse(dialog.isShowing());
        // Nothing reached the cloud, and every dream keeps its unsynced flag.
        assertNull(remote("dreams"));
        for (Dream dream : localDreams()) {
            assertFalse(dream.getId(), dream.getSynced());
        }
    }

    @Test
    public void settingsCloudBackupOpensTheSyncAllDialogWhoseSyncBacksUpTheDatabaseUploadsTheDreamsAndCloses() throws Exception {
        saveTwoDreamsOffline();
        // The main screen starts online here, yet it must not upload anything by itself before the
        // settings click.
        online(true);
        // a later start of the main screen: its one-time sync has run in this process
        app.base.Settings.enabled = true;
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // Confirms that the start-up sync did not run, so any upload seen later comes from the
        // dialog.
        assertNull(remote("dreams"));
        // Opens the settings tab first, then the cloud backup row inside it.
        clickRow(main.getWindow().getDecorView(), string(R.string.nav_settings));
        clickRow(main.getWindow().getDecorView(), string(R.string.settings_cloud_backup));
        // The latest dialog is the one the cloud backup row opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        clickInDialog(dialog, string(R.string.sync_button_sync));
        settleUntil(() -> !dialog.isShowing() && allSynced(localDreams()));

        assertFalse(dialog.isShowing());
        assertEquals("Flying", remoteDream(FLYING).getTitle());
        assertEquals("Falling", remoteDream(FALLING).getTitle());
        // The database backup is checked as cloud.db in the files directory.
        assertTrue(new File(context.getFilesDir(), "cloud.db").isFile());
    }

    /** Clicks the row or tab that shows {@code text}: the nearest clickable view around the text. */
    private static void clickRow(View root, String text) {
        // The text must be on screen, because find returns null when no shown text view matches;
        // the loop then climbs to the first clickable ancestor.
        View view = find(root, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /**
     * Depth-first search that returns the first match; isShown requires the view and all its
     * ancestors to be visible.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The main screen as the app opens it after sign-in, asking to sync all dreams. */
    private Dialog syncAllDialog() {
        Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(context, true)).setup();
        settle();
        return ShadowDialog.getLatestDialog();
    }

    /** Lets the app settle until {@code done} holds: a sync hops between the main looper and io threads many times. */
    private static void settleUntil(Callable<Boolean> done) throws Exception {
        for (int round = 0; round < 40 && !done.call(); round++) {
            settle();
        }
    }

    private static boolean allSynced(List<Dream> dreams) {
        for (Dream dream : dreams) {
            if (!dream.getSynced()) {
                return false;
            }
        }
        return true;
    }

    /** What the main screen does on its first start online (SyncLocalDreamsEffect). */
    private void syncOnline() throws Exception {
        // backupIfEligible starts the sync; the wait covers both the uploads and the queued
        // deletes.
        online(true);
        inject(ConfigRepository.class).backupIfEligible().subscribeOn(Schedulers.io()).blockingAwait();
        BackupRepository backup = inject(BackupRepository.class);
        settleUntil(() -> allSynced(localDreams()) && backup.getDeleteGlobalIds().blockingGet().isEmpty()
                && backup.getDeleteFileNames().blockingGet().isEmpty());
    }

    /**
     * Only the positive and negative buttons are checked, and the last match wins; the dialog must
     * be an AppCompat AlertDialog, and text must match one of them, or button stays null.
     */
    private static void clickInDialog(Dialog dialog, String text) {
        View button = null;
        for (int id : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            Button candidate = ((AlertDialog) dialog).getButton(id);
            if (text.contentEquals(candidate.getText())) {
                button = candidate;
            }
        }
        button.performClick();
        settle();
    }

    private static List<String> ids(List<Dream> dreams) {
        List<String> ids = new ArrayList<>();
        for (Dream dream : dreams) {
            ids.add(dream.getId());
        }
        // Sorting makes the list comparable to a fixed expected order.
        Collections.sort(ids);
        return ids;
    }

    private Dream localDream(String id) {
        // The cast is needed because getDream is declared on DreamRepository.
        return ((DreamRepository) inject(DreamsRepository.class)).getDream(id).subscribeOn(Schedulers.io()).blockingGet();
    }

    /** The file Firebase Storage keeps for the user under this name. */
    private File stored(String fileName) {
        // For example, uid u1 and memo.m4a give files/firebase-storage/users/u1/dreams/memo.m4a.
        return new File(context.getFilesDir(), "firebase-storage/users/" + uid + "/dreams/" + fileName);
    }

    /** A voice memo as the recorder leaves it in the app's voice_memos folder. */
    private void writeMemo(String fileName) throws IOException {
        File memos = new File(context.getFilesDir(), "voice_memos");
        // mkdirs does nothing when the folder already exists.
        memos.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(memos, fileName))) {
            // The content is the file name's bytes, so each memo is non-empty and different from
            // the others.
            out.write(fileName.getBytes());
        }
    }

    private void saveTwoDreamsOffline() throws Exception {
        writeMemo("memo.m4a");
        // The memo is written first and the network switched off before either dream is added.
        online(false);
        DreamSync dreamSync = inject(DreamSync.class);
        dreamSync.addDream(FLYING, 1_700_000_000_000L, "Flying", "Over the sea", Dream.Lucidity.YES, Dream.Sleep.GOOD,
                Dream.Clarity.GOOD, Dream.Mood.NORMAL, Arrays.asList("sea"),
                Arrays.asList(new VoiceRecording(null, 1500L, "memo.m4a", null, null))).subscribeOn(Schedulers.io()).blockingAwait();
        dreamSync.addDream(FALLING, 1_700_000_100_000L, "Falling", "Down the stairs", Dream.Lucidity.NO, Dream.Sleep.BAD,
                Dream.Clarity.BAD, Dream.Mood.BAD, Collections.emptyList(), Collections.emptyList()).subscribeOn(Schedulers.io()).blockingAwait();
        // Waits until both rows can be read, then fails if they are still missing.
        settleUntil(() -> localDreams().size() == 2);
        assertEquals(2, localDreams().size());
    }

    private List<Dream> localDreams() {
        // blockingFirst takes the stream's first emission, the current list.
        return ((DreamRepository) inject(DreamsRepository.class)).getDreams().subscribeOn(Schedulers.io()).blockingFirst();
    }

    private ConnectivityManager connectivity() {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private void online(boolean online) {
        // A null active network makes the app see the device as offline.
        shadowOf(connectivity()).setActiveNetworkInfo(online ? network : null);
    }

    private Dream remoteDream(String id) {
        DataSnapshot snapshot = snapshot("dreams/" + id);
        // Returns null when the node is absent, so callers can poll for a deletion.
        return snapshot.exists() ? snapshot.getValue(Dream.class) : null;
    }

    private Object remote(String path) {
        // getValue returns null when nothing is stored at the path.
        return snapshot(path).getValue(Object.class);
    }

    private DataSnapshot snapshot(String path) {
        AtomicReference<DataSnapshot> read = new AtomicReference<>();
        // The listener is called back on the main looper, so settle must run before the value is
        // read; if it was not called by then, this returns null.
        FirebaseDatabase.getInstance().getReference("users/" + uid).child(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                read.set(snapshot);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Throwing makes a refused read fail the test rather than return null.
                throw error.toException();
            }
        });
        settle();
        return read.get();
    }
}
