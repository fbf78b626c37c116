/*
 * Binds the reality check settings screen to a RealityCheckViewModel.State and a
 * RealityCheckFragment callback. Six observables on the state are registered under field ids 0 to
 * 5: notifications enabled, silent period start and end text, seekbar progress, ringtone name, and
 * silent hours enabled. Each change to one of them sets its own bit in dirtyFlags. executeBindings
 * snapshots those bits and writes only the views they affect, and the notifications switch also
 * writes back into the state through notificationsSwitchAttrChanged. Four text views get
 * ClickListener instances whose callback ids onItemClick maps to the fragment's sound and
 * silent-period handlers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import app.settings.ui.RealityCheckViewModel;
import app.ui.click.ClickListener;
import fm.lucid.android.R;
import fm.lucid.android.ui.settings.RealityCheckFragment;

public class RealityCheckBinding2 extends RealityCheckBinding implements ClickListener.ClickCallback {

    /**
     * No included layouts; the static block sets this to null.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id to its slot in the 35-entry view array, for views reached only by
     * reference.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Listeners for the four clickable text views, built in the constructor with callback ids 1 to
     * 4.
     */
    public final View.OnClickListener soundValueClickListener;
    public final View.OnClickListener silentPeriodStartClickListener;
    public final View.OnClickListener silentPeriodEndClickListener;
    public final View.OnClickListener soundLabelClickListener;
    // Writes the switch state back into the view model (two-way binding).
    public InverseBindingListener notificationsSwitchAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the switch as the user left it. If there is no state or no realityCheckEnabled
            // field, the change is dropped.
            boolean isChecked = RealityCheckBinding2.this.notificationsSwitch.isChecked();
            RealityCheckViewModel.State state = RealityCheckBinding2.this.state;
            if (state != null) {

                ObservableBoolean realityCheckEnabled = state.realityCheckEnabled;
                if (realityCheckEnabled != null) {
                    // Setting the observable notifies this binding through field id 0, which sets
                    // bit 1 and schedules a pass. That pass finds the switch already matching and
                    // leaves it alone.
                    realityCheckEnabled.set(isChecked);
                }
            }
        }
    };
    /**
     * Bits: 1 notifications, 2 silent start, 4 frequency, 8 silent end, 16 sound name and 32
     * silent enabled (one per field id 0 to 5). Then 64 means state was replaced, 128 means
     * callback was replaced and 256 means a full invalidation.
     */
    public long dirtyFlags;

    public RealityCheckBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects 35 views: the root at 0, the bound views at 1 to 7, and the 27
        // id-only views from sViewsWithIds at 8 to 34.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 35, sIncludes, sViewsWithIds));
    }

    private RealityCheckBinding2(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The 6 matches the six field ids that onFieldChange handles.
        super(bindingComponent, view, 6,
              (ImageView) views[9],
              (View) views[28],
              (View) views[19],
              (View) views[29],
              (ImageView) views[32],
              (ConstraintLayout) views[21],
              (SeekBar) views[2],
              (SwitchCompat) views[1],
              (MaterialTextView) views[11],
              (MaterialTextView) views[27],
              (MaterialTextView) views[26],
              (MaterialTextView) views[20],
              (MaterialTextView) views[23],
              (MaterialTextView) views[30],
              (SwitchCompat) views[5],
              (MaterialTextView) views[3],
              (MaterialTextView) views[12],
              (MaterialTextView) views[14],
              (MaterialTextView) views[16],
              (MaterialTextView) views[10],
              (MaterialTextView) views[34],
              (NestedScrollView) views[8],
              (ConstraintLayout) views[31],
              (MaterialTextView) views[4],
              (ImageView) views[13],
              (ImageView) views[15],
              (ImageView) views[17],
              (MaterialTextView) views[7],
              (MaterialTextView) views[6],
              (MaterialToolbar) views[33],
              (ImageView) views[24],
              (TextView) views[25],
              (View) views[22],
              (View) views[18]);
        // Starts with all bits set; invalidateAll at the end of this constructor replaces the
        // value with 256.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.frequencySeekBar.setTag(null);
        this.notificationsSwitch.setTag(null);
        this.silentPeriodSwitch.setTag(null);
        this.soundLabel.setTag(null);
        this.soundValue.setTag(null);
        this.silentPeriodEndTime.setTag(null);
        this.silentPeriodStartTime.setTag(null);
        // Stores this binding on the root view under p.l.u.a.dataBinding so it can be read back
        // from the view.
        view.setTag(p.l.u.a.dataBinding, this);
        // Callback ids: 1 soundLabel, 2 soundValue, 3 silent start time, 4 silent end time.
        // onItemClick depends on this mapping.
        this.soundValueClickListener = new ClickListener(this, 2);
        this.silentPeriodStartClickListener = new ClickListener(this, 3);
        this.silentPeriodEndClickListener = new ClickListener(this, 4);
        this.soundLabelClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    // Dispatches the clicks registered through ClickListener by their callback id.
    @Override
    public final void onItemClick(int callbackId, View view) {
        RealityCheckFragment realityCheckFragment;

        // Ids 1 and 2, the sound label and its value, both lead to onSoundClicked, while ids 3 and
        // 4 go to the silent period start and end handlers. Unknown ids, and any click while
        // callback is null, do nothing.
        if (callbackId != 1) {
            if (callbackId != 2) {
                if (callbackId != 3) {
                    // The assignment inside the condition reads callback only when the id is 4.
                    if (callbackId == 4 && (realityCheckFragment = this.callback) != null) {

                        realityCheckFragment.onSilentPeriodEndClicked();
                    }
                } else {
                    RealityCheckFragment realityCheckFragment2 = this.callback;
                    if (realityCheckFragment2 != null) {

                        realityCheckFragment2.onSilentPeriodStartClicked();
                    }
                }
            } else {
                RealityCheckFragment realityCheckFragment3 = this.callback;
                if (realityCheckFragment3 != null) {

                    realityCheckFragment3.onSoundClicked();
                }
            }
        } else {
            RealityCheckFragment realityCheckFragment4 = this.callback;
            if (realityCheckFragment4 != null) {

                realityCheckFragment4.onSoundClicked();
            }
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        boolean notificationsEnabled;
        String silentPeriodStart;
        int frequency;
        String silentPeriodEnd;
        String soundName;
        boolean silentPeriodEnabled;
        // Snapshots and clears the bits under the lock, so bits set by setters or field changes
        // during this pass remain for the next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RealityCheckViewModel.State state = this.state;
        // 383 is 256 + 64 + 63, which covers a full pass, a new state, or any of the six field
        // bits. When only the callback changed (flags 128), nothing here runs and every value
        // keeps its default.
        if ((383 & flags) != 0) {
            // Each mask below is 256 + 64 plus one field bit, and 321 adds bit 1 for
            // notifications. For example, a silent hours change alone gives flags 32: only the 352
            // blocks run, and only silentPeriodSwitch is touched.
            if ((flags & 321) != 0) {
                ObservableBoolean notificationsObservable;
                if (state != null) {
                    notificationsObservable = state.realityCheckEnabled;
                } else {
                    notificationsObservable = null;
                }
                // Registering under id 0 routes this observable's changes to
                // onChangeNotificationsEnabled. A null state registers null and so drops the old
                // observer.
                updateRegistration(0, notificationsObservable);
                if (notificationsObservable != null) {
                    notificationsEnabled = notificationsObservable.get();
                } else {
                    // A missing state or field reads as off here; the other blocks fall back to
                    // null text or progress 0 in the same way.
                    notificationsEnabled = false;
                }
            } else {
                notificationsEnabled = false;
            }
            if ((flags & 322) != 0) {
                ObservableField<String> silentPeriodStartObservable;
                if (state != null) {
                    silentPeriodStartObservable = state.displayTimeStart;
                } else {
                    silentPeriodStartObservable = null;
                }
                updateRegistration(1, silentPeriodStartObservable);
                if (silentPeriodStartObservable != null) {
                    silentPeriodStart = silentPeriodStartObservable.get();
                } else {
                    silentPeriodStart = null;
                }
            } else {
                silentPeriodStart = null;
            }
            if ((flags & 324) != 0) {
                ObservableInt frequencyObservable;
                if (state != null) {
                    frequencyObservable = state.seekbarProgress;
                } else {
                    frequencyObservable = null;
                }
                updateRegistration(2, frequencyObservable);
                if (frequencyObservable != null) {
                    frequency = frequencyObservable.get();
                } else {
                    frequency = 0;
                }
            } else {
                frequency = 0;
            }
            if ((flags & 328) != 0) {
                ObservableField<String> silentPeriodEndObservable;
                if (state != null) {
                    silentPeriodEndObservable = state.displayTimeEnd;
                } else {
                    silentPeriodEndObservable = null;
                }
                updateRegistration(3, silentPeriodEndObservable);
                if (silentPeriodEndObservable != null) {
                    silentPeriodEnd = silentPeriodEndObservable.get();
                } else {
                    silentPeriodEnd = null;
                }
            } else {
                silentPeriodEnd = null;
            }
            if ((flags & 336) != 0) {
                ObservableField<String> soundNameObservable;
                if (state != null) {
                    soundNameObservable = state.realityCheckRingtoneName;
                } else {
                    soundNameObservable = null;
                }
                updateRegistration(4, soundNameObservable);
                if (soundNameObservable != null) {
                    soundName = soundNameObservable.get();
                } else {
                    soundName = null;
                }
            } else {
                soundName = null;
            }
            if ((flags & 352) != 0) {
                ObservableBoolean silentPeriodObservable;
                if (state != null) {
                    silentPeriodObservable = state.silentHoursEnabled;
                } else {
                    silentPeriodObservable = null;
                }
                updateRegistration(5, silentPeriodObservable);
                if (silentPeriodObservable != null) {
                    silentPeriodEnabled = silentPeriodObservable.get();
                } else {
                    silentPeriodEnabled = false;
                }
            } else {
                silentPeriodEnabled = false;
            }
        } else {
            silentPeriodStart = null;
            silentPeriodEnd = null;
            silentPeriodEnabled = false;
            soundName = null;
            notificationsEnabled = false;
            frequency = 0;
        }
        // Writes the progress only when it differs from the bar's current value.
        if ((flags & 324) != 0) {
            SeekBar seekBar = this.frequencySeekBar;
            if (frequency != seekBar.getProgress()) {
                seekBar.setProgress(frequency);
            }
        }
        if ((flags & 321) != 0) {
            // Compares first, so a value that came from the switch itself through
            // notificationsSwitchAttrChanged is not set back onto it.
            if (this.notificationsSwitch.isChecked() != notificationsEnabled) {
                this.notificationsSwitch.setChecked(notificationsEnabled);
            }
        }
        // First pass only: listeners are attached once.
        if ((flags & 256) != 0) {
            // CompoundButtonBindingAdapter.setListeners installs a check-change listener that
            // calls notificationsSwitchAttrChanged, which makes this switch two-way. With a null
            // listener, the switch is left with no check-change listener.
            if (this.notificationsSwitchAttrChanged == null) {
                this.notificationsSwitch.setOnCheckedChangeListener(null);
            } else {
                CompoundButtonBindingAdapter.setListeners(this.notificationsSwitch, null, this.notificationsSwitchAttrChanged);
            }
            q.g.a.a.d.r.k.a(this.soundLabel, this.soundLabelClickListener, false);
            q.g.a.a.d.r.k.a(this.soundValue, this.soundValueClickListener, false);
            q.g.a.a.d.r.k.a(this.silentPeriodEndTime, this.silentPeriodEndClickListener, false);
            q.g.a.a.d.r.k.a(this.silentPeriodStartTime, this.silentPeriodStartClickListener, false);
        }
        // The silent period switch is only written from the state; this class attaches nothing
        // that writes its changes back.
        if ((flags & 352) != 0) {
            if (this.silentPeriodSwitch.isChecked() != silentPeriodEnabled) {
                this.silentPeriodSwitch.setChecked(silentPeriodEnabled);
            }
        }
        if ((flags & 336) != 0) {
            // Each text view is updated only when its own field or the state changed. A null value
            // from a missing state is passed on unchanged.
            o.a.a.a.a.a(this.soundValue, soundName);
        }
        if ((flags & 328) != 0) {
            o.a.a.a.a.a(this.silentPeriodEndTime, silentPeriodEnd);
        }
        if ((322 & flags) != 0) {
            o.a.a.a.a.a(this.silentPeriodStartTime, silentPeriodStart);
        }
    }

    @Override
    public void setState(RealityCheckViewModel.State state) {
        this.state = state;
        synchronized (this) {
            // Bit 64 is in every mask from 321 to 383. A new state therefore refreshes all six
            // values and re-registers all six observables on the next pass.
            this.dirtyFlags |= 64;
        }
        // 14 is the variable id that setVariable routes to this setter.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setCallback(RealityCheckFragment realityCheckFragment) {
        this.callback = realityCheckFragment;
        synchronized (this) {
            // Bit 128 is in no mask used by executeBindings. The callback is read only at click
            // time in onItemClick, so this rebind changes no views.
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // Returns true for variable ids 14 (state) and 1 (callback) and false for any other. A
        // value of the wrong type fails the cast.
        if (14 == variableId) {
            setState((RealityCheckViewModel.State) value);
        } else if (1 != variableId) {
            return false;
        } else {
            setCallback((RealityCheckFragment) value);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int fieldId, Object object, int changedId) {
        // Field ids follow the updateRegistration slots in executeBindings: 0 notifications, 1
        // silent start, 2 frequency, 3 silent end, 4 sound name, 5 silent enabled.
        if (fieldId == 0) {
            return onChangeNotificationsEnabled(changedId);
        }
        if (fieldId == 1) {
            return onChangeSilentPeriodStart(changedId);
        }
        if (fieldId == 2) {
            return onChangeFrequency(changedId);
        }
        if (fieldId == 3) {
            return onChangeSilentPeriodEnd(changedId);
        }
        if (fieldId == 4) {
            return onChangeSoundName(changedId);
        }
        if (fieldId != 5) {
            return false;
        }
        return onChangeSilentPeriodEnabled(changedId);
    }

    /**
     * Only changedId 0 marks the slot dirty, with 1 << slot in each handler (bit 1 here). Any
     * other id returns false and sets nothing.
     */
    public final boolean onChangeNotificationsEnabled(int changedId) {
        if (changedId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeSilentPeriodStart(int changedId) {
        if (changedId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 pairs with mask 324, so only the seekbar is updated.
     */
    public final boolean onChangeFrequency(int changedId) {
        if (changedId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeSilentPeriodEnd(int changedId) {
        if (changedId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeSoundName(int changedId) {
        if (changedId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 32 pairs with mask 352, which updates only silentPeriodSwitch.
     */
    public final boolean onChangeSilentPeriodEnabled(int changedId) {
        if (changedId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count, because it has no included bindings to ask.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is in every mask, so the next pass runs every block, including the listener
            // setup.
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    static {

        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each entry gives the slot in the mapped array where that view is stored, for the
        // constructor to cast.
        sparseIntArray.put(R.id.bg_reality_check, 9);
        sparseIntArray.put(R.id.scroll_view, 8);
        sparseIntArray.put(R.id.long_arrow_right, 32);
        sparseIntArray.put(R.id.reality_check_notifications, 20);
        sparseIntArray.put(R.id.notifications_container, 21);
        sparseIntArray.put(R.id.reality_check_notifications_frequency, 23);
        sparseIntArray.put(R.id.reality_check_silent_period, 30);
        sparseIntArray.put(R.id.silent_period_container, 31);
        sparseIntArray.put(R.id.reality_check_description, 11);
        sparseIntArray.put(R.id.reality_check_tick_1, 12);
        sparseIntArray.put(R.id.reality_check_tick_2, 14);
        sparseIntArray.put(R.id.reality_check_tick_3, 16);
        sparseIntArray.put(R.id.tick_1, 13);
        sparseIntArray.put(R.id.tick_2, 15);
        sparseIntArray.put(R.id.tick_3, 17);
        sparseIntArray.put(R.id.reality_check_frequency_rarely, 26);
        sparseIntArray.put(R.id.reality_check_frequency_often, 27);
        sparseIntArray.put(R.id.tooltip_arrow, 24);
        sparseIntArray.put(R.id.tooltip_text, 25);
        sparseIntArray.put(R.id.bottom_divider_frequency, 28);
        sparseIntArray.put(R.id.bottom_divider_reality_check_notifications, 19);
        sparseIntArray.put(R.id.bottom_divider_sound, 29);
        sparseIntArray.put(R.id.top_divider_frequency, 22);
        sparseIntArray.put(R.id.top_divider_reality_check_notifications, 18);
        sparseIntArray.put(R.id.reality_check_title, 10);
        sparseIntArray.put(R.id.reality_check_toolbar, 34);
        sparseIntArray.put(R.id.toolbar, 33);
    }
}
