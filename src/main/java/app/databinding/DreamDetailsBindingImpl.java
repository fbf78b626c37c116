/*
 * Concrete binding that turns a `Dream`, a tag item binding and a layout manager into view state.
 * Each setter stores its variable, ORs a bit into `mDirtyFlags` under the object lock and requests
 * a rebind. `executeBindings` later takes and clears those bits in one step and reapplies only the
 * view groups whose masks match. Bits 1, 2, 4 and 8 belong to the included stat bindings, 16 to
 * the tags, 32 to the layout manager, 128 to the dream and 256 to a full invalidation. Each pass
 * ends by executing the stat bindings' own work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.ActionMenuView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import fm.lucid.android.R;
import fm.lucid.android.domain.model.Dream;
import fm.lucid.android.domain.model.VoiceRecording;
import app.dream.ui.VoiceRecordingViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DreamDetailsBindingImpl extends DreamDetailsBinding {
	/**
	 * `sIncludes` says which slots are filled by included layouts, and `sViewsWithIds` maps
	 * id-only views to their slots; both are built in the static block.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Bit set of pending changes, read and written inside `synchronized(this)` everywhere except
	 * the constructor.
	 */
	public long mDirtyFlags;
	public final CoordinatorLayout rootLayout;
	
	public DreamDetailsBindingImpl(DataBindingComponent d, View v) {
		// `mapBindings` walks the inflated tree into a 13-slot array, using `sIncludes` and
		// `sViewsWithIds` to place included bindings and id-only views.
		this(d, v, ViewDataBinding.mapBindings(d, v, 13, sIncludes, sViewsWithIds));
	}
	
	private DreamDetailsBindingImpl(DataBindingComponent d, View root, Object[] b) {
		// Slot indexes must match the static block: 0 is the root, 7 to 10 the four stat includes,
		// and 11 and 12 the id-only synced icon and menu. The 4 tells the base class there are
		// four observed local fields, one per stat binding.
		super(d, root, 4, (DreamStatBinding)b[8], (MaterialTextView)b[1], (DreamStatBinding)b[9], (ActionMenuView)b[12], (DreamStatBinding)b[10], (RecyclerView)b[5], (DreamStatBinding)b[7], (LinearLayout)b[6], (MaterialTextView)b[3], (ImageView)b[11], (RecyclerView)b[4], (MaterialTextView)b[2]);
		// Setting every bit here is overwritten by `invalidateAll` at the end of the constructor,
		// which leaves only bit 256.
		this.mDirtyFlags = -1L;
		this.headerText.setTag(null);
		this.rootLayout = (CoordinatorLayout)b[0];
		this.rootLayout.setTag(null);
		this.recordingsList.setTag(null);
		this.contentLayout.setTag(null);
		this.storyView.setTag(null);
		this.tagsList.setTag(null);
		this.titleView.setTag(null);
		// Storing this binding under the `dataBinding` tag on the root lets the library find the
		// existing binding for that view.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		this.invalidateAll();
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			// Taking and zeroing the flags in one locked step means a setter running during the
			// pass sets fresh bits that cause another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ItemBinding tagAdapter = mTagAdapter;
		RecyclerView.LayoutManager layoutManager = mLayoutManager;
		// The variables are copied to locals so the whole pass works on one consistent set even if
		// a setter replaces a field meanwhile.
		Dream dream = mDream;
		long date = 0;
		int titleVisibility = 0;
		int tagsVisibility = 0;
		boolean tagsEmpty = false;
		Dream.Clarity clarity = null;
		Dream.Mood mood = null;
		Dream.Lucidity lucidity = null;
		String story = null;
		Dream.Sleep sleep = null;
		boolean sleepNull = false;
		int recordingsVisibility = 0;
		String title = null;
		int clarityVisibility = 0;
		int lucidityVisibility = 0;
		int moodVisibility = 0;
		boolean recordingsEmpty = false;
		List<VoiceRecording> recordings = null;
		List tags = null;
		int storyVisibility = 0;
		int sleepVisibility = 0;
		// 400 is 256 | 128 | 16: a dream change, a tag-adapter change or a full invalidation all
		// need the tag list read from the dream.
		if((dirtyFlags & 400L) != 0L) {
			// 384 is 256 | 128, so dream fields are recomputed only after a dream change or full
			// invalidation. Example: after `setTags` alone the flags are 16, so 16 & 400 enters
			// the outer block but 16 & 384 is 0 and this part is skipped.
			if((dirtyFlags & 384L) != 0L) {
				// With a null dream every value stays null and the date stays 0. That hides each
				// stat, the story and the title, while the recordings and tags lists stay visible
				// because their empty checks stay false.
				if(dream != null) {
					title = dream.getTitle();
					clarity = dream.getClarity();
					mood = dream.getMood();
					lucidity = dream.getLucidity();
					story = dream.getStory();
					sleep = dream.getSleep();
					recordings = dream.getRecordings();
					date = dream.getDate();
				}
				boolean titleNull = title == null;
				boolean clarityNull = clarity == null;
				boolean moodNull = mood == null;
				boolean lucidityNull = lucidity == null;
				boolean storyNull = story == null;
				sleepNull = sleep == null;
				// These extra bits are set only on the local copy; the visibility values below are
				// computed from the booleans directly.
				if((dirtyFlags & 384L) != 0L) if(titleNull) dirtyFlags |= 1024; else dirtyFlags |= 512;
				if((dirtyFlags & 384L) != 0L) if(clarityNull) dirtyFlags |= 4194304; else dirtyFlags |= 2097152;
				if((dirtyFlags & 384L) != 0L) if(moodNull) dirtyFlags |= 262144; else dirtyFlags |= 131072;
				if((dirtyFlags & 384L) != 0L) if(lucidityNull) dirtyFlags |= 16777216; else dirtyFlags |= 8388608;
				if((dirtyFlags & 384L) != 0L) if(storyNull) dirtyFlags |= 1048576; else dirtyFlags |= 524288;
				if((dirtyFlags & 384L) != 0L) if(sleepNull) dirtyFlags |= 65536; else dirtyFlags |= 32768;
				// A null recordings list counts as non-empty and keeps the list visible; only an
				// actual empty list hides it.
				if(recordings != null) recordingsEmpty = recordings.isEmpty();
				if((dirtyFlags & 384L) != 0L) if(recordingsEmpty) dirtyFlags |= 4096; else dirtyFlags |= 2048;
				// 8 is `View.GONE`; values left at 0 are `View.VISIBLE`.
				if(titleNull) titleVisibility = 8;
				if(clarityNull) clarityVisibility = 8;
				if(moodNull) moodVisibility = 8;
				if(lucidityNull) lucidityVisibility = 8;
				if(storyNull) storyVisibility = 8;
				if(sleepNull) sleepVisibility = 8;
				if(recordingsEmpty) recordingsVisibility = 8;
			}
			// Tags are read outside the 384 block because a tag-adapter change (bit 16) must still
			// pass the current tag list to the adapter call below.
			if(dream != null) {
				tags = dream.getTags();
			}
			if((dirtyFlags & 384L) != 0L) {
				// A null tag list keeps the tags list visible, and an empty one hides it, the same
				// rule as for recordings.
				if(tags != null) tagsEmpty = tags.isEmpty();
				if((dirtyFlags & 384L) != 0L) if(tagsEmpty) dirtyFlags |= 16384; else dirtyFlags |= 8192;
				if(tagsEmpty) tagsVisibility = 8;
			}
		}
		// 288 is 256 | 32, so the layout manager is applied after a full invalidation or
		// `setLayoutManager`, not after dream or tag changes.
		long layoutManagerFlags = dirtyFlags & 288L;
		// Each stat binding takes its visibility and its value from the same dream snapshot, so a
		// hidden stat still receives its null value.
		if((dirtyFlags & 384L) != 0L) {
			this.clarityStat.getRoot().setVisibility(clarityVisibility);
			this.clarityStat.setDreamStat(clarity);
			// The header text is driven by the dream's date, which is 0 when no dream is set.
			q.g.a.a.d.r.k.a(this.headerText, date);
			this.lucidityStat.getRoot().setVisibility(lucidityVisibility);
			this.lucidityStat.setDreamStat(lucidity);
			this.moodStat.getRoot().setVisibility(moodVisibility);
			this.moodStat.setDreamStat(mood);
			this.recordingsList.setVisibility(recordingsVisibility);
			this.sleepStat.getRoot().setVisibility(sleepVisibility);
			this.sleepStat.setDreamStat(sleep);
			o.a.a.a.a.a(this.storyView, story);
			this.storyView.setVisibility(storyVisibility);
			this.tagsList.setVisibility(tagsVisibility);
			o.a.a.a.a.a(this.titleView, title);
			this.titleView.setVisibility(titleVisibility);
		}
		// one-time setup, only after i() marked everything dirty
		if((dirtyFlags & 256L) != 0L) {
			// Each stat binding receives its caption from a string resource looked up through the
			// root view's resources.
			this.clarityStat.setStatValue(this.getRoot().getResources().getString(R.string.dream_details_stat_clarity));
			this.lucidityStat.setStatValue(this.getRoot().getResources().getString(R.string.dream_details_stat_lucidity));
			this.moodStat.setStatValue(this.getRoot().getResources().getString(R.string.dream_details_stat_mood));
			// With no item animator, changes to the recordings list are applied without change
			// animations.
			this.recordingsList.setItemAnimator(null);
			q.g.a.a.d.r.k.a(this.recordingsList, 0.0F, this.recordingsList.getResources().getDimension(R.dimen.recordings_spacing));
			this.sleepStat.setStatValue(this.getRoot().getResources().getString(R.string.dream_details_stat_sleep));
			q.g.a.a.d.r.k.a(this.tagsList, this.tagsList.getResources().getDimension(R.dimen.tag_spacing), this.tagsList.getResources().getDimension(R.dimen.tag_spacing));
		}
		if(layoutManagerFlags != 0L) this.tagsList.setLayoutManager(layoutManager);
		if((dirtyFlags & 400L) != 0L) {
			// Runs whenever bit 16, 128 or 256 is set, passing the copied adapter and tags; tags
			// is null when no dream is bound.
			q.g.a.a.d.r.k.a(this.tagsList, tagAdapter, tags, null, null, null, null);
		}
		// The stat bindings are executed on every pass, whatever bits were set, so their own
		// pending changes are flushed here.
		executeBindingsOn(this.sleepStat);
		executeBindingsOn(this.clarityStat);
		executeBindingsOn(this.lucidityStat);
		executeBindingsOn(this.moodStat);
	}
	
	@Override
	public boolean hasPendingBindings() {
		// Pending if this binding has bits set or any of the four stat bindings has pending work
		// of its own.
		synchronized(this) {
			if(mDirtyFlags != 0) return true;
		}
		if(this.sleepStat.hasPendingBindings()) return true;
		if(this.clarityStat.hasPendingBindings()) return true;
		if(this.lucidityStat.hasPendingBindings()) return true;
		if(this.moodStat.hasPendingBindings()) return true;
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Plain assignment, not OR: bit 256 alone selects every block in `executeBindings`,
			// because it is part of masks 400, 384, 288 and 256.
			mDirtyFlags = 256L;
		}
		// Invalidating the children makes them redo all of their own bindings on their next
		// execution.
		this.sleepStat.invalidateAll();
		this.clarityStat.invalidateAll();
		this.lucidityStat.invalidateAll();
		this.moodStat.invalidateAll();
		this.requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int i, Object d, int fieldId) {
		switch(i) {
			case 0: {
				DreamStatBinding stat = (DreamStatBinding)d;
				return onChangeClarityStat(fieldId);
			}
			case 1: {
				DreamStatBinding stat = (DreamStatBinding)d;
				return onChangeLucidityStat(fieldId);
			}
			case 2: {
				DreamStatBinding stat = (DreamStatBinding)d;
				return onChangeSleepStat(fieldId);
			}
			case 3: {
				DreamStatBinding stat = (DreamStatBinding)d;
				return onChangeMoodStat(fieldId);
			}
		}
		return false;
	}
	
	public final boolean onChangeClarityStat(int i) {
		// Only field id 0 marks the flag. Bit 1 is in none of the masks in `executeBindings`, so
		// it only makes the binding pending and triggers a pass whose child executions do the
		// work.
		if(i == 0) {
			synchronized(this) {
				this.mDirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Sleep uses bit 4 although its local field id is 2, while lucidity (id 1) uses bit 2, so the
	 * bit order differs from the id order.
	 */
	public final boolean onChangeSleepStat(int i) {
		if(i == 0) {
			synchronized(this) {
				this.mDirtyFlags |= 4;
			}
			return true;
		}
		return false;
	}
	
	public final boolean onChangeMoodStat(int i) {
		if(i == 0) {
			synchronized(this) {
				this.mDirtyFlags |= 8;
			}
			return true;
		}
		return false;
	}
	
	public final boolean onChangeLucidityStat(int i) {
		if(i == 0) {
			synchronized(this) {
				this.mDirtyFlags |= 2;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public void setLifecycleOwner(LifecycleOwner o) {
		// The owner is recorded by the base class first, then forwarded to each included stat
		// binding.
		super.setLifecycleOwner(o);
		this.sleepStat.setLifecycleOwner(o);
		this.clarityStat.setLifecycleOwner(o);
		this.lucidityStat.setLifecycleOwner(o);
		this.moodStat.setLifecycleOwner(o);
	}
	
	@Override
	public void setTags(ItemBinding<String> tagAdapter) {
		// Bit 16 rebinds the tag list adapter; property id 2 is the same id `setVariable` accepts
		// for tags.
		this.mTagAdapter = tagAdapter;
		synchronized(this) {
			this.mDirtyFlags |= 16;
		}
		this.notifyPropertyChanged(2);
		super.requestRebind();
	}
	
	@Override
	public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
		// Bit 32 only reapplies the layout manager to the tags list; id 10 matches `setVariable`.
		this.mLayoutManager = layoutManager;
		synchronized(this) {
			this.mDirtyFlags |= 32;
		}
		this.notifyPropertyChanged(10);
		super.requestRebind();
	}
	
	@Override
	public void setDream(Dream dream) {
		// Bit 128 recomputes every dream-derived view and the tag list; id 26 matches
		// `setVariable`.
		this.mDream = dream;
		synchronized(this) {
			this.mDirtyFlags |= 128;
		}
		this.notifyPropertyChanged(26);
		super.requestRebind();
	}
	
	@Override
	public boolean setVariable(int i, Object d) {
		boolean result = true;
		switch(i) {
			case 2: {
				setTags((ItemBinding<String>)d);
				break;
			}
			case 10: {
				setLayoutManager((RecyclerView.LayoutManager)d);
				break;
			}
			case 14: {
				VoiceRecordingViewModel.State s = (VoiceRecordingViewModel.State)d;
				break;
			}
			case 26: {
				setDream((Dream)d);
				break;
			}
			default: {
				result = false;
			}
		}
		return result;
	}
	
	static {
		// 13 is the total number of bound view slots, matching the count given to `mapBindings`.
		sIncludes = new ViewDataBinding.IncludedLayouts(13);
		// The four includes sit inside slot 6 (`contentLayout`) and fill slots 7 to 10, which the
		// constructor casts to the sleep, clarity, lucidity and mood bindings in that order.
		sIncludes.setIncludes(6, new String[] {"view_dream_stat_progress", "view_dream_stat_progress", "view_dream_stat_progress", "view_dream_stat_progress"}, new int[] {7, 8, 9, 10}, new int[] {R.layout.view_dream_stat_progress, R.layout.view_dream_stat_progress, R.layout.view_dream_stat_progress, R.layout.view_dream_stat_progress});
		sViewsWithIds = new SparseIntArray();
		// These views have ids but no bindings, so they are mapped by id to slots 11 and 12.
		sViewsWithIds.put(R.id.synced_icon, 11);
		sViewsWithIds.put(R.id.menu, 12);
	}
}
