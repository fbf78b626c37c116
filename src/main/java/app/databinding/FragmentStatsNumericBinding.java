/*
 * Lets callers use this binding under another name and set its statistics through setDreamStats.
 * The constructor hands every view to the parent unchanged, and inflate casts the parent's inflate
 * result, so that result must be an instance of this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import fm.lucid.android.domain.model.DreamStats;

/**
 * The dream numbers binding under the name StatsNumericFragment uses; its dream stats are the
 * binding's stats.
 */
public abstract class FragmentStatsNumericBinding extends StatsNumericBinding {

	public FragmentStatsNumericBinding(Object d, View v, int i, CardView c, Guideline g, TextView countText, TextView countCaption, TextView lucidCountText, TextView lucidCountCaption, TextView clarityText, TextView clarityCaption, TextView moodText, TextView moodCaption, TextView sleepText, TextView sleepCaption, TextView durationText, TextView durationCaption) {
		super(d, v, i, c, g, countText, countCaption, lucidCountText, lucidCountCaption, clarityText, clarityCaption, moodText, moodCaption, sleepText, sleepCaption, durationText, durationCaption);
	}

	public static FragmentStatsNumericBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return (FragmentStatsNumericBinding) StatsNumericBinding.inflate(inflater, parent, attachToParent);
	}

	public void setDreamStats(DreamStats stats) {
		// Forwards to the parent's setter, so setDreamStats and setStats change the same variable
		// and trigger the same rebind.
		setStats(stats);
	}
}
