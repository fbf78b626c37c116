/*
 * Abstract binding for a dream list row. It holds a Dream.Stat, a selected flag and a click
 * listener set through abstract setters, along with an icon and a title view. The leadingImage
 * argument passed to the constructor is not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import fm.lucid.android.domain.model.Dream;

public abstract class DreamItemBinding extends ViewDataBinding {

    public Dream.Stat stat;
    /**
     * Boxed, so it stays null until setSelected is called.
     */
    public Boolean selected;
    public View.OnClickListener clickListener;
    public final ImageView icon;
    public final MaterialTextView title;

    public DreamItemBinding(Object bindingComponent, View root, int localFieldCount,
                            ImageView leadingImage, ImageView icon, MaterialTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    public abstract void setStat(Dream.Stat stat);

    // The clarity page sets its rows' stat under this name
    public void setClarity(Dream.Stat clarity) {
        // Forwards to setStat, so the value ends up wherever setStat stores it.
        setStat(clarity);
    }

    public abstract void setSelected(Boolean selected);

    public abstract void setClickListener(View.OnClickListener clickListener);

}
