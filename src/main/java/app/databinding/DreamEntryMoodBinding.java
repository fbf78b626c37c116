/*
 * Declares the binding for the mood choice screen: five included item bindings, one per mood
 * level, plus the dream entry model and the fragment that receives the choice, both set through
 * abstract setters a subclass implements. The constructor stores each included binding and
 * registers it as contained in this one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.dream.entry.DreamEditViewModel;
import app.dream.entry.MoodFragment;
import fm.lucid.android.R;

public abstract class DreamEntryMoodBinding extends ViewDataBinding {
   public final DreamItemBinding moodVeryGood;
   public final DreamItemBinding moodVeryBad;
   public final DreamItemBinding moodBad;
   public final DreamItemBinding moodNormal;
   public final DreamItemBinding moodGood;

   public abstract void setEntry(DreamEditViewModel entry);

   public abstract void setMoodCallback(MoodFragment moodCallback);

   public static DreamEntryMoodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates the mood layout through the data binding library; the cast relies on that layout
      // producing a subclass of this type.
      return (DreamEntryMoodBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dream_entry_mood, parent, attachToParent, p.l.g.b);
   }

   /**
    * Arguments are matched by position, so an implementing class must pass the five item bindings
    * in this order; swapping two still compiles because they share a type.
    */
   public DreamEntryMoodBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, DreamItemBinding moodBad, DreamItemBinding moodGood, DreamItemBinding moodNormal, DreamItemBinding moodVeryBad, DreamItemBinding moodVeryGood, MaterialTextView question) {
      super(_bindingComponent, _root, _localFieldCount);
      // each included mood binding is linked back to this containing binding
      this.moodBad = moodBad;
      ViewDataBinding moodOneBinding = this.moodBad;
      // Null items are skipped. Registering an item ties it to this binding, so a rebind the item
      // requests is routed through this one.
      if (moodOneBinding != null) {
         setContainedBinding(moodOneBinding);
      }
      this.moodGood = moodGood;
      ViewDataBinding moodTwoBinding = this.moodGood;
      if (moodTwoBinding != null) {
         setContainedBinding(moodTwoBinding);
      }
      this.moodNormal = moodNormal;
      ViewDataBinding moodThreeBinding = this.moodNormal;
      if (moodThreeBinding != null) {
         setContainedBinding(moodThreeBinding);
      }
      this.moodVeryBad = moodVeryBad;
      ViewDataBinding moodFourBinding = this.moodVeryBad;
      if (moodFourBinding != null) {
         setContainedBinding(moodFourBinding);
      }
      this.moodVeryGood = moodVeryGood;
      ViewDataBinding moodFiveBinding = this.moodVeryGood;
      if (moodFiveBinding != null) {
         setContainedBinding(moodFiveBinding);
      }
   }

   public MoodFragment moodCallback;
   public DreamEditViewModel entry;
}
