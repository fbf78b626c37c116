/*
 * Holds the editable state of one dream entry for data binding, carries it across instance state,
 * and saves it through the save use cases. Load, add, remove and restore calls push batches of
 * recording actions into addVoiceRecordingMediator. Those batches are folded by
 * RecordingActionReducer, combined with savedRecording by RecordingFileMerger and written into
 * recordings. Save, hasChanges and onSaveInstanceState all read that recordings list. A second
 * pipeline turns the isRecording flag into a per-second progress text. Saving stores the recording
 * files first, then the dream with the stored recordings, and only after that sets state.saved.
 */
package app.dream.entry

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableLong
import app.base.BaseViewModel
import app.core.binding.ObservableValue
import app.core.binding.hasText
import app.core.binding.hasValue
import app.core.option.Option as Optional
import app.core.time.Clock
import fm.lucid.android.domain.AnalyticsService as Analytics
import app.usecase.GetShowReminderSetupUseCase
import app.usecase.SaveDreamUseCase
import app.usecase.SaveRecordingsFilesUseCase
import app.core.SchedulerProvider
import fm.lucid.android.domain.model.Dream
import fm.lucid.android.domain.model.PlayableVoiceRecording
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import java.io.File
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class DreamEditViewModel(
    private val schedulers: SchedulerProvider,
    private val currentTime: Clock,
    private val saveDreamUseCase: SaveDreamUseCase,
    private val getShowReminderSetupUseCase: GetShowReminderSetupUseCase,
    private val saveRecordingsFilesUseCase: SaveRecordingsFilesUseCase,
    internal val analytics: Analytics
) : BaseViewModel() {

    /**
     * One edit to the recording list; the reducer applies each one in batch order.
     */
    sealed class RecordingAction {
        data class Add(val recording: PlayableVoiceRecording) : RecordingAction()
        data class Remove(val fileName: String) : RecordingAction()
    }

    /**
     * Bound fields of the form; voiceRecordings is the same processor instance as recordings, so
     * the view sees the pipeline output directly.
     */
    data class State(
        val dream: ObservableField<Dream> = ObservableField(),
        val sleep: ObservableField<Dream.Sleep> = ObservableField(),
        val mood: ObservableField<Dream.Mood> = ObservableField(),
        val clarity: ObservableField<Dream.Clarity> = ObservableField(),
        val lucidity: ObservableField<Dream.Lucidity> = ObservableField(),
        val title: ObservableValue<String> = ObservableValue(""),
        val story: ObservableField<String> = ObservableField(),
        val tags: ObservableArrayList<String> = ObservableArrayList(),
        val saved: ObservableBoolean = ObservableBoolean(),
        val isRecording: ObservableBoolean = ObservableBoolean(),
        val recordingProgress: ObservableValue<String> = ObservableValue(""),
        val date: ObservableLong = ObservableLong(),
        val showReminderSetup: Flowable<Boolean>,
        val voiceRecordings: BehaviorProcessor<List<PlayableVoiceRecording>>
    )

    /**
     * Starts false, so the timer pipeline emits a not-recording status as soon as init subscribes.
     */
    val isRecording: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(false)
    /**
     * Starts with none, so combineLatest has a value on this side from the start.
     */
    val savedRecording: BehaviorProcessor<Optional<PlayableVoiceRecording>> = BehaviorProcessor.createDefault(Optional.none())
    /**
     * Has no initial value; the scan seed in init supplies the first list.
     */
    val addVoiceRecordingMediator: BehaviorProcessor<List<RecordingAction>> = BehaviorProcessor.create()
    val recordings: BehaviorProcessor<List<PlayableVoiceRecording>> = BehaviorProcessor.createDefault(emptyList())

    /**
     * The reminder-setup use case is executed once, while the view model is constructed; its work
     * runs on io and results arrive on main.
     */
    val state: State = State(
        showReminderSetup = getShowReminderSetupUseCase.execute().toFlowable()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main()),
        voiceRecordings = recordings
    )

    init {
        // Scan emits its empty seed on subscription and savedRecording already holds none, so
        // recordings receives an empty list right away. After that, each action batch or
        // playing-file change rebuilds the whole list.
        untilCleared(Flowable.combineLatest(
            addVoiceRecordingMediator.scan(emptyList(), RecordingActionReducer),
            savedRecording,
            RecordingFileMerger())
            .subscribe {
                recordings.onNext(it)
            }
        )

        untilCleared(isRecording
            .switchMap {
                if (it) {
                    // Ticks start at 0 immediately and then come once per second on the
                    // computation scheduler.
                    Flowable.interval(0, 1, TimeUnit.SECONDS, schedulers.computation())
                        .map {
                            ElapsedTimeMapper.INSTANCE.apply(it) as RecordingStatus
                        }
                } else {
                    Flowable.just(RecordingStatus(false, ""))
                }
            }
            .subscribe {
                state.isRecording.set(it.isRecording)
                state.recordingProgress.set(it.progress)
            })
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        // A null bundle leaves the state unchanged.
        savedInstanceState?.let {
            state.title.set(it.getString("title") ?: "")
            state.story.set(it.getString("story", ""))
            // The enums come back from their ordinals; -1 is what onSaveInstanceState writes for
            // an unset value.
            state.mood.set(Dream.Mood.get(it.getInt("mood", -1)))
            state.clarity.set(Dream.Clarity.get(it.getInt("clarity", -1)))
            state.sleep.set(Dream.Sleep.get(it.getInt("sleep", -1)))
            state.lucidity.set(Dream.Lucidity.get(it.getInt("lucidity", -1)))
            state.dream.set(it.getParcelable("dream"))
            state.date.set(it.getLong("date"))
            state.tags.clear()
            state.tags.addAll(it.getStringArrayList("tags") ?: emptyList())

            val localRecordings = it.getParcelableArrayList<PlayableVoiceRecording>("recordings")
                ?.toList()
                .orEmpty()
            // Publishes the restored list at once; the Add batch below then folds it into the scan
            // accumulator, and the pipeline replaces this value with the merged list.
            recordings.onNext(localRecordings)
            addVoiceRecordingMediator.onNext(localRecordings.map { recording -> RecordingAction.Add(recording) })
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("title", state.title.get())
        outState.putString("story", state.story.get())
        // Enums are stored by ordinal, with -1 standing for null.
        outState.putInt("mood", state.mood.get()?.ordinal ?: -1)
        outState.putInt("clarity", state.clarity.get()?.ordinal ?: -1)
        outState.putInt("lucidity", state.lucidity.get()?.ordinal ?: -1)
        outState.putInt("sleep", state.sleep.get()?.ordinal ?: -1)
        outState.putLong("date", state.date.get())
        outState.putStringArrayList("tags", ArrayList(state.tags.toList()))
        outState.putParcelable("dream", state.dream.get())
        // Stores the pipeline output, including the isPlaying flags set by the merger.
        outState.putParcelableArrayList("recordings", ArrayList(recordings.value?.toList().orEmpty()))
    }

    fun loadDream(dream: Dream, memosDir: File) {
        state.dream.set(dream)

        state.date.set(dream.date)
        state.sleep.set(dream.sleep)
        state.mood.set(dream.mood)
        state.clarity.set(dream.clarity)
        state.lucidity.set(dream.lucidity)
        state.title.set(dream.title.orEmpty())
        state.story.set(dream.story)

        state.tags.clear()
        state.tags.addAll(dream.tags)

        // Appends to whatever the scan has already accumulated and does not clear earlier entries.
        // Each file is resolved under memosDir by its stored name, and downloadUri is parsed only
        // when present.
        addVoiceRecordingMediator.onNext(dream.recordings.map {
            RecordingAction.Add(with(it) {
                PlayableVoiceRecording(id, dreamId, false, durationMs, File(memosDir, recordingFileName), downloadUri?.let(Uri::parse))
            })
        })
    }

    fun setSavedRecording(recording: PlayableVoiceRecording?) {
        // Makes the merger re-flag isPlaying across the current list.
        savedRecording.onNext(Optional.some(recording))
    }

    fun addRecordingFile(tmpRecordingFile: File, durationMillis: Long) {
        // A new recording has no id or dream id; it reaches saveRecordingsFilesUseCase together
        // with the others on save.
        addVoiceRecordingMediator.onNext(listOf(RecordingAction.Add(PlayableVoiceRecording(
            id = null,
            dreamId = null,
            isPlaying = false,
            file = tmpRecordingFile,
            durationMs = durationMillis
        ))))
    }

    fun removeRecording(fileName: String) {
        addVoiceRecordingMediator.onNext(listOf(RecordingAction.Remove(fileName)))
    }

    /**
     * With false, the stored date stays as it is.
     */
    fun updateDate(useCurrentTime: Boolean) {
        if (useCurrentTime) {
            state.date.set(currentTime.currentMillis())
        }
    }

    fun setRecording(isRecording: Boolean) {
        this.isRecording.onNext(isRecording)
    }

    fun saveDream() {
        with(state) {
            // These fields are read now, before the save runs, while dream.get()?.id is read later
            // inside the chain.
            val dreamDate = date.get()
            val dreamTitle = title.get()!!.trim()
            val dreamStory = story.get()?.trim()
            val dreamLucidity = lucidity.get()
            val dreamSleep = sleep.get()
            val dreamClarity = clarity.get()
            val dreamMood = mood.get()
            val dreamTags = tags.toList()
            // recordings always holds a value (empty by default), so firstOrError takes the
            // current list. On success, doOnComplete logs analytics before the subscriber marks
            // the state saved. On failure only SaveFailureLogger runs, and saved stays false.
            untilCleared(recordings
                .firstOrError()
                .flatMapCompletable {
                    saveRecordingsFilesUseCase.execute(it)
                        .flatMapCompletable { savedRecordings ->
                            saveDreamUseCase.execute(
                                id = dream.get()?.id,
                                date = dreamDate,
                                title = dreamTitle,
                                story = dreamStory,
                                lucidity = dreamLucidity,
                                sleep = dreamSleep,
                                clarity = dreamClarity,
                                mood = dreamMood,
                                recordings = savedRecordings,
                                tags = dreamTags)
                        }
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.main())
                }
                .doOnComplete(DreamEditAction(0, this@DreamEditViewModel))
                .subscribe(DreamEditAction(1, this@DreamEditViewModel), SaveFailureLogger))
        }
    }

    fun hasChanges(): Boolean {
        with(state) {
            // With a loaded dream, compares each field against it; recordings are compared only by
            // their ids, in order.
            dream.get()?.also { d ->
                return !(d.sleep == sleep.get() &&
                    d.mood == mood.get() &&
                    d.clarity == clarity.get() &&
                    d.lucidity == lucidity.get() &&
                    d.title == title.get() &&
                    d.story == story.get() &&
                    d.tags == tags &&
                    d.recordings.map { r -> r.id } == recordings.value.orEmpty().map { it.id })
            }
            // Without a loaded dream, any filled field counts: for example, a single tag with
            // everything else empty returns true.
            return sleep.hasValue()
                || mood.hasValue()
                || clarity.hasValue()
                || lucidity.hasValue()
                || title.hasText()
                || story.hasText()
                || tags.isNotEmpty()
                || recordings.value.orEmpty().isNotEmpty()
        }
    }
}
