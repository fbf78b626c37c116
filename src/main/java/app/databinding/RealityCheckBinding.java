/*
 * Declares the binding for the reality check settings screen: it keeps the toolbar, scroll view,
 * notification and silent period controls, frequency seek bar and sound labels as final views,
 * plus a mutable fragment callback and view-model state that a subclass sets through the abstract
 * setters. The static inflate builds it from the layout through the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import app.settings.ui.RealityCheckViewModel;
import fm.lucid.android.R;
import fm.lucid.android.ui.settings.RealityCheckFragment;

public abstract class RealityCheckBinding extends ViewDataBinding {
   public final ConstraintLayout silentPeriodContainer;
   public final MaterialTextView soundLabel;
   public final SwitchCompat notificationsSwitch;
   public final MaterialTextView silentPeriodEndTime;
   public final SwitchCompat silentPeriodSwitch;
   /**
    * Stays null until setCallback assigns it in the implementing class.
    */
   public RealityCheckFragment callback;
   public final NestedScrollView scrollView;
   public final SeekBar frequencySeekBar;
   public final MaterialTextView silentPeriodStartTime;
   public final MaterialToolbar toolbar;
   public final ImageView toolbarCloseRealityCheck;
   public final MaterialTextView soundValue;
   public final TextView toolbarTitle;
   /**
    * Stays null until setState assigns it; this class itself never reads it.
    */
   public RealityCheckViewModel.State state;
   public final ConstraintLayout notificationsContainer;

   public abstract void setCallback(RealityCheckFragment callback);

   public abstract void setState(RealityCheckViewModel.State state);

   /**
    * attachToParent decides whether the inflated root is added to parent at once; the cast holds
    * only when the layout yields a subclass of this type.
    */
   public static RealityCheckBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return (RealityCheckBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reality_check, parent, attachToParent, p.l.g.b);
   }

   /**
    * Views arrive strictly by position, so the implementing class must pass them in this parameter
    * order; many parameters share a type, so a misordered call still compiles but wires the wrong
    * view.
    */
   public RealityCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, View line1, View line2, View line3, ImageView iconTwo, ConstraintLayout rootLayout, SeekBar seekBar, SwitchCompat enabledSwitch, MaterialTextView enabledLabel, MaterialTextView enabledText, MaterialTextView scheduledText, MaterialTextView daysInfoText, MaterialTextView timeInfoText, MaterialTextView freqLabel, SwitchCompat remindersSwitch, MaterialTextView startTimeLabel, MaterialTextView startTimeText, MaterialTextView endTimeLabel, MaterialTextView endTimeText, MaterialTextView remindersText, MaterialTextView freqText, NestedScrollView scrollView, ConstraintLayout container, MaterialTextView headerText, ImageView iconThree, ImageView iconFour, ImageView iconFive, MaterialTextView footerText, MaterialTextView toolbarText, MaterialToolbar toolbar, ImageView toolbarCloseRealityCheck, TextView toolbarTitle, View toolbarTopLine, View toolbarBottomLine) {
      super(_bindingComponent, _root, _localFieldCount);
      // Each assignment fixes a final field for the binding's whole life, so these view references
      // cannot be swapped after construction.
      this.notificationsContainer = rootLayout;
      this.frequencySeekBar = seekBar;
      this.notificationsSwitch = enabledSwitch;
      this.silentPeriodSwitch = remindersSwitch;
      this.silentPeriodStartTime = footerText;
      this.scrollView = scrollView;
      this.silentPeriodContainer = container;
      this.soundLabel = startTimeLabel;
      this.silentPeriodEndTime = toolbarText;
      this.soundValue = headerText;
      this.toolbar = toolbar;
      this.toolbarCloseRealityCheck = toolbarCloseRealityCheck;
      this.toolbarTitle = toolbarTitle;
   }
}
