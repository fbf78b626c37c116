/*
 * A MediaPlayer completion callback that hands control to the details fragment's static
 * stop-playback routine once the media has finished playing.
 */
package app.dream.ui;

import android.media.MediaPlayer;

import fm.lucid.android.domain.model.PlayableVoiceRecording;
import fm.lucid.android.ui.details.DreamDetailsFragment;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final DreamDetailsFragment fragment;

    public PlaybackCompletionListener(DreamDetailsFragment fragment, PlayableVoiceRecording recording) {
        this.fragment = fragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // The fragment is passed in explicitly because the routine is static.
        DreamDetailsFragment.stopPlaybackFor(this.fragment);
    }
}
