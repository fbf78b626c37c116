package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.dream.entry.DreamEditViewModel;
import app.dream.entry.MoodFragment;
import fm.lucid.android.R;

/**
 * Holds five included item bindings, one per mood, with the entry and the mood callback as
 * variables.
 */
public abstract class DreamEntryMoodBinding extends ViewDataBinding {
   public final DreamItemBinding moodFive;
   public final DreamItemBinding moodFour;
   public final DreamItemBinding moodOne;
   public final DreamItemBinding moodThree;
   public final DreamItemBinding moodTwo;

   public abstract void setEntry(DreamEditViewModel entry);

   public abstract void setMoodCallback(MoodFragment moodCallback);

   public static DreamEntryMoodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return (DreamEntryMoodBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dream_entry_mood, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   /**
    * The mood items come in order one to five, which must match the slots the concrete binding
    * passes.
    */
   public DreamEntryMoodBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, DreamItemBinding moodOne, DreamItemBinding moodTwo, DreamItemBinding moodThree, DreamItemBinding moodFour, DreamItemBinding moodFive, MaterialTextView question) {
      super(_bindingComponent, _root, _localFieldCount);
      // each included mood binding is linked back to this containing binding
      this.moodOne = moodOne;
      // Each included binding is linked back to this binding through q_3, and null includes are
      // skipped, so a layout without a given mood still builds.
      ViewDataBinding moodOneBinding = this.moodOne;
      if (moodOneBinding != null) {
         setContainedBinding(moodOneBinding);
      }
      this.moodTwo = moodTwo;
      ViewDataBinding moodTwoBinding = this.moodTwo;
      if (moodTwoBinding != null) {
         setContainedBinding(moodTwoBinding);
      }
      this.moodThree = moodThree;
      ViewDataBinding moodThreeBinding = this.moodThree;
      if (moodThreeBinding != null) {
         setContainedBinding(moodThreeBinding);
      }
      this.moodFour = moodFour;
      ViewDataBinding moodFourBinding = this.moodFour;
      if (moodFourBinding != null) {
         setContainedBinding(moodFourBinding);
      }
      this.moodFive = moodFive;
      ViewDataBinding moodFiveBinding = this.moodFive;
      if (moodFiveBinding != null) {
         setContainedBinding(moodFiveBinding);
      }
   }

   public MoodFragment moodCallback;
   public DreamEditViewModel entry;
}
