/*
 * Predicate over recordings that compares each recording's file name with the fileName of the
 * Remove action it holds. The action must be a Remove or the cast fails, and a null recording ends
 * in a throw.
 */
package app.dream.entry;

import fm.lucid.android.domain.model.PlayableVoiceRecording;

public final class RecordingFileMatcher extends s.r.c.i implements s.r.b.b {

    public final DreamEditViewModel.RecordingAction action;

    public RecordingFileMatcher(DreamEditViewModel.RecordingAction action) {
        super(1);
        this.action = action;
    }

    @Override
    public Object a(Object o) {
        PlayableVoiceRecording recording = (PlayableVoiceRecording) o;
        if (recording != null) {
            return s.r.c.h.a((Object) recording.getFile().getName(), (Object) ((DreamEditViewModel.RecordingAction.Remove) this.action).fileName);
        }
        s.r.c.h.a("it");
        throw null;
    }
}
