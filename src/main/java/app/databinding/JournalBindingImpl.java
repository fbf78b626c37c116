/*
 * Concrete journal binding that shows either the dream list or the add-dream prompt, depending on
 * whether the view state's dream list is empty, and forwards taps on the add-dream text to the
 * fragment. Bit 1 marks a change inside the observed dream list, 2 a new fragment, 4 a new view
 * state and 8 a full invalidation. `executeBindings` clears the bits under the lock and acts on
 * them. The dream list is registered as observed field 0, so changes to its contents set bit 1 and
 * schedule another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import fm.lucid.android.R;
import fm.lucid.android.domain.model.Dream;
import fm.lucid.android.ui.journal.JournalFragment;
import app.valbetro.viewmodel.ValbeTroViewModel.ValbeTroState;
import app.ui.click.ClickListener;

public class JournalBindingImpl extends JournalBinding implements ClickListener.ClickCallback {
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags;
	public final ConstraintLayout rootLayout;
	public final ConstraintLayout addDreamLayout;
	/**
	 * Created once in the constructor with source id 1 and handed, together with the add-dream
	 * text, to the setup call; clicks arrive in `onItemClick`.
	 */
	public final View.OnClickListener clickListener;
	
	public JournalBindingImpl(DataBindingComponent d, View v) {
		// `mapBindings` fills a 10-slot array, with id-only views placed through `sViewsWithIds`.
		this(d, v, ViewDataBinding.mapBindings(d, v, 10, sIncludes, sViewsWithIds));
	}
	
	private JournalBindingImpl(DataBindingComponent d, View root, Object[] b) {
		// The 1 is the number of observed local fields: the dream list, registered as field 0.
		super(d, root, 1, (MaterialTextView)b[5], (RecyclerView)b[1], (ImageView)b[9], (MaterialTextView)b[8], (ConstraintLayout)b[6], (ImageView)b[4], (MaterialTextView)b[3], (MaterialTextView)b[7]);
		this.mDirtyFlags = -1L;
		this.dreamsList.setTag(null);
		this.rootLayout = (ConstraintLayout)b[0];
		this.rootLayout.setTag(null);
		this.addDreamLayout = (ConstraintLayout)b[2];
		this.addDreamLayout.setTag(null);
		this.addDreamText.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Built after the base constructor and before `invalidateAll`, so it exists when the first
		// `executeBindings` uses it.
		this.clickListener = new ClickListener(this, 1);
		this.invalidateAll();
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ObservableList<Dream> dreams = null;
		ValbeTroState viewModel = mViewModel;
		// 13 is 8 | 4 | 1: visibilities are recomputed after a full invalidation, a new view state
		// or a change to the dream list. A fragment change (bit 2) alone does nothing in this
		// pass.
		long l = dirtyFlags & 13L;
		if(l != 0L) {
			if(viewModel != null) {
				dreams = viewModel.dreams;
			}
			// Points observed field 0 at the list read in this pass, so changes to that list reach
			// `onFieldChange`.
			this.updateRegistration(0, dreams);
			boolean empty = false;
			if(dreams != null) empty = dreams.isEmpty();
			if(l != 0L) if(empty) dirtyFlags |= 32 | 128; else dirtyFlags |= 16 | 64;
			// Example: an empty list gives the prompt 0 (`View.VISIBLE`) and the list 4
			// (`View.INVISIBLE`), while a non-empty one gives the prompt 8 (`View.GONE`) and the
			// list 0. A null view state or list counts as non-empty.
			int layoutVisibility = empty ? 0 : 8;
			int listVisibility = empty ? 4 : 0;
			this.dreamsList.setVisibility(listVisibility);
			this.addDreamLayout.setVisibility(layoutVisibility);
		}
		// one-time setup, only after i() marked everything dirty
		if((dirtyFlags & 8L) != 0L) {
			q.g.a.a.d.r.k.a(this.dreamsList, 0.0F, this.dreamsList.getResources().getDimension(R.dimen.dreams_spacing));
			q.g.a.a.d.r.k.a(this.addDreamText, this.clickListener, false);
		}
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if(mDirtyFlags != 0) return true;
		}
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigned, not ORed; bit 8 is part of mask 13 as well, so a full invalidation also
			// recomputes the visibilities.
			mDirtyFlags = 8;
		}
		this.requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int i, Object d, int fieldId) {
		// Local field 0 is the dream list; only notifications with field id 0 mark bit 1, and
		// other ids return false.
		switch(i) {
			case 0: {
				ObservableList dreams = (ObservableList)d;
				return onChangeViewModelDreams(fieldId);
			}
		}
		return false;
	}
	
	public final boolean onChangeViewModelDreams(int i) {
		if(i == 0) {
			synchronized(this) {
				this.mDirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public void setFragment(JournalFragment fragment) {
		// The fragment is read only at click time in `onItemClick`, so bit 2 needs no work in
		// `executeBindings`.
		this.mFragment = fragment;
		synchronized(this) {
			this.mDirtyFlags |= 2;
		}
		this.notifyPropertyChanged(1);
		super.requestRebind();
	}
	
	@Override
	public void setViewModel(ValbeTroState s) {
		this.mViewModel = s;
		synchronized(this) {
			this.mDirtyFlags |= 4;
		}
		// Bit 4 falls in mask 13, so a new view state re-reads its dream list and re-registers it.
		this.notifyPropertyChanged(14);
		super.requestRebind();
	}
	
	@Override
	public boolean setVariable(int i, Object d) {
		boolean result = true;
		switch(i) {
			case 1: {
				setFragment((JournalFragment)d);
				break;
			}
			case 14: {
				setViewModel((ValbeTroState)d);
				break;
			}
			default: {
				result = false;
			}
		}
		return result;
	}
	
	@Override
	public final void onItemClick(int sourceId, View v) {
		JournalFragment fragment = this.mFragment;
		boolean hasFragment = false;
		if(fragment != null) {
			hasFragment = true;
		}
		if(hasFragment) {
			fragment.openReminderEntry();
		}
	}
	
	static {
		// There are no included layouts; the listed ids map id-only views to slots 4 to 9,
		// matching the constructor casts.
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.pointer, 4);
		sViewsWithIds.put(R.id.add_dream_message, 5);
		sViewsWithIds.put(R.id.message_container, 6);
		sViewsWithIds.put(R.id.title, 7);
		sViewsWithIds.put(R.id.message, 8);
		sViewsWithIds.put(R.id.image, 9);
	}
}
