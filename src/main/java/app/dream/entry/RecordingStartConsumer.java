/*
 * Handles the result of a permission request for recording audio. When the permission is granted
 * and nothing is recording yet, it stops playback, creates a temporary AAC file in the app cache
 * and starts a MediaRecorder writing to it, then stores the file, the start time and the recorder
 * on the fragment. A denial the system will no longer prompt for brings up a dialog that leads to
 * the app settings. Any other result shows the fragment's recording-required snackbar.
 */
package app.dream.entry;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;

import androidx.appcompat.app.AlertDialog;

import app.dream.base.OpenSettingsListener;

import com.vanniktech.rxpermission.Permission;

import fm.lucid.android.R;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;

public final class RecordingStartConsumer<T> implements Consumer {

    public final DataFragment fragment;

    public RecordingStartConsumer(DataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws IOException {
        Permission.State state = ((Permission) o).state();
        switch (state) {
            case GRANTED:
                // A grant that arrives while a recorder already exists is ignored, so this path
                // never starts a second recording.
                if (this.fragment.mediaRecorder == null) {
                    this.fragment.stopPlayback();
                    Context context = this.fragment.requireContext();
                    s.r.c.h.a((Object) context, "requireContext()");
                    // mkdirs leaves an existing directory alone, and createTempFile puts a unique
                    // part between tmp and .aac, so earlier recordings are not overwritten.
                    File file = new File(context.getCacheDir(), "voice_recordings_tmp");
                    file.mkdirs();
                    File tempFile = File.createTempFile("tmp", ".aac", file);
                    s.r.c.h.a((Object) tempFile, "File.createTempFile(prefix, suffix, directory)");
                    MediaRecorder mediaRecorder = new MediaRecorder();
                    // Microphone source, AAC in an ADTS container
                    mediaRecorder.setAudioSource(1);
                    mediaRecorder.setOutputFormat(6);
                    mediaRecorder.setAudioEncoder(3);
                    // 32000 bits per second, sampled at 44100 samples per second.
                    mediaRecorder.setAudioEncodingBitRate(32000);
                    mediaRecorder.setAudioSamplingRate(44100);
                    mediaRecorder.setOutputFile(tempFile.getAbsolutePath());
                    try {
                        // prepare must succeed before start; the file and the recording state are
                        // set on the fragment only after it does.
                        mediaRecorder.prepare();
                        this.fragment.recordingFile = tempFile;
                        this.fragment.setRecordingState(true);
                        mediaRecorder.start();
                        // elapsedRealtime counts from boot and is not changed by wall-clock
                        // adjustments, so the elapsed recording time stays correct.
                        this.fragment.recordingStartTime = SystemClock.elapsedRealtime();
                        this.fragment.setKeepScreenOn(true);
                    } catch (IOException e) {
                        this.fragment.setKeepScreenOn(false);
                        tempFile.delete();
                        z.a.a.d.a(e, "prepare() failed", new Object[0]);
                    }
                    this.fragment.mediaRecorder = mediaRecorder;
                }
                break;
            case DENIED_NOT_SHOWN: {
                Context context = this.fragment.requireContext();
                s.r.c.h.a((Object) context, "requireContext()");
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(R.string.general_recording_audio_settings);
                builder.setPositiveButton(R.string.general_open_settings, new OpenSettingsListener(context));
                builder.setNegativeButton(R.string.general_cancel, null);
                builder.show();
                break;
            }
            default:
                this.fragment.showRecordingRequiredSnackbar();
                break;
        }
    }
}
