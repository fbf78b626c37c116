package app.domain;

import fm.lucid.android.domain.model.Dream.Clarity;
import fm.lucid.android.domain.model.Dream.Lucidity;
import fm.lucid.android.domain.model.Dream.Mood;
import fm.lucid.android.domain.model.Dream.Sleep;
import fm.lucid.android.domain.model.VoiceRecording;

import io.reactivex.Completable;

import java.util.List;

/**
 * Queues dream changes for local storage and the cloud sync.
 */
public interface DreamSync {

    Completable addDream(String id, long date, String title, String story, Lucidity lucidity, Sleep sleep,
        Clarity clarity, Mood mood, List<String> tags, List<VoiceRecording> recordings);

    Completable editDream(String id, long date, String title, String story, Lucidity lucidity, Sleep sleep,
        Clarity clarity, Mood mood, List<String> tags, List<VoiceRecording> recordings);
}
