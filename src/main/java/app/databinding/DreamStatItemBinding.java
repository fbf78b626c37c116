/*
 * Binds one dream stat row. The stat picks the icon and the label string, the selected flag sets
 * the row's selected state, and a tap on the row is forwarded to the click listener. Each setter
 * ORs its own bit into dirtyFlags and requests a rebind. executeBindings then updates only the
 * views whose masks include a set bit, and bit 8 from invalidateAll covers all of them. The click
 * wiring is installed on a full pass and reads the current listener when a tap arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.ui.click.ClickListener;
import fm.lucid.android.R;
import fm.lucid.android.domain.model.Dream;

public class DreamStatItemBinding extends DreamItemBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View.OnClickListener mCallback1;
    /**
     * Bits: 1 click listener, 2 selected, 4 stat, 8 full rebind. executeBindings uses the mask 10
     * for selected, 12 for the stat and 8 for the click wiring.
     */
    public long dirtyFlags;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // Only the chevron needs an id mapping, at slot 3; slots 0 to 2 are the tagged root, icon
        // and title.
        viewIdMap.put(R.id.chevron, 3);
    }

    public DreamStatItemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewIdMap));
    }

    // Takes the views mapped once from the layout.
    private DreamStatItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes the chevron, icon and title views in that order.
        super(bindingComponent, view, 0, (ImageView) bindings[3], (ImageView) bindings[1], (MaterialTextView) bindings[2]);
        this.dirtyFlags = -1;
        this.icon.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.title.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean selected = this.selected;
        Dream.Stat stat = this.stat;
        long selectedDirty = ((long) 10) & dirtyFlags;
        // safeUnbox turns a null Boolean into false, so setting null deselects the row. When bits
        // 2 and 8 are both clear, the value is not used.
        boolean selectedVal = selectedDirty != 0 ? ViewDataBinding.safeUnbox(selected) : false;
        // Example: setStat(Dream.Mood.GOOD) sets only bit 4. 4 & 12 is non-zero, so the icon and
        // title update; 4 & 10 is zero, so the selected state is left as it was.
        if ((((long) 12) & dirtyFlags) != 0) {
            q.g.a.a.d.r.k.a(this.icon, stat);
            TextView view = this.title;
            // Label text for the stat's value, none for an unknown one
            int textRes;
            // Each branch compares by reference against one of fifteen Dream constants, so null or
            // any other stat falls through to 0.
            if (stat == Dream.Sleep.VERY_BAD) {
                textRes = R.string.dream_entry_sleep_state_very_bad;
            } else if (stat == Dream.Sleep.BAD) {
                textRes = R.string.dream_entry_sleep_state_bad;
            } else if (stat == Dream.Sleep.NORMAL) {
                textRes = R.string.dream_entry_sleep_state_normal;
            } else if (stat == Dream.Sleep.GOOD) {
                textRes = R.string.dream_entry_sleep_state_good;
            } else if (stat == Dream.Sleep.VERY_GOOD) {
                textRes = R.string.dream_entry_sleep_state_very_good;
            } else if (stat == Dream.Clarity.VERY_BAD) {
                textRes = R.string.dream_entry_clarity_state_very_bad;
            } else if (stat == Dream.Clarity.BAD) {
                textRes = R.string.dream_entry_clarity_state_bad;
            } else if (stat == Dream.Clarity.NORMAL) {
                textRes = R.string.dream_entry_clarity_state_normal;
            } else if (stat == Dream.Clarity.GOOD) {
                textRes = R.string.dream_entry_clarity_state_good;
            } else if (stat == Dream.Clarity.VERY_GOOD) {
                textRes = R.string.dream_entry_clarity_state_very_good;
            } else if (stat == Dream.Mood.VERY_BAD) {
                textRes = R.string.dream_entry_mood_state_very_bad;
            } else if (stat == Dream.Mood.BAD) {
                textRes = R.string.dream_entry_mood_state_bad;
            } else if (stat == Dream.Mood.NORMAL) {
                textRes = R.string.dream_entry_mood_state_normal;
            } else if (stat == Dream.Mood.GOOD) {
                textRes = R.string.dream_entry_mood_state_good;
            } else if (stat == Dream.Mood.VERY_GOOD) {
                textRes = R.string.dream_entry_mood_state_very_good;
            } else {
                textRes = 0;
            }
            // 0 is not a valid resource id, so this branch clears the label instead of passing 0
            // to setText.
            if (textRes == 0) {
                view.setText(null);
            } else {
                view.setText(textRes);
            }
        }
        if (selectedDirty != 0) {
            this.root.setSelected(selectedVal);
        }
        if ((((long) 8) & dirtyFlags) != 0) {
            // The callback wraps this binding, so the row's clicks reach onItemClick rather than
            // the listener directly. A later setClickListener therefore takes effect without
            // rewiring.
            q.g.a.a.d.r.k.a(this.root, this.mCallback1, false);
        }
    }

    @Override
    public final void onItemClick(int id, View view) {
        // A tap before any listener is set, or after it is set to null, is ignored.
        View.OnClickListener callback = this.clickListener;
        if ((callback != null ? 1 : 0) != 0) {
            callback.onClick(view);
        }
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setStat(@Nullable Dream.Stat stat) {
        this.stat = stat;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 4, 17 and 21 route to the three setters, and the cast throws if the value has the
        // wrong type. Any other id returns false.
        if (4 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (17 == variableId) {
            setSelected((Boolean) variable);
        } else if (21 != variableId) {
            return false;
        } else {
            setStat((Dream.Stat) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 marks every part of the row for the next pass and replaces the -1 set by the
            // constructor.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }
}
