/*
 * Base binding for the sound-control view. It holds the music bar, play button and action button,
 * plus fields for the recording, playing state, progress and a `CountDownTimer`. It declares
 * abstract setters for the recording, the playing flag and the progress, which any concrete
 * subclass must provide. `inflate` builds `view_sound_control` and casts the result.
 */
package app.databinding;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.oze.music.musicbar.FixedMusicBar;

import fm.lucid.android.R;
import fm.lucid.android.domain.model.PlayableVoiceRecording;

public abstract class SoundControlBinding extends ViewDataBinding {
	public final FixedMusicBar musicBar;
	public final ImageView playButton;
	public final ImageView actionButton;
	
	public PlayableVoiceRecording mRecording;
	public Boolean playingValue;
	public Integer progressValue;
	public CountDownTimer timer;
	
	public static SoundControlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return (SoundControlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_sound_control, parent, attachToParent, p.l.g.b);
	}
	
	/**
	 * `buttonContainer` is accepted but not kept as a field; the other three views are stored.
	 */
	public SoundControlBinding(Object d, View v, int i, FixedMusicBar m, FrameLayout buttonContainer, ImageView playButton, ImageView actionButton) {
		super(d, v, i);
		this.musicBar = m;
		this.playButton = playButton;
		this.actionButton = actionButton;
	}
	
	public abstract void setRecording(PlayableVoiceRecording p);
	
	public abstract void setPlaying(Boolean b);
	
	public abstract void setProgress(Integer i);
}
