/*
 * Exercises the Room database and DreamRepository as the app's Koin modules provide them. A dream
 * with tags and two voice recordings is saved, read back field by field, listed and deleted, and a
 * read of an unknown id must fail. Reads are subscribed on the io scheduler before blocking, so
 * the query runs off the test's own thread. The database opened for each test is closed after it.
 */
package fm.lucid.android.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import app.domain.repository.DreamsRepository;
import app.dream.query.mapper.DreamRepository;

import fm.lucid.android.AppTest;

import fm.lucid.android.domain.model.Dream;
import fm.lucid.android.domain.model.VoiceRecording;

import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The Room database as the app builds it, driven through the DAOs and DreamRepository. */
public class DreamDatabaseTest extends AppTest {
    private AppDatabase database;
    private DreamRepository repository;

    @Before
    public void setUp() {
        // as the app's Koin modules build and join them (AppDatabaseFactory, RepositoryFactory)
        database = inject(AppDatabase.class);
        // The cast ties the test to the concrete DreamRepository behind the DreamsRepository
        // binding, and it fails if that binding returns another class.
        repository = (DreamRepository) inject(DreamsRepository.class);
    }

    @After
    public void tearDown() {
        // Closing here keeps a database from one test open into the next.
        database.close();
    }

    @Test
    public void dreamWithTagsAndRecordingsIsSavedReadListedAndDeleted() {
        // Both recordings start with a null id and a null dream id, and the checks below show that
        // saving fills both in, the dream id as "dream-1".
        Dream dream = new Dream("dream-1", 1_700_000_000_000L, "Flying", "Over the sea", Dream.Lucidity.YES,
                Dream.Sleep.GOOD, Dream.Clarity.VERY_GOOD, Dream.Mood.NORMAL, Arrays.asList("flying", "sea"),
                Arrays.asList(new VoiceRecording(null, 1500L, "a.m4a", null, null),
                        new VoiceRecording(null, 2500L, "b.m4a", "https://example.org/b.m4a", null)),
                false, 0L);
        repository.saveDream(dream).blockingAwait();

        Dream read = repository.getDream("dream-1").subscribeOn(Schedulers.io()).blockingGet();
        assertEquals("Flying", read.getTitle());
        assertEquals("Over the sea", read.getStory());
        assertEquals(Dream.Lucidity.YES, read.getLucidity());
        assertEquals(Dream.Sleep.GOOD, read.getSleep());
        assertEquals(Dream.Clarity.VERY_GOOD, read.getClarity());
        assertEquals(Dream.Mood.NORMAL, read.getMood());
        assertEquals(Arrays.asList("flying", "sea"), read.getTags());
        assertEquals(2, read.getRecordings().size());
        for (VoiceRecording recording : read.getRecordings()) {
            assertNotNull(recording.getId());
            assertEquals("dream-1", recording.getDreamId());
        }
        // Index 1 is the second recording in save order, so the read must keep the order the list
        // was saved in.
        VoiceRecording second = read.getRecordings().get(1);
        assertEquals("b.m4a", second.getRecordingFileName());
        assertEquals(2500L, second.getDurationMs());
        assertEquals("https://example.org/b.m4a", second.getDownloadUri());

        List<Dream> listed = repository.getDreams().subscribeOn(Schedulers.io()).blockingFirst();
        // The listed dream must equal the one read by id, recordings included, which relies on
        // Dream's equals.
        assertEquals(Arrays.asList(read), listed);

        repository.deleteDream("dream-1").blockingAwait();
        assertTrue(repository.getDreams().subscribeOn(Schedulers.io()).blockingFirst().isEmpty());
        // Deleting the dream must also remove its recording rows, counted straight from the table
        // rather than through the repository.
        assertEquals(0, countRows("dream_voice_recordings"));
    }

    @Test
    public void readingAMissingDreamFailsWithEmptyResult() {
        EmptyResultSetException error = assertThrows(EmptyResultSetException.class,
                () -> repository.getDream("no-such-id").subscribeOn(Schedulers.io()).blockingGet());
        // Only the start of Room's message is compared, so any text after the SQL may vary.
        assertTrue(error.getMessage(), error.getMessage().startsWith("Query returned empty result set: SELECT * FROM dreams WHERE id=?"));
    }

    /**
     * Counts rows with a raw query on the open helper's readable database, and try-with-resources
     * closes the cursor. The table name is pasted into the SQL as it stands, so only fixed names
     * are passed.
     */
    private int countRows(String table) {
        try (Cursor cursor = database.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM " + table)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
