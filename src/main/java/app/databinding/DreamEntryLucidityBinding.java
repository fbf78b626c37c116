/*
 * Declares the binding contract for the lucidity question screen: it holds the tips, yes and no
 * text views, plus the dream entry model and the fragment that receives the answer, which a
 * subclass sets through the two abstract setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.dream.entry.DreamEditViewModel;
import app.dream.entry.LucidityFragment;
import fm.lucid.android.R;

public abstract class DreamEntryLucidityBinding extends ViewDataBinding {
   public final MaterialTextView tips;

   public abstract void setEntry(DreamEditViewModel entry);

   public abstract void setLucidityCallback(LucidityFragment lucidityCallback);

   /**
    * Inflates the lucidity layout through the data binding library; the cast holds only while that
    * layout produces a subclass of this type.
    */
   public static DreamEntryLucidityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return (DreamEntryLucidityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dream_entry_lucidity, parent, attachToParent, p.l.g.b);
   }

   public DreamEntryLucidityBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, MaterialTextView tips, MaterialTextView yes, MaterialTextView no, MaterialTextView question) {
      super(_bindingComponent, _root, _localFieldCount);
      this.tips = tips;
      this.yes = yes;
      this.no = no;
   }

   public LucidityFragment lucidityCallback;
   public final MaterialTextView no;
   public final MaterialTextView yes;
   public DreamEditViewModel entry;
}
