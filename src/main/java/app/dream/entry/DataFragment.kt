/*
 * Edits the text and audio part of a dream entry: title, story, tags, date and voice recordings,
 * most of them held as observables in the activity-shared view model. bindView gathers those
 * observables, a local tag-form flag and a tag badge binding into UiState for the layout, and sets
 * this fragment as the layout's viewModel variable. onCreate copies a bundled asset to a cache
 * file that bindView then hands to the recording adapter, so onCreate has to run first. Playback
 * keeps at most one MediaPlayer, and opening a new one releases the old. onPause pauses the player
 * and releases the recorder, and onStop releases both.
 */
package app.dream.entry

import android.content.DialogInterface
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.databinding.ObservableLong
import app.base.BaseBindingFragment
import app.databinding.DreamEntryDataBinding as FragmentDreamEntryDataBinding
import app.dream.entry.DreamEditViewModel as DreamEntryViewModel
import app.dream.entry.RecordingAdapter as DreamTagAdapterHolder
import app.dream.entry.TagRemovalListener as TagBadgeListener
import app.core.binding.ObservableValue
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.vanniktech.rxpermission.RxPermission
import fm.lucid.android.R
import fm.lucid.android.domain.model.PlayableVoiceRecording
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import me.tatarka.bindingcollectionadapter2.ItemBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class DataFragment : BaseBindingFragment<FragmentDreamEntryDataBinding>() {
    override fun createBinding(container: ViewGroup?): FragmentDreamEntryDataBinding {
        return FragmentDreamEntryDataBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Seven of the nine fields are the view model's own instances, so edits made through the
     * layout land directly in vm.state; newTagFormVisible and tagsBinding are created fresh on
     * each bindView.
     */
    data class UiState(
        @JvmField
        val title: ObservableField<String>,
        @JvmField
        val story: ObservableField<String>,
        @JvmField
        val tags: ObservableList<String>,
        @JvmField
        val newTagFormVisible: ObservableBoolean,
        @JvmField
        val tagsBinding: ItemBinding<String>,
        @JvmField
        val recording: ObservableBoolean,
        @JvmField
        val recordingProgress: ObservableValue<String>,
        @JvmField
        val voiceRecordings: Flowable<List<PlayableVoiceRecording>>,
        @JvmField
        val date: ObservableLong
    )

    /**
     * The getter is exposed to Java and binding code as requireUiState; because it is lateinit,
     * reading state before bindView has run throws UninitializedPropertyAccessException.
     */
    @get:JvmName("requireUiState")
    lateinit var state: UiState

    val rxPermission: RxPermission by inject()

    @JvmField var mediaRecorder: MediaRecorder? = null
    /**
     * Holds the only live player; playRecording releases any previous one through stopPlayback
     * before it builds the next.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Deleted on every releaseRecorder call, which runs from both onPause and onStop.
     */
    @JvmField var recordingFile: File? = null

    @JvmField var recordingStartTime: Long = 0

    val vm: DreamEntryViewModel by sharedViewModel()

    private lateinit var voiceRecordingAdapter: DreamTagAdapterHolder

    /**
     * Cache copy of a bundled audio asset, written in onCreate and passed to the recording
     * adapter.
     */
    private lateinit var dummyFile: File

    override fun bindView(binding: FragmentDreamEntryDataBinding, savedState: Bundle?) {
        val context = requireContext()

        // The seek and position callbacks act on whichever player is current when they run; with
        // no player, seek does nothing and the position reads as 0.
        val voiceRecordingAdapter = DreamTagAdapterHolder(
            context,
            true,
            { recording: PlayableVoiceRecording -> playRecording(recording) },
            { position: Int -> mediaPlayer?.seekTo(position) },
            { recording: PlayableVoiceRecording -> showRemoveDialog(recording) },
            { mediaPlayer?.currentPosition ?: 0 },
            dummyFile
        )
        // Kept in the field because onStart submits each new recordings list to it.
        this.voiceRecordingAdapter = voiceRecordingAdapter

        val titleObservable = vm.state.title
        val storyObservable = vm.state.story
        val tagsObservable = vm.state.tags
        val newTagFormObservable = ObservableBoolean()
        // 15, 27 and 4 are the badge layout's binding variable ids
        val tagsBindingObservable = ItemBinding.of<String>(15, R.layout.view_tag_badge)
            .bindExtra(27, true)
            .bindExtra(4, TagBadgeListener(this))
        val isRecordingObservable = vm.state.isRecording
        val recordingProgressObservable = vm.state.recordingProgress
        val voiceRecordingsObservable = vm.state.voiceRecordings
        val dateObservable = vm.state.date

        // Built on every bindView, so a recreated view gets a fresh tag-form flag while the shared
        // fields still point at the view model's observables.
        state =
            UiState(
                titleObservable,
                storyObservable,
                tagsObservable,
                newTagFormObservable,
                tagsBindingObservable,
                isRecordingObservable,
                recordingProgressObservable,
                voiceRecordingsObservable,
                dateObservable
            )

        binding.setState(state)
        binding.setViewModel(this)

        // Chips layout manager lays items out in horizontal rows and lets the list scroll.
        binding.attachmentList.layoutManager = ChipsLayoutManager.newBuilder(requireContext())
            .setOrientation(ChipsLayoutManager.HORIZONTAL)
            .setScrollingEnabled(true)
            .build()
        binding.tagList.adapter = voiceRecordingAdapter
    }

    /**
     * Only the positive button removes anything, passing the file name to removeRecording; the
     * null cancel listener just dismisses the dialog.
     */
    private fun showRemoveDialog(recording: PlayableVoiceRecording) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.dream_entry_data_remove_audio_text)
            .setPositiveButton(R.string.dream_entry_data_remove) { _: DialogInterface?, _: Int ->
                vm.removeRecording(recording.file.name)
            }
            .setNegativeButton(R.string.dream_entry_data_cancel, null)
            .show()
    }

    /**
     * The player is only paused here, and onStop releases it; the recorder is released here, which
     * also deletes recordingFile.
     */
    override fun onPause() {
        super.onPause()
        mediaPlayer?.pause()
        binding?.root?.let { hideKeyboard(it) }

        releaseRecorder()
    }

    /**
     * Focuses the first empty field: a blank title focuses titleInput, a filled title with a blank
     * story focuses titleText, and when both are filled neither focus nor keyboard changes.
     */
    override fun onResume() {
        super.onResume()

        val title = state.title.get()
        if (title.isNullOrBlank()) {
            binding?.titleInput?.requestFocus()
            binding?.titleInput?.let { showKeyboard(it) }
        } else if (state.story.get().isNullOrBlank()) {
            binding?.titleText?.requestFocus()
            binding?.titleText?.let { showKeyboard(it) }
        }

        analytics.trackScreen(requireActivity(), "select_data")
    }

    override fun onStart() {
        super.onStart()

        // untilStop ends the subscription at onStop, so the list is observed only while the
        // fragment is started.
        untilStop(
            state.voiceRecordings
                .observeOn(mainThread())
                .subscribe { recordings ->
                    getBinding().tagList.visibility = if (recordings.isEmpty()) View.GONE else View.VISIBLE
                    // The commit callback runs after the diff is applied and rebinds every row,
                    // including rows the diff treated as unchanged.
                    voiceRecordingAdapter.submitList(recordings) {
                        voiceRecordingAdapter.notifyDataSetChanged()
                    }
                }
        )
    }

    /**
     * Splits on commas, trims each piece and drops blanks and exact duplicates, including repeats
     * within the same input, since each add is seen by the next contains check; e.g. input "
     * dream, , Flying,dream" with existing tags [dream] adds only "Flying".
     */
    fun addTags(tags: String) {
        tags.split(",").forEach {
            val trimmed = it.trim()
            if (trimmed.isNotBlank() && !vm.state.tags.contains(trimmed)) {
                vm.state.tags.add(trimmed)
            }
        }

        // The input is cleared even when no tag was added.
        binding?.bodyInput?.setText(null)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The copy is written to the same cache path on every create, overwriting the earlier
        // copy.
        val file = File(requireContext().cacheDir, "temp_audio")

        try {
            requireContext().assets.open(getString(R.string.dream_audio_dummy_filename)).use { inputStream ->
                FileOutputStream(file).use { fileOutputStream ->
                    inputStream.copyTo(fileOutputStream)
                }
            }
        } catch (e: IOException) {
            // After a read or write error only a log entry is made; dummyFile still points at the
            // path, which may then be missing or partly written.
            Timber.e(e, "Error reading dummy file")
        }

        dummyFile = file
    }

    fun showRecordingRequiredSnackbar() {
        // getBinding() is used, so this may only be called while the view exists.
        val snackbar = Snackbar.make(
            getBinding().coordinatorLayout,
            R.string.general_recording_audio_required,
            Snackbar.LENGTH_SHORT
        )

        snackbar.setActionTextColor(resources.getColor(android.R.color.white))
        snackbar.setBackgroundTint(resources.getColor(R.color.purple_light))
        snackbar.show()
    }

    private fun playRecording(recording: PlayableVoiceRecording) {

        // Playback always stops first, and a new player opens only if the tapped recording was not
        // playing, so tapping the playing item stops it.
        stopPlayback()
        if (!recording.isPlaying) {
            val player = MediaPlayer()

            try {
                // A local file takes priority over the download URI; only the remote path sets
                // speech audio attributes.
                if (recording.file.exists()) {
                    player.setDataSource(recording.file.absolutePath)
                } else if (recording.downloadUri?.toString()?.isNotBlank() == true) {
                    player.setAudioAttributes(
                        AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build()
                    )
                    player.setDataSource(recording.downloadUri!!.toString())
                } else {
                    Timber.d("Corrupted recording, no file name or download uri. Dream id: ${recording.dreamId}, recordingId: ${recording.id}")
                    // Returns before the player is stored in mediaPlayer, so nothing is started.
                    return
                }

                player.setOnCompletionListener(
                    PlaybackCompletionListener(this, recording)
                )

                // prepareAsync() returns at once; playback starts from the prepared listener, so a
                // remote URI does not wait on the network on the calling thread.
                player.setOnPreparedListener { it.start() }
                player.prepareAsync()

                // stopPlayback undoes both steps: it clears the keep-screen-on flag and the saved
                // recording.
                setKeepScreenOn(true)
                vm.setSavedRecording(recording)

            } catch (e: IOException) {
                Timber.e(e, "prepare() failed")
            }

            // Stored even after a caught IOException, so the next stopPlayback releases that
            // player.
            mediaPlayer = player
        }
    }

    fun setRecordingState(isRecording: Boolean) {
        vm.setRecording(isRecording)
    }

    fun setKeepScreenOn(keepScreenOn: Boolean) {
        // Does nothing while the fragment has no activity.
        activity?.let {
            if (keepScreenOn) {
                it.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                it.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    /**
     * With no player the release is skipped, but the view model and screen flag are still reset.
     */
    fun stopPlayback() {
        mediaPlayer?.release()
        mediaPlayer = null
        vm.setSavedRecording(null)
        setKeepScreenOn(false)
    }

    fun releaseRecorder() {
        // Deleting before release discards any recording in progress; recordingFile keeps its
        // value afterwards.
        recordingFile?.delete()

        mediaRecorder?.release()
        mediaRecorder = null
        setKeepScreenOn(false)
        setRecordingState(false)
    }


    /**
     * Both releases run before super.onStop; releaseRecorder may already have run in onPause, and
     * a second call finds the recorder null and only repeats the flag and state resets.
     */
    override fun onStop() {
        stopPlayback()
        releaseRecorder()
        super.onStop()
    }
}
