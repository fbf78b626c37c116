package app.dream.sync

import android.net.Uri
import fm.lucid.android.domain.model.Dream
import fm.lucid.android.domain.model.PlayableVoiceRecording
import fm.lucid.android.domain.model.VoiceRecording
import java.io.File

/**
 * The file names of the dream's voice recordings, in the dream's order.
 */
fun Dream.recordingFileNames(): List<String> = recordings.map { it.recordingFileName }

/**
 * The recordings whose file is in memosDir, ready to play or upload; a recording whose file is
 * gone is left out.
 */
fun List<VoiceRecording>.playable(memosDir: File): List<PlayableVoiceRecording> =
        map { PlayableVoiceRecording(it.id, it.dreamId, false, it.durationMs, File(memosDir, it.recordingFileName), it.downloadUri?.let(Uri::parse)) }
                .filter { it.file.exists() }
