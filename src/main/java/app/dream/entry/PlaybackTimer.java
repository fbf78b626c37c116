/*
 * Countdown started for each playing row. On each tick it reads the player position from the
 * adapter's provider and shows it on the row's music bar and as seconds left. The countdown's own
 * remaining time is not used; the position always comes from the player.
 */
package app.dream.entry;

import android.os.CountDownTimer;

import fm.lucid.android.domain.model.PlayableVoiceRecording;

public final class PlaybackTimer extends CountDownTimer {
    public final RecordingAdapter adapter;
    public final RecordingAdapter.RecordingViewHolder viewHolder;
    public final PlayableVoiceRecording recording;

    public PlaybackTimer(RecordingAdapter adapter, RecordingAdapter.RecordingViewHolder viewHolder, PlayableVoiceRecording recording, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.recording = recording;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Example: a duration of 90000 ms and a position of 30500 ms give (90000 - 30500) / 1000 =
        // 59.
        int intValue = ((Number) this.adapter.playbackProgressProvider.invoke()).intValue();
        // Remaining time in seconds
        this.viewHolder.binding.setProgress(Integer.valueOf((int) ((this.recording.getDurationMs() - ((long) intValue)) / 1000)));
        this.viewHolder.binding.musicBar.setProgress(intValue);
    }
}
