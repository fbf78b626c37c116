/*
 * Handles the play/pause (id 0) and remove (id 1) buttons of a recording row. The recording is
 * read from the binding's mRecording on each click, so a row rebound to another recording passes
 * the new one to the adapter's onPlayPause or onRemove callback.
 */
package unnamed;

import android.view.View;

import app.dream.entry.RecordingAdapter;
import app.databinding.SoundControlBinding;

import fm.lucid.android.domain.model.PlayableVoiceRecording;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Click handlers of a voice recording row, selected by id. */
public final class VoiceRecordingClickListener implements View.OnClickListener {
    public final int id;
    public final Object binding;
    public final Object adapter;

    public VoiceRecordingClickListener(int i, Object obj, Object obj2) {
        this.id = i;
        this.binding = obj;
        this.adapter = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        if (i == 0) {
            Function1<PlayableVoiceRecording, Unit> onPlayPause = ((RecordingAdapter) this.adapter).onPlayPause;
            PlayableVoiceRecording recording = ((SoundControlBinding) this.binding).mRecording;
            // A row with no bound recording raises NullPointerException through
            // Intrinsics.throwNpe, so the callback is never given null.
            if (recording == null) {
                Intrinsics.throwNpe();
            }
            onPlayPause.invoke(recording);
        } else if (i == 1) {
            Function1<PlayableVoiceRecording, Unit> onRemove = ((RecordingAdapter) this.adapter).onRemove;
            PlayableVoiceRecording recording = ((SoundControlBinding) this.binding).mRecording;
            if (recording == null) {
                Intrinsics.throwNpe();
            }
            onRemove.invoke(recording);
        } else {
            // Other ids throw NullPointerException.
            throw null;
        }
    }
}
