/*
 * Binds the dream entry screen to a DataFragment.UiState and sends six tap targets to the
 * DataFragment held in viewModel. Setters and the onChange handlers only OR bits into mDirtyFlags:
 * 0x1 to 0x40 are the seven observable state fields registered in slots 0 to 6, 0x80 is a new
 * state, 0x100 a new viewModel and 0x200 a full invalidate. executeBindings takes those bits and
 * re-reads and re-registers each observable whose own bit, the state bit or the invalidate bit is
 * set. It then updates only the views tied to those observables. Two InverseBindingListeners carry
 * edited text back into the state.
 */
package app.databinding;

import android.app.DatePickerDialog;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.vanniktech.rxpermission.RxPermission;

import java.io.File;

import app.dream.entry.DataFragment;
import app.dream.entry.DateSetListener;
import app.dream.entry.RecordingStartConsumer;
import app.dream.entry.SearchActionListener;
import app.dream.entry.TimeSetFunction;
import app.timepicker.CallbackTimePickerDialog;
import app.ui.click.ClickListener;
import app.core.binding.ObservableValue;
import fm.lucid.android.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public class RecordingDetailsBinding extends DreamEntryDataBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.title_label, 16);
        sViewsWithIds.put(R.id.date_label, 17);
        sViewsWithIds.put(R.id.time_label, 18);
        sViewsWithIds.put(R.id.story_label, 19);
        sViewsWithIds.put(R.id.new_tag_label, 20);
        sViewsWithIds.put(R.id.tag, 21);
    }

    // Copies the edited title text back into the state.
    public InverseBindingListener titleWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If state or its title field is null, the edit is dropped without error.
            final String text = o.a.a.a.a.d(RecordingDetailsBinding.this.titleInput);
            final DataFragment.UiState state = RecordingDetailsBinding.this.state;
            if (state != null) {
                final ObservableField<String> title = state.title;
                if (title != null) {
                    title.set(text);
                }
            }
        }
    };
    // Copies the edited story text back into the state.
    public InverseBindingListener notesWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The story is read from titleText, the same view executeBindings fills from
            // state.story, so the view and the field stay in step.
            final String text = o.a.a.a.a.d(RecordingDetailsBinding.this.titleText);
            final DataFragment.UiState state = RecordingDetailsBinding.this.state;
            if (state != null) {
                final ObservableField<String> story = state.story;
                if (story != null) {
                    story.set(text);
                }
            }
        }
    };
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x200 before any
     * pass runs.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final ConstraintLayout dreamLayout;
    @Nullable
    public final View.OnClickListener editFocusListener;
    @Nullable
    public final View.OnClickListener dateClickListener;
    @Nullable
    public final View.OnClickListener recordClickListener;
    @Nullable
    public final View.OnClickListener timeClickListener;
    @Nullable
    public final View.OnClickListener stopRecordingListener;
    @Nullable
    public final View.OnClickListener clearTextListener;

    public RecordingDetailsBinding(@NonNull final DataBindingComponent component, @NonNull final View root) {
        // 22 is the highest view slot, 21, plus one; the seven views in slots 15 to 21 are found
        // by id.
        this(component, root, ViewDataBinding.mapBindings(component, root, 22, sIncludes, sViewsWithIds));
    }

    private RecordingDetailsBinding(@NonNull final DataBindingComponent _bindingComponent, @NonNull final View _root, @Nullable final Object[] _bindings) {
        // 7 is the number of observable slots, 0 to 6, used by updateRegistration and
        // onFieldChange.
        super(_bindingComponent, _root, 7
                , (MaterialTextView) _bindings[9]
                , (MaterialTextView) _bindings[8]
                , (ImageView) _bindings[14]
                , (CoordinatorLayout) _bindings[0]
                , (ConstraintLayout) _bindings[7]
                , (TextView) _bindings[2]
                , (MaterialTextView) _bindings[17]
                , (MaterialTextView) _bindings[20]
                , (View) _bindings[11]
                , (MaterialTextView) _bindings[12]
                , (RecyclerView) _bindings[6]
                , (NestedScrollView) _bindings[15]
                , (MaterialTextView) _bindings[10]
                , (EditText) _bindings[4]
                , (MaterialTextView) _bindings[19]
                , (EditText) _bindings[21]
                , (RecyclerView) _bindings[5]
                , (TextView) _bindings[3]
                , (MaterialTextView) _bindings[18]
                , (EditText) _bindings[1]
                , (MaterialTextView) _bindings[16]
        );
        this.headerText.setTag(null);
        this.dateText.setTag(null);
        this.iconImage.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.moodText.setTag(null);
        this.dreamLayout = (ConstraintLayout) _bindings[13];
        this.dreamLayout.setTag(null);
        this.dividerView.setTag(null);
        this.tagsText.setTag(null);
        this.tagList.setTag(null);
        this.noteTitleText.setTag(null);
        this.titleInput.setTag(null);
        this.attachmentList.setTag(null);
        this.countText.setTag(null);
        this.titleText.setTag(null);
        _root.setTag(p.l.u.a.dataBinding, this);

        // Ids as handled in onItemClick: 1 date picker, 2 time picker, 3 open the tag form, 4
        // start recording, 5 stop recording, 6 close the tag form.
        this.editFocusListener = new ClickListener(this, 3);
        this.dateClickListener = new ClickListener(this, 1);
        this.recordClickListener = new ClickListener(this, 4);
        this.timeClickListener = new ClickListener(this, 2);
        this.stopRecordingListener = new ClickListener(this, 5);
        this.clearTextListener = new ClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public final void onItemClick(final int callbackId, final View view) {
        // Every case re-reads viewModel and does nothing when it is null.
        switch (callbackId) {
            case 1: {
                final DataFragment fragment = this.viewModel;
                if (fragment != null) {
                    final DataFragment.UiState state = fragment.state;
                    // state.date holds epoch milliseconds, turned into a date-time in the device's
                    // default zone.
                    final ZonedDateTime date = ZonedDateTime.ofInstant(Instant.ofEpochMilli(state.date.get()), ZoneId.systemDefault());
                    final int day = date.getDayOfMonth();
                    final int month = date.getMonthValue();
                    final int year = date.getYear();
                    final Context context = fragment.requireContext();
                    final DateSetListener listener = new DateSetListener(fragment, date);
                    // DatePickerDialog months run 0 to 11 while getMonthValue runs 1 to 12, hence
                    // month - 1; for example, 15 March 2024 opens as 2024, 2, 15.
                    new DatePickerDialog(context, R.style.Theme_App_Dialog_DatePicker, listener, year, month - 1, day).show();
                }
                break;
            }
            case 2: {
                final DataFragment fragment = this.viewModel;
                if (fragment != null) {
                    final DataFragment.UiState state = fragment.state;
                    final ZonedDateTime dreamTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(state.date.get()), ZoneId.systemDefault());
                    final int hour = dreamTime.getHour();
                    final int minute = dreamTime.getMinute();
                    final Context context = fragment.requireContext();
                    // The picker opens on the stored hour and minute, so 23:05 passes 23 and 5;
                    // TimeSetFunction receives the fragment and the full date-time.
                    final TimeSetFunction listener = new TimeSetFunction(fragment, dreamTime);
                    new CallbackTimePickerDialog(context, R.style.Theme_App_Dialog_TimePicker, listener, hour, minute, true).show();
                }
                break;
            }
            case 3: {
                final DataFragment fragment = this.viewModel;
                if (fragment != null) {
                    // fragment.binding is re-read and cast before each step, and a step is skipped
                    // if the binding, its state or the field it needs is null.
                    final DreamEntryDataBinding binding = (DreamEntryDataBinding) fragment.binding;
                    if (binding != null) {
                        final DataFragment.UiState state = binding.getState();
                        if (state != null) {
                            final ObservableBoolean newTagFormVisible = state.newTagFormVisible;
                            if (newTagFormVisible != null) {
                                // Opening the form sets the flag that executeBindings, through bit
                                // 0x40, turns into contentLayout INVISIBLE and dreamLayout
                                // VISIBLE.
                                newTagFormVisible.set(true);
                            }
                        }
                    }
                    final DreamEntryDataBinding binding2 = (DreamEntryDataBinding) fragment.binding;
                    if (binding2 != null) {
                        final EditText bodyInput = binding2.bodyInput;
                        if (bodyInput != null) {
                            bodyInput.requestFocus();
                        }
                    }
                    final DreamEntryDataBinding binding3 = (DreamEntryDataBinding) fragment.binding;
                    if (binding3 != null) {
                        final EditText bodyInput2 = binding3.bodyInput;
                        if (bodyInput2 != null) {
                            q.g.a.a.d.r.k.b(bodyInput2);
                        }
                    }
                    final DreamEntryDataBinding binding4 = (DreamEntryDataBinding) fragment.binding;
                    if (binding4 != null) {
                        final EditText bodyInput3 = binding4.bodyInput;
                        if (bodyInput3 != null) {
                            // After this, editor actions on bodyInput go to a SearchActionListener
                            // for this fragment.
                            bodyInput3.setOnEditorActionListener(new SearchActionListener(fragment));
                        }
                    }
                }
                break;
            }
            case 4: {
                final DataFragment fragment = this.viewModel;
                if (fragment != null) {
                    RxPermission rxPermission = fragment.getRxPermission();
                    // The RECORD_AUDIO request result goes to RecordingStartConsumer, and the
                    // subscription is handed to the fragment's untilStop.
                    final Disposable permissionDisposable = rxPermission.request("android.permission.RECORD_AUDIO").subscribe(new RecordingStartConsumer(fragment));
                    fragment.untilStop(permissionDisposable);
                }
                break;
            }
            case 5: {
                final DataFragment fragment = this.viewModel;
                if (fragment != null) {
                    // The recording is added to the fragment's view model only when both the
                    // recorder and recordingFile are present.
                    fragment.setKeepScreenOn(false);
                    final MediaRecorder mediaRecorder = fragment.mediaRecorder;
                    if (mediaRecorder != null) {
                        final File recordingFile = fragment.recordingFile;
                        if (recordingFile != null) {
                            // The duration is the difference between SystemClock.elapsedRealtime()
                            // and recordingStartTime; a start of 120000 and a stop at 185000 gives
                            // 65000.
                            final long delta = SystemClock.elapsedRealtime() - fragment.recordingStartTime;
                            fragment.getVm().addRecordingFile(recordingFile, delta);
                        }
                        try {
                            mediaRecorder.stop();
                        } catch (RuntimeException e) {
                            // Stopping right after start can throw; the recorder is still released.
                        }
                        mediaRecorder.release();
                    }
                    // The fields are reset even when no recorder existed, so a second stop tap
                    // only clears keep-screen-on and the recording state.
                    fragment.recordingFile = null;
                    fragment.mediaRecorder = null;
                    fragment.recordingStartTime = 0;
                    fragment.setRecordingState(false);
                }
                break;
            }
            case 6: {
                final DataFragment fragment = this.viewModel;
                if (fragment != null) {
                    final DreamEntryDataBinding binding = (DreamEntryDataBinding) fragment.binding;
                    if (binding != null) {
                        final DataFragment.UiState state = binding.getState();
                        if (state != null) {
                            final ObservableBoolean newTagFormVisible = state.newTagFormVisible;
                            if (newTagFormVisible != null) {
                                // This is the reverse of case 3: hide the form, empty bodyInput,
                                // drop its focus, then pass it to k.a.
                                newTagFormVisible.set(false);
                            }
                        }
                    }
                    final DreamEntryDataBinding binding2 = (DreamEntryDataBinding) fragment.binding;
                    if (binding2 != null) {
                        final EditText bodyInput = binding2.bodyInput;
                        if (bodyInput != null) {
                            bodyInput.setText(null);
                        }
                    }
                    final DreamEntryDataBinding binding3 = (DreamEntryDataBinding) fragment.binding;
                    if (binding3 != null) {
                        final EditText bodyInput2 = binding3.bodyInput;
                        if (bodyInput2 != null) {
                            bodyInput2.clearFocus();
                        }
                    }
                    final DreamEntryDataBinding binding4 = (DreamEntryDataBinding) fragment.binding;
                    if (binding4 != null) {
                        final EditText bodyInput3 = binding4.bodyInput;
                        if (bodyInput3 != null) {
                            q.g.a.a.d.r.k.a(bodyInput3);
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are read and cleared under the lock; bits set by observables during the pass
        // stay for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Locals start as null, 0 or false, and only sections with dirty bits overwrite them; a
        // null state leaves each observable null, which reads as empty text, date 0 and false
        // flags.
        final DataFragment.UiState state = this.state;
        ObservableList tags = null;
        int dreamVisibility = 0;
        ItemBinding tagsBinding = null;
        String titleValue = null;
        String storyValue = null;
        String progressText = null;
        ObservableField<String> title = null;
        ObservableField<String> notes = null;
        int tagsVisibility = 0;
        ObservableLong date = null;
        int contentVisibility = 0;
        long date1 = 0L;
        int tagsListVisibility = 0;
        int recordingVisibility = 0;
        ObservableBoolean recording = null;
        ObservableBoolean newTagFormVisibility = null;
        ObservableValue<String> recordingProgress = null;

        // 0x2ff holds every bit except 0x100, so a viewModel change alone recomputes nothing; the
        // tap handlers read viewModel themselves.
        if ((0x2ffL & dirtyFlags) != 0) {

            // Each section uses the base 0x280, the invalidate and state bits, plus its own field
            // bit: tags 0x20 here, then title 0x1, date 0x2, recording 0x4, progress 0x8, story
            // 0x10 and the tag form 0x40.
            final long tagsDirty = dirtyFlags & 0x2a0L;
            if (tagsDirty != 0) {
                if (state != null) {
                    tagsBinding = state.tagsBinding;
                    tags = state.tags;
                }
                // Registering slot 5 follows the current tags list in place of any earlier one, so
                // its changes arrive as onFieldChange with slot 5.
                this.updateRegistration(5, tags);

                boolean empty = false;
                if (tags != null) {
                    empty = tags.isEmpty();
                }
                if (tagsDirty != 0) {
                    dirtyFlags |= empty ? 2048L : 1024L;
                }
                // 8 is View.GONE, so an empty list hides attachmentList; a null list counts as not
                // empty and stays VISIBLE.
                tagsVisibility = empty ? 8 : 0;
            }

            if ((dirtyFlags & 0x281L) != 0) {
                if (state != null) {
                    title = state.title;
                }
                this.updateRegistration(0, title);

                if (title != null) {
                    titleValue = title.get();
                }
            }

            if ((dirtyFlags & 0x282L) != 0) {
                if (state != null) {
                    date = state.date;
                }
                this.updateRegistration(1, date);

                if (date != null) {
                    // With a null state or date, date1 stays 0 and the epoch instant is formatted.
                    date1 = date.get();
                }
            }

            final long recordingDirty = dirtyFlags & 0x284L;
            if (recordingDirty != 0) {
                if (state != null) {
                    recording = state.recording;
                }
                this.updateRegistration(2, recording);

                boolean recordingState = false;
                if (recording != null) {
                    recordingState = recording.get();
                }

                if (recordingDirty != 0) {
                    dirtyFlags |= recordingState ? 0x8000L | 131072L : 0x4000L | 65536L;
                }

                // While recording, headerText is INVISIBLE (4) and dividerView, tagsText and
                // noteTitleText are VISIBLE (0); when not recording, the two sides swap.
                recordingVisibility = recordingState ? 4 : 0;

                tagsListVisibility = recordingState ? 0 : 4;
            }

            if ((dirtyFlags & 0x288L) != 0) {
                if (state != null) {
                    recordingProgress = state.recordingProgress;
                }
                this.updateRegistration(3, recordingProgress);

                if (recordingProgress != null) {
                    progressText = recordingProgress.get();
                }
            }

            if ((dirtyFlags & 0x290L) != 0) {
                if (state != null) {
                    notes = state.story;
                }
                this.updateRegistration(4, notes);

                if (notes != null) {
                    storyValue = notes.get();
                }
            }

            final long formDirty = dirtyFlags & 0x2c0L;
            if (formDirty != 0) {
                if (state != null) {
                    newTagFormVisibility = state.newTagFormVisible;
                }
                this.updateRegistration(6, newTagFormVisibility);

                boolean formVisible = false;
                if (newTagFormVisibility != null) {
                    formVisible = newTagFormVisibility.get();
                }
                if (formDirty != 0) {
                    dirtyFlags |= formVisible ? 0x2000L | 524288L : 0x1000L | 262144L;
                }

                // An open tag form makes contentLayout INVISIBLE and dreamLayout VISIBLE; a closed
                // or null form does the opposite.
                contentVisibility = formVisible ? 4 : 0;

                dreamVisibility = formVisible ? 0 : 4;
            }
        }

        if ((0x284L & dirtyFlags) != 0) {
            this.headerText.setVisibility(recordingVisibility);
            this.dividerView.setVisibility(tagsListVisibility);
            this.tagsText.setVisibility(tagsListVisibility);
            this.noteTitleText.setVisibility(tagsListVisibility);
        }
        // One-time setup on the first binding pass.
        if ((0x200L & dirtyFlags) != 0) {
            // Only invalidateAll sets 0x200, so this setup runs again after any later
            // invalidateAll; each view is paired with the listener whose id onItemClick handles.
            q.g.a.a.d.r.k.a(this.headerText, this.recordClickListener, false);
            q.g.a.a.d.r.k.a(this.dateText, this.editFocusListener, false);
            q.g.a.a.d.r.k.a(this.iconImage, this.clearTextListener, false);
            q.g.a.a.d.r.k.a(this.moodText, this.dateClickListener, false);
            // Item animations on tagList are turned off, and recordings_spacing is passed as the
            // second spacing value after 0.
            this.tagList.setItemAnimator(null);
            final RecyclerView video = this.tagList;
            final float horizontalSpacing = video.getResources().getDimension(R.dimen.recordings_spacing);
            q.g.a.a.d.r.k.a(video, 0.0f, horizontalSpacing);
            q.g.a.a.d.r.k.a(this.noteTitleText, this.stopRecordingListener, false);
            // titleInput gets titleWatcher here and titleText gets notesWatcher below, so edits
            // flow back into the state while the text setters further down flow the state into
            // these views.
            o.a.a.a.a.a(this.titleInput, null, null, null, this.titleWatcher);
            final RecyclerView avatarList = this.attachmentList;
            final float spacing = avatarList.getResources().getDimension(R.dimen.tag_spacing_editing);
            // attachmentList gets tag_spacing_editing for both spacing values.
            q.g.a.a.d.r.k.a(avatarList, spacing, this.attachmentList.getResources().getDimension(R.dimen.tag_spacing_editing));
            q.g.a.a.d.r.k.a(this.countText, this.timeClickListener, false);
            o.a.a.a.a.a(this.titleText, null, null, null, this.notesWatcher);
        }

        if ((dirtyFlags & 0x2c0L) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
            this.dreamLayout.setVisibility(dreamVisibility);
        }

        if ((dirtyFlags & 0x282L) != 0) {
            final TextView yearView = this.moodText;
            // moodText shows the date with its year and countText the time of day, both from the
            // same epoch-millisecond value in date1.
            yearView.setText(DateUtils.formatDateTime(yearView.getContext(), date1, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR));
            final TextView timeView = this.countText;
            timeView.setText(DateUtils.formatDateTime(timeView.getContext(), date1, DateUtils.FORMAT_SHOW_TIME));
        }

        if ((dirtyFlags & 0x288L) != 0) {
            // The recording progress text is shown in tagsText, the title in titleInput and the
            // story in titleText, each only when its own bit, the state bit or the invalidate bit
            // is set.
            o.a.a.a.a.a(this.tagsText, progressText);
        }

        if ((0x281L & dirtyFlags) != 0) {
            o.a.a.a.a.a(this.titleInput, titleValue);
        }

        if ((0x2a0L & dirtyFlags) != 0) {
            this.attachmentList.setVisibility(tagsVisibility);
            // The tags list and its item binding are passed together; with a null state both are
            // null.
            q.g.a.a.d.r.k.a(this.attachmentList, tagsBinding, tags, null, null, null, null);
        }

        if ((0x290L & dirtyFlags) != 0) {
            o.a.a.a.a.a(this.titleText, storyValue);
        }
    }

    @Override
    public void setState(@Nullable final DataFragment.UiState state) {
        this.state = state;
        synchronized (this) {
            // Every section mask except the 0x200 setup includes 0x80, so a new state re-reads and
            // re-registers all seven observables.
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable final DataFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x100 is outside 0x2ff, so no view changes follow; only the tap handlers use
            // viewModel.
            this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Id 14 is the state and id 1 the fragment; other ids return false.
        if (14 == variableId) {
            setState((DataFragment.UiState) variable);
        } else if (1 == variableId) {
            setViewModel((DataFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each slot maps to one handler
        // and dirty bit: 0 title 0x1, 1 date 0x2, 2 recording 0x4, 3 progress 0x8, 4 story 0x10, 5
        // tags 0x20, 6 tag form 0x40.
        switch (localFieldId) {
            case 0: {
                final ObservableField title = (ObservableField) object;
                return onChangeTitle(fieldId);
            }
            case 1: {
                final ObservableLong date = (ObservableLong) object;
                return onChangeDate(fieldId);
            }
            case 2: {
                final ObservableBoolean recording = (ObservableBoolean) object;
                return onChangeRecording(fieldId);
            }
            case 3: {
                final ObservableValue recordingProgress = (ObservableValue) object;
                return onChangeText(fieldId);
            }
            case 4: {
                final ObservableField story = (ObservableField) object;
                return onChangeNotes(fieldId);
            }
            case 5: {
                final ObservableList tags = (ObservableList) object;
                return onChangeEmpty(fieldId);
            }
            case 6: {
                final ObservableBoolean newTagFormVisibility = (ObservableBoolean) object;
                return onChangeTags(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeDate(final int fieldId) {
        // Only fieldId 0, a change to the whole observable, sets the bit and returns true; other
        // ids return false and nothing is rebound.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRecording(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTags(final int fieldId) {
        // Handles slot 6, the new-tag form flag, by setting bit 0x40.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeText(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitle(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEmpty(final int fieldId) {
        // Slot 5, the tags list, sets 0x20, so the next pass checks emptiness again and rebinds
        // the list.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x100 from setViewModel, even though
        // executeBindings changes no view for it.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public final boolean onChangeNotes(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x200, which every section mask includes, so the next pass
            // recomputes every view and repeats the one-time setup.
            this.mDirtyFlags = 0x200L;
        }
        this.requestRebind();
    }
}
