/*
 * Concrete binding for a voice recording row that shows a play or pause icon, the elapsed time,
 * and the state of an action button. The setters for progress, playing and recording each store
 * their value in a parent field, set their own dirty bit and request a rebind. executeBindings
 * then takes and clears the bits under the lock and updates only the views whose bit, or the
 * full-rebind bit 0x10, was set. The timer variable is only stored.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.format.DateUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.oze.music.musicbar.FixedMusicBar;

import fm.lucid.android.R;
import fm.lucid.android.domain.model.PlayableVoiceRecording;

public class VoiceRecordingBinding extends SoundControlBinding{
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root and slots 1 to 3 are the bound views: the two image views and the time
     * label. The two id-mapped views take slots 4 and 5, so mapBindings is given 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bar_container, 4);
        sViewsWithIds.put(R.id.bar, 5);
    }
    /**
     * Bit 0x1 is progress, 0x4 playing, 0x8 recording and 0x10 a full rebind. Starting at -1 keeps
     * bindings pending from construction.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootView;
    public final MaterialTextView timeLabel;

    public VoiceRecordingBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private VoiceRecordingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (FixedMusicBar) bindings[5]
                , (FrameLayout) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
        );
        this.playButton.setTag((Object) null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag((Object) null);
        this.timeLabel = (MaterialTextView) bindings[2];
        this.timeLabel.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        view.setTag(p.l.u.a.dataBinding, this);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each accepted id casts to its expected type, so a value of the wrong type throws
        // ClassCastException; unknown ids return false.
        if (24 == variableId) {
            setProgress((Integer) variable);
        }
        else if (8 == variableId) {
            // Stored straight into the field with no dirty bit and no rebind, since
            // executeBindings does not read the timer.
            this.timer = (CountDownTimer) variable;
        }
        else if (12 == variableId) {
            setPlaying((Boolean) variable);
        }
        else if (22 == variableId) {
            setRecording((PlayableVoiceRecording) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Integer progress = this.progressValue;
        Boolean playing = this.playingValue;
        PlayableVoiceRecording recording = this.mRecording;
        boolean recordingIsPlaying = false;
        // safeUnbox turns a null Integer into 0, so an unset progress shows as "00:00".
        int progressLabel = (dirtyFlags & 0x11L) != 0L ? ViewDataBinding.safeUnbox(progress) : 0;
        // A null Boolean unboxes to false.
        boolean playingAsBoolean = (dirtyFlags & 0x14L) != 0L ? ViewDataBinding.safeUnbox(playing) : false;
        long recordingChanged = dirtyFlags & 0x18L;
        Drawable recordingDrawable;
        if (recordingChanged != 0L) {
            // A null recording counts as not playing, so the play icon is chosen.
            if (recording != null) {
                recordingIsPlaying = recording.isPlaying();
            }
            if (recordingChanged != 0L) {
                // Bits 64 and 32 note the chosen icon only in the local copy; no later test reads
                // them.
                dirtyFlags |= recordingIsPlaying ? 64L : 32L;
            }
            // The drawable is looked up through the play button's resources each time the
            // recording bit or the full-rebind bit is set.
            recordingDrawable = ViewDataBinding.getDrawableFromResource(this.playButton, recordingIsPlaying ? R.drawable.ic_pause : R.drawable.ic_play);
        }
        else {
            recordingDrawable = null;
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            // play pause icon
            this.playButton.setImageDrawable(recordingDrawable);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            TextView label = this.timeLabel;
            // Progress is treated as whole seconds: 75 formats as "01:15" and 3725 as "1:02:05".
            long seconds = progressLabel;
            label.setText(DateUtils.formatElapsedTime(seconds));
        }
        // The action button is updated only on a playing change or a full rebind, and a null
        // playing value arrives as false.
        if ((dirtyFlags & 0x14L) != 0L) {
            q.g.a.a.d.r.k.b(this.actionButton, playingAsBoolean);
        }
    }

    @Override
    public void setRecording(PlayableVoiceRecording value) {
        this.mRecording = value;
        synchronized (this) {
            // Bit 0x8 alone redraws only the icon; the time label and the action button keep their
            // state on that pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPlaying(Boolean value) {
        this.playingValue = value;
        synchronized (this) {
            // Bit 0x4 alone updates only the action button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setProgress(Integer value) {
        this.progressValue = value;
        synchronized (this) {
            // Bit 0x1 alone updates only the time label, so frequent progress updates leave the
            // icon untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask tested in executeBindings, so this bit alone refreshes
            // all three views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
