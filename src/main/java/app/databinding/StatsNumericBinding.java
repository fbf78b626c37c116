/*
 * Base binding for the numeric stats screen. It keeps the six value `TextView`s for count, lucid
 * count, clarity, mood, sleep and duration, plus the `DreamStats` to show. `setStats` is abstract,
 * so storing the stats and refreshing the views falls to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import fm.lucid.android.R;
import fm.lucid.android.domain.model.DreamStats;

public abstract class StatsNumericBinding extends ViewDataBinding {
	public final TextView countText;
	public final TextView lucidCountText;
	public final TextView clarityText;
	public final TextView moodText;
	public final TextView sleepText;
	public final TextView durationText;
	
	public DreamStats stats;
	
	public static StatsNumericBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// The cast assumes the layout's generated binding is a `StatsNumericBinding`.
		return (StatsNumericBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stats_numeric, parent, attachToParent, p.l.g.b);
	}
	
	/**
	 * The card, the guideline and the six caption views are accepted, but only the six value views
	 * are stored as fields.
	 */
	public StatsNumericBinding(Object d, View v, int i, CardView c, Guideline g, TextView countText, TextView countCaption, TextView lucidCountText, TextView lucidCountCaption, TextView clarityText, TextView clarityCaption, TextView moodText, TextView moodCaption, TextView sleepText, TextView sleepCaption, TextView durationText, TextView durationCaption) {
		super(d, v, i);
		this.countText = countText;
		this.lucidCountText = lucidCountText;
		this.clarityText = clarityText;
		this.moodText = moodText;
		this.sleepText = sleepText;
		this.durationText = durationText;
	}
	
	public abstract void setStats(DreamStats d);
}
