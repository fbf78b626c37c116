/*
 * Base binding for the journal layout. `inflate` builds `fragment_journal` through the default
 * component, and the constructor keeps the dream list and add-dream text views out of the eight
 * views it receives. The fragment and view-state variables are public fields with abstract
 * setters, so the concrete binding can flag changes and rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import fm.lucid.android.R;
import fm.lucid.android.ui.journal.JournalFragment;
import app.valbetro.viewmodel.ValbeTroViewModel.ValbeTroState;

public abstract class JournalBinding extends ViewDataBinding {
	public final RecyclerView dreamsList;
	public final MaterialTextView addDreamText;
	
	public JournalFragment mFragment;
	public ValbeTroState mViewModel;
	
	/**
	 * The cast assumes the layout's generated binding is a `JournalBinding`.
	 */
	public static JournalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return (JournalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_journal, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}
	
	/**
	 * Only `dreamsList` and `addDreamText` are stored; the other views are accepted but not kept
	 * as fields here.
	 */
	public JournalBinding(Object d, View v, int i, MaterialTextView addDreamMessage, RecyclerView dreamsList, ImageView image, MaterialTextView message, ConstraintLayout messageContainer, ImageView pointer, MaterialTextView addDreamText, MaterialTextView title) {
		super(d, v, i);
		this.dreamsList = dreamsList;
		this.addDreamText = addDreamText;
	}
	
	public abstract void setFragment(JournalFragment f);
	
	public abstract void setViewModel(ValbeTroState s);
}
