/*
 * Lists voice recordings, with each row loading its audio file into a music bar next to play,
 * action and seek controls whose events go out through the constructor callbacks. Rows are told
 * apart by file name. A playing row gets a PlaybackTimer, stored on its binding, that refreshes
 * progress every 64 ms from playbackProgressProvider; a stopped row has that timer cancelled and
 * cleared. All binding work happens in the payload variant of onBindViewHolder, and the
 * two-argument variant only checks its holder.
 */
package app.dream.entry;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SoundControlBinding;
import app.databinding.VoiceRecordingBinding;

import fm.lucid.android.domain.model.PlayableVoiceRecording;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RecordingAdapter extends ListAdapter {

    public final boolean allowDelete;
    public final Function1<PlayableVoiceRecording, Unit> onPlayPause;
    public final Function1<Integer, Unit> onSeek;
    public final Function1<PlayableVoiceRecording, Unit> onRemove;
    /**
     * Called on every timer tick to get the player position in milliseconds.
     */
    public final Function0<Integer> playbackProgressProvider;
    /**
     * Loaded into the music bar in place of a recording whose file no longer exists.
     */
    public final File dummyFile;

    /**
     * Holds one sound-control binding; the binding also carries the row's timer, so the timer
     * follows the holder through recycling.
     */
    public static final class RecordingViewHolder extends RecyclerView.ViewHolder {

        public final SoundControlBinding binding;

        public RecordingViewHolder(SoundControlBinding soundControlBinding) {
            super(soundControlBinding.getRoot());
            if (soundControlBinding != null) {
                this.binding = soundControlBinding;
                return;
            }
            s.r.c.h.a("binding");
            throw null;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof RecordingViewHolder) && s.r.c.h.a((Object) this.binding, (Object) ((RecordingViewHolder) obj).binding);
            }
            return true;
        }

        @Override
        public int hashCode() {
            SoundControlBinding soundControlBinding = this.binding;
            if (soundControlBinding != null) {
                return soundControlBinding.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ViewHolder(binding=");
            sb.append(this.binding);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Items match by file name alone, so a recording whose playing state or other fields change
     * keeps its row and is only rebound; a null item ends in a throw.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {

        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            PlayableVoiceRecording playableVoiceRecording = (PlayableVoiceRecording) obj;
            PlayableVoiceRecording playableVoiceRecording2 = (PlayableVoiceRecording) obj2;
            if (playableVoiceRecording == null) {
                s.r.c.h.a("oldItem");
                throw null;
            } else if (playableVoiceRecording2 != null) {
                return s.r.c.h.a((Object) playableVoiceRecording, (Object) playableVoiceRecording2);
            } else {
                s.r.c.h.a("newItem");
                throw null;
            }
        }

        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            PlayableVoiceRecording playableVoiceRecording = (PlayableVoiceRecording) obj;
            PlayableVoiceRecording playableVoiceRecording2 = (PlayableVoiceRecording) obj2;
            if (playableVoiceRecording == null) {
                s.r.c.h.a("oldItem");
                throw null;
            } else if (playableVoiceRecording2 != null) {
                return s.r.c.h.a((Object) playableVoiceRecording.getFile().getName(), (Object) playableVoiceRecording2.getFile().getName());
            } else {
                s.r.c.h.a("newItem");
                throw null;
            }
        }
    };

    /**
     * Only rejects a null holder; the payload variant below calls this first and then does the
     * binding.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if ((RecordingViewHolder) viewHolder == null) {
            s.r.c.h.a("holder");
            throw null;
        }
    }

    /**
     * The context, every callback and dummyFile are required; the first null among them, checked
     * in parameter order, ends in a throw. The context is only checked, not stored.
     */
    public RecordingAdapter(Context context, boolean allowDelete, Function1<? super PlayableVoiceRecording, Unit> onPlayPause, Function1<? super Integer, Unit> onSeek, Function1<? super PlayableVoiceRecording, Unit> onRemove, Function0<Integer> playbackProgressProvider, File dummyFile) {
        super(DIFF_CALLBACK);
        if (context == null) {
            s.r.c.h.a("context");
            throw null;
        } else if (onPlayPause == null) {
            s.r.c.h.a("onPlayPause");
            throw null;
        } else if (onSeek == null) {
            s.r.c.h.a("onSeek");
            throw null;
        } else if (onRemove == null) {
            s.r.c.h.a("onRemove");
            throw null;
        } else if (playbackProgressProvider == null) {
            s.r.c.h.a("playbackProgressProvider");
            throw null;
        } else if (dummyFile != null) {
            this.allowDelete = allowDelete;
            this.onPlayPause = (Function1<PlayableVoiceRecording, Unit>) onPlayPause;
            this.onSeek = (Function1<Integer, Unit>) onSeek;
            this.onRemove = (Function1<PlayableVoiceRecording, Unit>) onRemove;
            this.playbackProgressProvider = playbackProgressProvider;
            this.dummyFile = dummyFile;
        } else {
            s.r.c.h.a("dummyFile");
            throw null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
        RecordingViewHolder recordingViewHolder = (RecordingViewHolder) viewHolder;
        CountDownTimer timer;
        if (recordingViewHolder == null) {
            s.r.c.h.a("holder");
            throw null;
        } else if (list != null) {
            onBindViewHolder(recordingViewHolder, i);
            PlayableVoiceRecording playableVoiceRecording = (PlayableVoiceRecording) getItem(i);
            recordingViewHolder.binding.setRecording(playableVoiceRecording);
            File file = playableVoiceRecording.getFile();
            // Missing recordings are shown with the placeholder file
            if (!file.exists()) {
                file = this.dummyFile;
            }
            // The duration in milliseconds is narrowed to int for the music bar.
            recordingViewHolder.binding.musicBar.loadFrom(file.getAbsolutePath(), (int) playableVoiceRecording.getDurationMs());
            // A playing row reuses its timer if it has one, or else creates one that counts down
            // the full duration in 64 ms ticks. Either way the timer is restarted, so ticks resume
            // from a fresh countdown on each bind.
            if (playableVoiceRecording.isPlaying()) {
                SoundControlBinding soundControlBinding = recordingViewHolder.binding;
                if (soundControlBinding.timer == null) {
                    ((VoiceRecordingBinding) soundControlBinding).timer = new PlaybackTimer(this, recordingViewHolder, playableVoiceRecording, playableVoiceRecording.getDurationMs(), 64);
                }
                timer = recordingViewHolder.binding.timer;
                if (timer != null) {
                    restartTimer(timer);
                }
            } else {
                // A stopped row shows the whole duration in seconds, so 90500 ms shows as 90. It
                // also drops its timer, so the next play builds one for the recording bound at
                // that time.
                recordingViewHolder.binding.setProgress(Integer.valueOf((int) (playableVoiceRecording.getDurationMs() / 1000)));
                timer = recordingViewHolder.binding.timer;
                if (timer != null) {
                    timer.cancel();
                }
                ((VoiceRecordingBinding) recordingViewHolder.binding).timer = null;
            }
            // Applies the new recording and progress now rather than on the next frame.
            recordingViewHolder.binding.executePendingBindings();
        } else {
            s.r.c.h.a("payloads");
            throw null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (viewGroup != null) {
            SoundControlBinding inflate = SoundControlBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            // Both buttons share one listener class, told apart by 0 for the play button and 1 for
            // the action button; the listeners are attached once per holder.
            inflate.playButton.setOnClickListener(new unnamed.VoiceRecordingClickListener(0, inflate, this));
            inflate.actionButton.setOnClickListener(new unnamed.VoiceRecordingClickListener(1, inflate, this));
            inflate.musicBar.setProgressChangeListener(new ProgressChangeListener(inflate, this));
            // This flag comes from allowDelete and is set only here, not on each bind.
            inflate.setPlaying(Boolean.valueOf(this.allowDelete));
            s.r.c.h.a((Object) inflate, "ViewSoundControlBinding.\u2026e = allowDelete\n        }");
            return new RecordingViewHolder(inflate);
        }
        s.r.c.h.a("parent");
        throw null;
    }

    /**
     * Static bridge that lets ProgressChangeListener restart a row's timer.
     */
    public static final void restartTimerFor(RecordingAdapter adapter, CountDownTimer countDownTimer) {
        adapter.restartTimer(countDownTimer);
    }

    /**
     * CountDownTimer.start begins again from the full millisInFuture, so cancel followed by start
     * resets the countdown to its full length.
     */
    public final void restartTimer(CountDownTimer countDownTimer) {
        countDownTimer.cancel();
        countDownTimer.start();
    }
}
