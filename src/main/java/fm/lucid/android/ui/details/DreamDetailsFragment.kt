/*
 * Shows one dream's details in a bottom sheet dialog and plays its voice recordings one at a time
 * with a MediaPlayer. onCreate reads the dream argument, copies an asset to a cache file, turns
 * the dream's recordings into playable items for the view model and loads it. onCreateView binds
 * the dream, the tag chips, the recording adapter and the menu. onStart then feeds the view
 * model's recording list into the adapter. The single player field is the playback state;
 * stopPlayback releases it and clears the selection, and runs on stop, before every new play and
 * through the companion helper.
 */
package fm.lucid.android.ui.details

import android.app.Dialog
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.ActionMenuView
import androidx.navigation.fragment.findNavController
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import fm.lucid.android.R
import app.databinding.DreamDetailsBinding
import fm.lucid.android.domain.model.Dream
import fm.lucid.android.domain.model.PlayableVoiceRecording
import app.base.BaseDialog
import app.base.StringCallback
import app.dream.entry.RecordingAdapter
import app.dream.ui.DreamDetailsDirections
import app.dream.ui.DreamDetailsFragmentArgs
import app.dream.ui.PlaybackCompletionListener
import app.dream.ui.VoiceRecordingViewModel as DreamDetailsViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import org.koin.android.ext.android.inject
import timber.log.Timber

class DreamDetailsFragment : BaseDialog(), StringCallback, ActionMenuView.OnMenuItemClickListener {

    companion object {
        /**
         * Lets Java callers stop this fragment's playback through a static method, since
         * stopPlayback itself is private.
         */
        @JvmStatic
        fun stopPlaybackFor(fragment: DreamDetailsFragment) = fragment.stopPlayback()
    }

    private val vm: DreamDetailsViewModel by inject()

    private lateinit var dream: Dream
    /**
     * Null while nothing is playing; each play builds a new instance, and only stopPlayback
     * releases it.
     */
    private var player: MediaPlayer? = null
    /**
     * The cached copy of the asset, handed to the RecordingAdapter.
     */
    private lateinit var dummyFile: File
    private lateinit var voiceRecordingAdapter: RecordingAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without an arguments bundle.
        val args = DreamDetailsFragmentArgs.fromBundle(requireArguments())
        dream = args.dream

        // Local recordings are looked up by their stored file name under filesDir/voice_memos.
        val filesDir = File(requireContext().filesDir, "voice_memos")
        dummyFile = File(requireContext().cacheDir, "temp_audio")
        // The asset is copied over temp_audio on every onCreate; on an IOException only a log line
        // is written, and dummyFile is still passed to the adapter.
        try {
            val inputStream = requireContext().assets.open(getString(R.string.dream_audio_dummy_filename))
            val outputStream = FileOutputStream(dummyFile)
            try {
                inputStream.copyTo(outputStream)
            } finally {
                inputStream.close()
                outputStream.close()
            }
        } catch (e: IOException) {
            Timber.e(e, "Error reading dummy file")
        }

        // Every recording starts as not playing; its download URI string is parsed only when it is
        // non-null.
        vm.setRecordings(dream.recordings.map { recording ->
            PlayableVoiceRecording(
                id = recording.id,
                dreamId = recording.dreamId,
                isPlaying = false,
                durationMs = recording.durationMs,
                file = File(filesDir, recording.recordingFileName),
                downloadUri = recording.downloadUri?.let { Uri.parse(it) }
            )
        })

        vm.load()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DreamDetailsBinding.inflate(layoutInflater, container, false)
        binding.dream = dream

        vm.vmState

        val layoutManager = ChipsLayoutManager.newBuilder(requireContext())
            .setOrientation(1)
            .withLastRow(true)
            .setScrollingEnabled(false)
            .build()
        binding.layoutManager = layoutManager
        // item binding for the tag badges
        val tagAdapter = ItemBinding.of<String>(15, R.layout.view_tag_badge).apply {
            bindExtra(27, false)
            bindExtra(4, this@DreamDetailsFragment)
        }
        binding.tags = tagAdapter

