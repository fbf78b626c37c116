/*
 * When the MediaPlayer reaches the end of a recording, calls the fragment's stopPlayback, so
 * reaching the end stops playback the same way as starting a new recording.
 */
package app.dream.entry;

import android.media.MediaPlayer;

import fm.lucid.android.domain.model.PlayableVoiceRecording;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final DataFragment fragment;

    public PlaybackCompletionListener(DataFragment fragment, PlayableVoiceRecording recording) {
        this.fragment = fragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.fragment.stopPlayback();
    }
}
