/*
 * Base binding for the dream-details layout. `inflate` builds `fragment_dream_details` through the
 * library's default component, and the concrete binding's constructor hands in the views already
 * found. The class holds the view references, four nested stat bindings and three bindable
 * variables: the tag item binding, the layout manager and the dream. Those variables are read
 * through plain getters and written through abstract setters, so the concrete class can mark its
 * dirty flags and schedule a rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.ActionMenuView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import fm.lucid.android.R;
import fm.lucid.android.domain.model.Dream;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public abstract class DreamDetailsBinding extends ViewDataBinding {
	public final DreamStatBinding clarityStat;
	public final MaterialTextView headerText;
	public final DreamStatBinding lucidityStat;
	public final ActionMenuView menuView;
	public final DreamStatBinding moodStat;
	public final RecyclerView recordingsList;
	public final DreamStatBinding sleepStat;
	public final LinearLayout contentLayout;
	public final MaterialTextView storyView;
	public final RecyclerView tagsList;
	public final MaterialTextView titleView;
	
	public ItemBinding<String> mTagAdapter;
	public RecyclerView.LayoutManager mLayoutManager;
	public Dream mDream;
	
	/**
	 * The cast assumes the layout's generated binding is a `DreamDetailsBinding`; `attachToParent`
	 * is passed through unchanged.
	 */
	public static DreamDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return (DreamDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dream_details, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}
	
	/**
	 * `d`, `v` and `i` go straight to `ViewDataBinding`, where `i` is the count of observed local
	 * fields; `syncedIcon` is accepted but not stored as a field of this class.
	 */
	public DreamDetailsBinding(Object d, View v, int i, DreamStatBinding clarityStat, MaterialTextView headerText, DreamStatBinding lucidityStat, ActionMenuView menuView, DreamStatBinding moodStat, RecyclerView recordingsList, DreamStatBinding sleepStat, LinearLayout contentLayout, MaterialTextView storyView, ImageView syncedIcon, RecyclerView tagsList, MaterialTextView titleView) {
		super(d, v, i);
		this.clarityStat = clarityStat;
		// Registering an included binding links it to this one as its container; the null check
		// leaves a missing include unregistered instead of failing.
		if(this.clarityStat != null) setContainedBinding(this.clarityStat);
		this.headerText = headerText;
		this.lucidityStat = lucidityStat;
		if(this.lucidityStat != null) setContainedBinding(this.lucidityStat);
		this.menuView = menuView;
		this.moodStat = moodStat;
		if(this.moodStat != null) setContainedBinding(this.moodStat);
		this.recordingsList = recordingsList;
		this.sleepStat = sleepStat;
		if(this.sleepStat != null) setContainedBinding(this.sleepStat);
		this.contentLayout = contentLayout;
		this.storyView = storyView;
		this.tagsList = tagsList;
		this.titleView = titleView;
	}
	
	/**
	 * Returns the stored tag item binding, which is null until `setTags` is called.
	 */
	public ItemBinding<String> getTags() {
		return mTagAdapter;
	}

	public abstract void setTags(ItemBinding<String> v);
	
	/**
	 * Returns the recordings `RecyclerView` itself rather than a bindable variable.
	 */
	public RecyclerView getRecordings() {
		return recordingsList;
	}

	public ActionMenuView getMenu() {
		return menuView;
	}

	public RecyclerView.LayoutManager getLayoutManager() {
		return mLayoutManager;
	}

	public abstract void setLayoutManager(RecyclerView.LayoutManager l);
	
	public Dream getDream() {
		return mDream;
	}

	public abstract void setDream(Dream drm);
}