        // The callbacks, in order: play a tapped recording, seek the current player (a no-op when
        // none exists), an empty handler, and report the position (0 with no player).
        voiceRecordingAdapter = RecordingAdapter(
            requireContext(),
            false,
            { recording ->
                playRecording(recording)
            },
            { playedUntilMs ->
                player?.seekTo(playedUntilMs)
            },
            { },
            {
                player?.currentPosition ?: 0
            },
            dummyFile
        )
        binding.recordings.adapter = voiceRecordingAdapter

        // The menu is inflated into the ActionMenuView's own menu, and clicks on it go to
        // onMenuItemClick.
        requireActivity().menuInflater.inflate(R.menu.dream_details, binding.menu.menu)
        binding.menu.setOnMenuItemClickListener(this)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the sheet tracks the screen again.
        getAnalytics().trackScreen(requireActivity(), "dream_details")
    }

    override fun onStart() {
        super.onStart()

        // Subscribed in onStart, so the list is wired to the adapter again each time the sheet is
        // started.
        untilStop(vm.vmState.voiceRecordings.subscribe { list ->
            voiceRecordingAdapter.submitList(list)
        })

        (dialog as BottomSheetDialog).behavior.apply {
            // The cast holds because onCreateDialog always builds a BottomSheetDialog;
            // skipCollapsed makes a downward drag hide the sheet without stopping at the collapsed
            // height.
            state = 3
            skipCollapsed = true
        }
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen always releases the player and clears the selected recording.
        stopPlayback()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createBottomSheetDialog()
    }

    override fun onTitleChanged(tag: String) {
        // A tag callback opens the review screen for that tag.
        findNavController().navigate(DreamDetailsDirections.actionToDreamReview(tag))
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.edit -> {
                findNavController().navigate(DreamDetailsDirections.actionToDreamEdit(dream))
            }
            R.id.delete -> {
                dismiss()
                findNavController().navigate(DreamDetailsDirections.actionToDeleteDream(dream))
            }
        }
        // Every item, including an unknown id, ends by dismissing the sheet and returns true to
        // mark the click as handled.
        dismiss()
        return true
    }

    private fun stopPlayback() {
        // Once the field is null, the adapter's seek callback does nothing and its position
        // callback returns 0.
        player?.release()
        player = null
        vm.selectRecording(null)
    }

    private fun createBottomSheetDialog(): BottomSheetDialog {
        return BottomSheetDialog(requireContext(), R.style.Theme_App_DreamDetailsDialog)
    }

    private fun playRecording(voiceRecording: PlayableVoiceRecording) {
        // Stopping first keeps at most one player alive. Tapping the recording that is already
        // playing therefore only stops it, because its isPlaying flag skips the restart below.
        stopPlayback()

        if (!voiceRecording.isPlaying) {
            // No current player, start playing
            player = MediaPlayer().apply {
                try {
                    when {
                        // A file on disk wins over the download URI; a recording that has both
                        // plays from the file.
                        voiceRecording.file.exists() -> {
                            setDataSource(voiceRecording.file.absolutePath)
                        }
                        !voiceRecording.downloadUri?.toString().isNullOrBlank() -> {
                            // Speech attributes are set only for streamed playback.
                            setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
                            setDataSource(voiceRecording.downloadUri!!.toString())
                        }
                        else -> {
                            Timber.d("Corrupted recording, no file name or download uri. Dream id: ${voiceRecording.dreamId}, recordingId: ${voiceRecording.id}")
                            // This returns from playRecording itself, so player stays null and no
                            // recording is selected.
                            return
                        }
                    }

                    setOnCompletionListener(PlaybackCompletionListener(this@DreamDetailsFragment, voiceRecording))
                    // prepareAsync() returns at once; playback starts from the prepared listener, so a
                    // remote URI does not wait on the network on the calling thread.
                    setOnPreparedListener { it.start() }
                    prepareAsync()

                    // The selection is set once the source is set; an IOException leaves
                    // nothing selected.
                    vm.selectRecording(voiceRecording)
                } catch (e: IOException) {
                    // After the log line, apply still returns the player, so the field keeps this
                    // unprepared instance until the next stopPlayback releases it.
                    Timber.e(e, "prepare() failed")
                }
            }
        }
    }
}
