/*
 * Three Completable operations over dreams. Adding and editing take the same full set of fields,
 * so an edit supplies every value, not only the changed ones. Deleting needs just the id.
 */
package app.domain;

import fm.lucid.android.domain.model.Dream.Clarity;
import fm.lucid.android.domain.model.Dream.Lucidity;
import fm.lucid.android.domain.model.Dream.Mood;
import fm.lucid.android.domain.model.Dream.Sleep;
import fm.lucid.android.domain.model.VoiceRecording;

import io.reactivex.Completable;

import java.util.List;

/**
 * Adds, edits and deletes dreams locally, then in the cloud.
 */
public interface DreamSync {
    Completable addDream(String id, long date, String title, String story, Lucidity lucidity, Sleep sleep,
            Clarity clarity, Mood mood, List<String> tags, List<VoiceRecording> recordings);

    Completable editDream(String id, long date, String title, String story, Lucidity lucidity, Sleep sleep,
            Clarity clarity, Mood mood, List<String> tags, List<VoiceRecording> recordings);

    /**
     * Only the id is passed, so the caller needs no other dream data to delete.
     */
    Completable deleteDream(String id);
}
