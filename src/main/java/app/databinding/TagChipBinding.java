/*
 * Binds one text chip to three variables: its label text, a StringCallback to notify on click, and
 * an editing flag that switches the chip's height and close icon. Bits are 0x1 for the label, 0x2
 * for the listener, 0x4 for editing and 0x8 for a full invalidate. Each setter sets its bit and
 * requests a rebind, and executeBindings applies only the groups whose bits are set. A click hands
 * the current label to the callback.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import fm.lucid.android.R;
import app.base.StringCallback;
import app.ui.click.ClickListener;

public class TagChipBinding extends TagChipBindingBase implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final MaterialTextView tagView;
    public final View.OnClickListener mCallback50;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TagChipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // With no id map and a single slot, slot 0 is the root view itself, so the chip's text
        // view is the root.
        this.tagView = (MaterialTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1,
                TagChipBinding.sIncludes, TagChipBinding.sViewsWithIds)[0];
        this.tagView.setTag((Object) null);
        root.setTag(p.l.u.a.dataBinding, (Object) this);
        this.mCallback50 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String label = this.label;
        final StringCallback tag = this.tag;
        final Boolean editing = this.editing;
        boolean booleanEnabled = false;
        // 0xA covers listener changes and full invalidates. The flag passed with the click
        // listener further down is true only when no listener is set.
        if ((dirtyFlags & 0xAL) != 0x0L && tag == null) {
            booleanEnabled = true;
        }
        float n = 0.0f;
        Drawable drawable = null;
        if ((dirtyFlags & 0xCL) != 0x0L) {
            // safeUnbox turns a null editing value into false, so an unset flag gives the normal
            // chip.
            final boolean a = ViewDataBinding.safeUnbox(editing);
            if ((dirtyFlags & 0xCL) != 0x0L) {
                if (a) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            final Resources resources = this.tagView.getResources();
            int n2;
            // Editing uses tag_height_editing and an ic_close end icon. Not editing uses
            // tag_height and a null drawable, which removes the end icon.
            if (a) {
                n2 = R.dimen.tag_height_editing;
            } else {
                n2 = R.dimen.tag_height;
            }
            n = resources.getDimension(n2);
            if (a) {
                drawable = ViewDataBinding.getDrawableFromResource(this.tagView, R.drawable.ic_close);
            }
        }
        if ((0xCL & dirtyFlags) != 0x0L) {
            // Replaces only the end drawable, keeping the other compound drawables
            TextView textView = this.tagView;
            if (drawable != null) {
                // setCompoundDrawables draws with the bounds the drawable already has, so the
                // bounds are set to its intrinsic size first, or the icon would have no size.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            Drawable[] compoundDrawables = textView.getCompoundDrawables();
            textView.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], drawable, compoundDrawables[3]);
            // getDimension gives a float in pixels, which is truncated to int for the minimum
            // height.
            this.tagView.setMinimumHeight((int) n);
        }
        // 0x9 reacts to a label change or a full invalidate.
        if ((dirtyFlags & 0x9L) != 0x0L) {
            o.a.a.a.a.a(this.tagView, label);
        }
        if ((dirtyFlags & 0xAL) != 0x0L) {
            q.g.a.a.d.r.k.a(this.tagView, this.mCallback50, booleanEnabled);
        }
    }

    @Override
    public final void onItemClick(final int n, final View view) {
        final String label = this.label;
        final StringCallback tag = this.tag;
        if (tag != null) {
            tag.onTitleChanged(label);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (15 == n) {
            this.setLabel((String) o);
        } else if (4 == n) {
            this.setListener((StringCallback) o);
        } else if (27 == n) {
            this.setEditing((Boolean) o);
        } else {
            b = false;
        }
        return b;
    }

    public void setEditing(final Boolean editing) {
        this.editing = editing;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    public void setListener(final StringCallback tag) {
        this.tag = tag;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setLabel(final String label) {
        this.label = label;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }
}
