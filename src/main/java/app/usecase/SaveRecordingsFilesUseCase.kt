/*
 * Runs on subscription. It creates the folder under the app's files directory when missing, then
 * maps each recording to a VoiceRecording that refers to its file by file name only.
 */
package app.usecase

import android.content.Context
import app.core.uuid.UuidProvider
import fm.lucid.android.domain.model.PlayableVoiceRecording
import fm.lucid.android.domain.model.VoiceRecording
import io.reactivex.Single
import java.io.File

/**
 * Moves new recordings into the app's voice-memo folder under a new name; recordings already in
 * the folder keep their file.
 */
class SaveRecordingsFilesUseCase(
    private val context: Context,
    private val uuidProvider: UuidProvider,
    private val directoryName: String
) {

    fun execute(recordings: List<PlayableVoiceRecording>): Single<List<VoiceRecording>> = Single.fromCallable {
        val directory = File(context.filesDir, directoryName)
        directory.mkdirs()
        recordings.map { recording ->
            var file = recording.file
            // Compared by absolute path, so a file anywhere else, even in a subfolder of the
            // target folder, is moved.
            if (file.parentFile?.absolutePath != directory.absolutePath) {
                val target = File(directory, "${uuidProvider.newUuid()}.${file.extension}")
                // copyTo without overwrite throws if the target already exists, which fails the
                // whole Single. The fresh uuid name is what keeps targets distinct.
                file.copyTo(target)
                file.delete()
                file = target
            }
            VoiceRecording(recording.id, recording.durationMs, file.name, recording.downloadUri?.toString(), recording.dreamId)
        }
    }
}
