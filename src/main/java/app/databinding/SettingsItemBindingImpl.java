/*
 * Binds one settings row to a Settings value: the row's text comes from the setting, and the
 * divider is hidden when the setting is enabled. setSettings ORs bit 1 and requests a rebind, and
 * invalidateAll sets bit 2. executeBindings applies both views whenever either bit is set.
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

import fm.lucid.android.R;
import fm.lucid.android.domain.model.Settings;

public class SettingsItemBindingImpl extends SettingsItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View divider;
    /**
     * Bit 1 means the Settings value changed and bit 2 means a full rebind; executeBindings acts
     * on the mask 3.
     */
    public long dirtyFlags;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // Only the arrow is mapped by id, to slot 3; slots 0 to 2 are the tagged root, text and
        // divider.
        viewIdMap.put(R.id.settings_arrow, 3);
    }

    public SettingsItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewIdMap));
    }

    // Takes the views mapped once from the layout.
    private SettingsItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[3], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.divider = (View) bindings[2];
        this.divider.setTag(null);
        this.settingText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setSettings(@Nullable Settings settings) {
        this.settings = settings;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 20, the one setSettings notifies, is accepted; other ids return false.
        if (20 != variableId) {
            return false;
        }
        setSettings((Settings) variable);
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
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Settings settings = this.settings;
        int dividerVisibility = 0;
        String settingE;
        if ((((long) 3) & dirtyFlags) != 0) {
            boolean enabled;
            // A null Settings yields null text and a false flag, so the divider stays visible.
            if (settings != null) {
                enabled = settings.getEnabled();
                settingE = settings.getSetting();
            } else {
                settingE = null;
                enabled = false;
            }
            if ((((long) 3) & dirtyFlags) != 0) {
                if (enabled) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // 8 is View.GONE. An enabled setting hides the divider, while a disabled one leaves 0,
            // View.VISIBLE.
            if (enabled) {
                dividerVisibility = 8;
            }
        } else {
            settingE = null;
        }
        if ((((long) 3) & dirtyFlags) != 0) {
            this.divider.setVisibility(dividerVisibility);
            // The text and the divider are set under the same condition, so a changed setting
            // updates both together.
            o.a.a.a.a.a(this.settingText, settingE);
        }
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
            // 2 forces the next pass through the mask 3 even when no Settings value has been set.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
