/*
 * Used as the scan accumulator function in DreamEditViewModel: adds append at the end, and removes
 * drop entries by file name. Actions apply in batch order, so a remove only affects what earlier
 * actions have left.
 */
package app.dream.entry

import fm.lucid.android.domain.model.PlayableVoiceRecording
import io.reactivex.functions.BiFunction

// Applies a batch of add/remove actions to the current list of recordings.
internal object RecordingActionReducer :
    BiFunction<List<PlayableVoiceRecording>, List<DreamEditViewModel.RecordingAction>, List<PlayableVoiceRecording>> {
    override fun apply(
        recordings: List<PlayableVoiceRecording>,
        actions: List<DreamEditViewModel.RecordingAction>
    ): List<PlayableVoiceRecording> {
        // Works on a copy, so the previous accumulated list is not altered.
        val list = recordings.toMutableList()
        for (action in actions) {
            when (action) {
                is DreamEditViewModel.RecordingAction.Add -> {
                    list.add(action.recording)
                }
                is DreamEditViewModel.RecordingAction.Remove -> {
                    // Drops every recording whose file name equals the given name; recordings with
                    // no file never match.
                    list.removeAll(RecordingFileMatcher(action))
                }
            }
        }
        return list
    }
}

private class RecordingFileMatcher(
    private val addedFile: DreamEditViewModel.RecordingAction.Remove
) : (PlayableVoiceRecording) -> Boolean {
    override fun invoke(recording: PlayableVoiceRecording): Boolean =
        recording.file?.name == addedFile.fileName
}
