/*
 * Abstract base for the settings row binding. It keeps the setting text view and the Settings
 * variable, and declares the setter a subclass implements. inflate builds a binding from
 * view_settings_item and attaches it to the given parent only when attachToRoot is true.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.lucid.android.R;
import fm.lucid.android.domain.model.Settings;

public abstract class SettingsItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView settingText;
    public Settings settings;

    public abstract void setSettings(@Nullable Settings settings);

    /**
     * A subclass passes the arrow image first and the text view second.
     */
    public SettingsItemBinding(Object obj, View view, int localFieldCount, ImageView settingsArrow, TextView settingText) {
        super(obj, view, localFieldCount);
        this.settingText = settingText;
    }

    @NonNull
    public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.view_settings_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
