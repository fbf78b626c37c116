/*
 * Tracks which voice recording is playing. The recording list and the current selection are held
 * in processors. Whenever either changes, the list is copied with isPlaying set on the selected
 * entry, and the copy is pushed to the stream exposed through vmState. onLoad must run before
 * vmState is read.
 */
package app.dream.ui

import app.base.BaseViewModel
import app.core.option.Option
import fm.lucid.android.domain.model.PlayableVoiceRecording
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.Flowables

class VoiceRecordingViewModel() : BaseViewModel() {

  val selectedRecording = BehaviorProcessor.createDefault<Option<PlayableVoiceRecording>>(
      Option.none())

  val recordings = BehaviorProcessor.createDefault<List<PlayableVoiceRecording>>(listOf())
  val filteredRecordings = BehaviorProcessor.createDefault<List<PlayableVoiceRecording>>(
      listOf())

  lateinit var vmState: State

  fun setRecordings(voiceRecordings: List<PlayableVoiceRecording>) {
    recordings.onNext(voiceRecordings)
  }

  fun selectRecording(recording: PlayableVoiceRecording?) {
    selectedRecording.onNext(Option.some(recording))
  }

  /**
   * Both sources have default values, so combineLatest emits as soon as it is subscribed. For
   * recordings a.m4a and b.m4a with b.m4a selected, the output flags are false, true.
   */
  override fun onLoad() {
    // Marks the recording whose file name matches the current selection
    Flowables.combineLatest(recordings, selectedRecording) { recordings, selected ->
      recordings.map { it.copy(isPlaying = it.file.name == selected.orNull()?.file?.name) }
    }.subscribe {
      filteredRecordings.onNext(it)
    }.let { untilCleared(it) }

    vmState = State(
        filteredRecordings
    )
  }

  data class State(val voiceRecordings: Flowable<List<PlayableVoiceRecording>>)
}
