/*
 * Chooses between adding and editing on the id alone and returns the sync service's Completable as
 * the result.
 */
package app.usecase

import app.domain.DreamSync
import fm.lucid.android.domain.model.Dream
import fm.lucid.android.domain.model.VoiceRecording
import io.reactivex.Completable

/**
 * Stores a dream through the sync queue: a dream without an id is added, one with an id is edited.
 */
class SaveDreamUseCase(val repository: DreamSync) {

    fun execute(
        id: String?,
        date: Long,
        title: String,
        story: String?,
        lucidity: Dream.Lucidity?,
        sleep: Dream.Sleep?,
        clarity: Dream.Clarity?,
        mood: Dream.Mood?,
        recordings: List<VoiceRecording>,
        tags: List<String>
    ): Completable =
        if (id == null) {
            // The sync service receives tags before recordings, the reverse of execute's own
            // order. A new dream goes in with a null id.
            repository.addDream(null, date, title, story, lucidity, sleep, clarity, mood, tags, recordings)
        } else {
            repository.editDream(id, date, title, story, lucidity, sleep, clarity, mood, tags, recordings)
        }
}
