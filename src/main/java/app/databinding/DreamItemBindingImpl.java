/*
 * Binds a Dream and its helpers to one dream list item. Each setter stores a variable and sets one
 * bit in mDirtyFlags, and executeBindings later turns the collected bits into view updates. The
 * bits are 1 click handler, 2 tags binding, 4 recordings binding, 8 layout manager, 16 dream and
 * 32 full refresh, so each group of views is touched only when a bit it depends on is set. Click
 * listeners built in the constructor call back into onItemClick, which passes edit, delete or
 * click events for the current dream to the click handler.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.base.DreamActionListener;
import app.ui.click.ClickListener;
import fm.lucid.android.R;
import fm.lucid.android.domain.model.Dream;
import fm.lucid.android.domain.model.VoiceRecording;
import fm.lucid.android.support.view.SwipeMenuLayout;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DreamItemBindingImpl extends DreamItemBinding2 implements ClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, so mapBindings puts the barrier in
     * slot 13 of its 14-slot result.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback9;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView1;
    public final MaterialTextView mboundView11;
    public final MaterialTextView mboundView12;

    static {
        sViewsWithIds.put(R.id.barrier, 13);
    }

    public DreamItemBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, sIncludes, sViewsWithIds));
    }

    private DreamItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0 is the SwipeMenuLayout root and slots 1 to 12 are the bound views. The 0 passed
        // up means no observable fields are registered, which is why onFieldChange always returns
        // false.
        super(component, view, 0, (Barrier) bindings[13], (ImageView) bindings[3], (MaterialTextView) bindings[5], (ImageView) bindings[2], (ImageView) bindings[4], (RecyclerView) bindings[10], (MaterialTextView) bindings[8], (SwipeMenuLayout) bindings[0], (ImageView) bindings[6], (RecyclerView) bindings[9], (MaterialTextView) bindings[7]);
        // Marks everything dirty while the tags are cleared; invalidateAll at the end narrows this
        // to the single full-refresh bit 32.
        this.mDirtyFlags = -1;
        this.clarityIcon.setTag(null);
        this.timeText.setTag(null);
        this.lucidityIcon.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (MaterialTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (MaterialTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.moodIcon.setTag(null);
        this.recordingsList.setTag(null);
        this.storyView.setTag(null);
        this.menuView.setTag(null);
        this.syncIndicator.setTag(null);
        this.tagsList.setTag(null);
        this.titleView.setTag(null);
        // Tagging the root with this binding lets the library find the existing binding for the
        // view instead of creating another.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids given here are what onItemClick switches on. Id 1 goes with the inner
        // ConstraintLayout, and ids 2 and 3 go with the two text views (see the bit-32 block in
        // executeBindings).
        this.mCallback9 = new ClickListener(this, 2);
        this.mCallback10 = new ClickListener(this, 3);
        this.mCallback11 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because bit 32 alone makes every block in
            // executeBindings run.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // Notifies observers under property id 10 before scheduling a rebind; the same id routes
        // back here through setVariable. The other setters follow this pattern with their own bit
        // and id.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setRecordings(ItemBinding<VoiceRecording> recordingsBinding) {
        this.recordingsLiveData = recordingsBinding;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setClickHandler(DreamActionListener dreamActionListener) {
        this.clickHandler = dreamActionListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setDream(Dream dream) {
        this.dream = dream;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public void setTags(ItemBinding<String> tagsBinding) {
        this.tagsLiveData = tagsBinding;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (4 == i) {
            setClickHandler((DreamActionListener) obj);
        } else if (2 == i) {
            setTags((ItemBinding) obj);
        } else if (3 == i) {
            setRecordings((ItemBinding) obj);
        } else if (10 == i) {
            setLayoutManager((RecyclerView.LayoutManager) obj);
        } else if (26 != i) {
            return false;
        } else {
            setDream((Dream) obj);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        // Reads and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemBinding tagsBinding = this.tagsLiveData;
        ItemBinding recordingsBinding = this.recordingsLiveData;
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        Dream dream = this.dream;
        Dream.Clarity clarity;
        boolean clarityMissing;
        int storyVisibility;
        List tags;
        int moodVisibility;
        int recordingsVisibility;
        String story;
        boolean moodMissing;
        int tagsVisibility;
        List recordings;
        int lucidityVisibility;
        int clarityVisibility;
        Dream.Mood mood;
        long date;
        String title;
        // 54 is 32|16|4|2, and 48 is 32|16. For example, setTags alone gives j = 2: it enters
        // here, skips the dream block because the 48 bits are clear, and only re-reads the tag
        // list.
        if ((54 & j) != 0) {
            long dreamDirty = j & 48;
            if (dreamDirty != 0) {
                Dream.Lucidity lucidity;
                if (dream != null) {
                    title = dream.getTitle();
                    clarity = dream.getClarity();
                    mood = dream.getMood();
                    lucidity = dream.getLucidity();
                    story = dream.getStory();
                    date = dream.getDate();
                } else {
                    date = 0;
                    lucidity = null;
                    clarity = null;
                    mood = null;
                    title = null;
                    story = null;
                }
                clarityMissing = clarity == null;
                moodMissing = mood == null;
                // Only Lucidity.YES shows the lucidity icon; null or any other value counts as not
                // lucid.
                boolean lucid = lucidity == Dream.Lucidity.YES;
                boolean storyMissing = story == null;
                if (dreamDirty != 0) {
                    j |= clarityMissing ? 8192 | 524288 : 4096 | 262144;
                }
                if ((j & 48) != 0) {
                    j |= moodMissing ? 2048 : 1024;
                }
                if ((j & 48) != 0) {
                    j |= lucid ? 2097152 : 1048576;
                }
                if ((j & 48) != 0) {
                    j |= storyMissing ? 32768 : 16384;
                }
                // 8 is View.GONE, 4 is View.INVISIBLE and 0 is View.VISIBLE. The lucidity icon
                // keeps its space when hidden, while the other views collapse.
                storyVisibility = storyMissing ? 8 : 0;
                lucidityVisibility = lucid ? 0 : 4;
                clarityVisibility = clarityMissing ? 8 : 0;
                moodVisibility = moodMissing ? 8 : 0;
            } else {
                // These defaults never reach the views, because the view block below also requires
                // the 48 bits.
                date = 0;
                clarityVisibility = 0;
                clarity = null;
                moodVisibility = 0;
                lucidityVisibility = 0;
                mood = null;
                title = null;
                story = null;
                storyVisibility = 0;
                clarityMissing = false;
                moodMissing = false;
            }
            // 50 is 32|16|2, so tags are re-read from the dream when the tags binding, the dream
            // or everything changes.
            if ((j & 50) != 0) {
                if (dream != null) {
                    tags = dream.getTags();
                } else {
                    tags = null;
                }
                long tagsDirty = j & 48;
                if (tagsDirty != 0) {
                    boolean empty;
                    if (tags != null) {
                        empty = tags.isEmpty();
                    } else {
                        // A null tag list counts as not empty, so the tags list stays visible;
                        // only an empty list hides it.
                        empty = false;
                    }
                    if (tagsDirty != 0) {
                        j |= empty ? 512 : 256;
                    }
                    tagsVisibility = empty ? 8 : 0;
                } else {
                    tagsVisibility = 0;
                }
            } else {
                tags = null;
                tagsVisibility = 0;
            }
            // 52 is 32|16|4. The recordings list is refreshed on a recordings-binding, dream or
            // full change, and, as with tags, a null list leaves the view visible.
            if ((j & 52) != 0) {
                if (dream != null) {
                    recordings = dream.getRecordings();
                } else {
                    recordings = null;
                }
                long recordingsDirty = j & 48;
                if (recordingsDirty != 0) {
                    boolean empty;
                    if (recordings != null) {
                        empty = recordings.isEmpty();
                    } else {
                        empty = false;
                    }
                    if (recordingsDirty != 0) {
                        j |= empty ? 128 : 64;
                    }
                    recordingsVisibility = empty ? 8 : 0;
                } else {
                    recordingsVisibility = 0;
                }
            } else {
                recordingsVisibility = 0;
                recordings = null;
            }
        } else {
            lucidityVisibility = 0;
            title = null;
            clarityVisibility = 0;
            mood = null;
            clarity = null;
            tagsVisibility = 0;
            moodVisibility = 0;
            story = null;
            recordingsVisibility = 0;
            moodMissing = false;
            storyVisibility = 0;
            clarityMissing = false;
            recordings = null;
            tags = null;
            date = 0;
        }
        long syncDirty = j & 48;
        int syncMargin;
        if (syncDirty != 0) {
            // synced_gone_margin is chosen only when both clarity and mood are missing, so both
            // icons are gone. If either one is present, synced_visible_margin is used.
            boolean noDetails = clarityMissing && moodMissing;
            if (syncDirty != 0) {
                j |= noDetails ? 131072 : 65536;
            }
            syncMargin = noDetails ? R.dimen.synced_gone_margin : R.dimen.synced_visible_margin;
        } else {
            syncMargin = 0;
        }
        if ((j & 48) != 0) {
            this.clarityIcon.setVisibility(clarityVisibility);
            q.g.a.a.d.r.k.b(this.clarityIcon, clarity);
            q.g.a.a.d.r.k.a(this.timeText, date);
            this.lucidityIcon.setVisibility(lucidityVisibility);
            this.moodIcon.setVisibility(moodVisibility);
            q.g.a.a.d.r.k.b(this.moodIcon, mood);
            this.recordingsList.setVisibility(recordingsVisibility);
            o.a.a.a.a.a(this.storyView, story);
            this.storyView.setVisibility(storyVisibility);
            // layout_marginTop binding adapter for the sync indicator
            View syncView = this.syncIndicator;
            ViewGroup.LayoutParams layoutParams = syncView.getLayoutParams();
            ViewGroup.MarginLayoutParams params = layoutParams instanceof ConstraintLayout.LayoutParams
                    ? (ConstraintLayout.LayoutParams) layoutParams : null;
            if (params == null) {
                // The margin is written through ConstraintLayout.LayoutParams, so any other parent
                // stops the binding with this exception.
                throw new IllegalStateException("Views parent must be ConstraintLayout to use layout_marginTop BindingAdapter");
            }
            Context context = syncView.getContext();
            params.topMargin = (int) context.getResources().getDimension(syncMargin);
            syncView.setLayoutParams(params);
            this.tagsList.setVisibility(tagsVisibility);
            o.a.a.a.a.a(this.titleView, title);
        }
        // Only invalidateAll sets bit 32, and the constructor calls it. So the click listeners and
        // the tag spacing dimensions are passed on in the first pass and in later full refreshes
        // only.
        if ((j & 32) != 0) {
            q.g.a.a.d.r.k.a(this.mboundView1, this.mCallback11, false);
            q.g.a.a.d.r.k.a(this.mboundView11, this.mCallback9, false);
            q.g.a.a.d.r.k.a(this.mboundView12, this.mCallback10, false);
            RecyclerView tagsView = this.tagsList;
            q.g.a.a.d.r.k.a(tagsView, tagsView.getResources().getDimension(R.dimen.tag_spacing),
                    this.tagsList.getResources().getDimension(R.dimen.tag_spacing));
        }
        if ((j & 52) != 0) {
            // The recordings binding and the list taken from the dream are passed together, so a
            // change to either one refreshes the list.
            q.g.a.a.d.r.k.a(this.recordingsList, recordingsBinding, recordings, null, null, null, null);
        }
        if ((j & 40) != 0) {
            // 40 is 32|8, so the layout manager is applied on its own change or on a full refresh;
            // a null manager is passed through as it is.
            this.tagsList.setLayoutManager(layoutManager);
        }
        if ((j & 50) != 0) {
            q.g.a.a.d.r.k.a(this.tagsList, tagsBinding, tags, null, null, null, null);
        }
    }

    @Override
    public final void onItemClick(int i, View view) {
        if (i == 1) {
            DreamActionListener listener = this.clickHandler;
            Dream dream = this.dream;
            if ((listener != null ? 1 : 0) != 0) {
                listener.onDreamEdited(dream);
            }
        } else if (i == 2) {
            DreamActionListener listener = this.clickHandler;
            Dream dream = this.dream;
            if ((listener != null ? 1 : 0) != 0) {
                listener.onDreamDeleted(dream);
            }
        } else if (i == 3) {
            DreamActionListener listener = this.clickHandler;
            Dream dream = this.dream;
            if ((listener != null ? 1 : 0) != 0) {
                listener.onDreamClicked(dream);
            }
        }
    }
}
