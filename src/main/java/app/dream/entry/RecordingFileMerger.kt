/*
 * Called by combineLatest whenever the list or savedRecording changes. It returns copies, each
 * with isPlaying set to whether its file equals savedRecording's file.
 */
package app.dream.entry

import app.core.option.Option as Optional
import fm.lucid.android.domain.model.PlayableVoiceRecording
import io.reactivex.functions.BiFunction

// Flags the recording whose file is the one currently playing.
internal class RecordingFileMerger :
    BiFunction<List<PlayableVoiceRecording>, Optional<PlayableVoiceRecording>, List<PlayableVoiceRecording>> {
    override fun apply(recordings: List<PlayableVoiceRecording>, addedFile: Optional<PlayableVoiceRecording>): List<PlayableVoiceRecording> {
        return recordings.map {
            it.copy(isPlaying = it.file == addedFile.orNull()?.file)
        }
    }
}
