/*
 * Declares the binding for one dream statistic row: it keeps the icon and label views and the stat
 * and title values, while setDreamStat and setStatValue are left for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import fm.lucid.android.domain.model.Dream;

public abstract class DreamStatBinding extends ViewDataBinding {
   public Dream.Stat stat;
   public final ImageView statIcon;

   public abstract void setDreamStat(Dream.Stat dreamStat);

   public abstract void setStatValue(String statValue);

   public DreamStatBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, MaterialTextView label) {
      super(_bindingComponent, _root, _localFieldCount);
      this.statIcon = icon;
      this.titleText = label;
   }

   public String title;
   public final MaterialTextView titleText;
}
