/*
 * Kotlin one-argument callbacks that take a PlayableVoiceRecording. Id 0 plays it through
 * DataFragment.playRecording, and id 1 opens the removal dialog through showRemoveDialogFor; both
 * act on the stored fragment.
 */
package unnamed;

import app.dream.entry.DataFragment;

import fm.lucid.android.domain.model.PlayableVoiceRecording;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Recording callbacks of the dream data screen, selected by id. */
public final class RecordingActionFunction extends Lambda implements Function1 {
    public final int id;
    public final Object fragment;

    public RecordingActionFunction(int i, Object obj) {
        super(1);
        this.id = i;
        this.fragment = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        if (i == 0) {
            PlayableVoiceRecording recording = (PlayableVoiceRecording) obj;
            DataFragment.playRecording((DataFragment) this.fragment, recording);
            // Unit.INSTANCE is returned because a Function1 must produce an object even when the
            // result carries no meaning.
            return Unit.INSTANCE;
        } else if (i == 1) {
            PlayableVoiceRecording recording = (PlayableVoiceRecording) obj;
            DataFragment.showRemoveDialogFor((DataFragment) this.fragment, recording);
            return Unit.INSTANCE;
        } else {
            // Other ids throw NullPointerException when invoked.
            throw null;
        }
    }
}
