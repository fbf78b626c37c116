/*
 * Click handler for one settings row: on a click it reports the id of the row's current Settings
 * to the adapter's onSettingsClick callback.
 */
package app.settings.ui;

import android.view.View;

import app.databinding.SettingsItemBinding;

import fm.lucid.android.domain.model.Settings;

public final class SettingsItemClickListener implements View.OnClickListener {
    public final SettingsItemBinding binding;
    public final SettingsAdapter adapter;
    @Override
    public final void onClick(View it) {
        Settings settings = binding.settings;
        // Clicks are ignored when no Settings is bound or the item is disabled.
        if (settings != null && settings.getEnabled()) {
            Settings clickedSettings = binding.settings;
            if (clickedSettings == null) {
                s.r.c.h.a();
                throw null;
            }
            // The id is read at click time, so a recycled row reports the item it currently shows.
            this.adapter.onSettingsClick.invoke(clickedSettings.getId());
        }

    }

    public SettingsItemClickListener(SettingsItemBinding binding, SettingsAdapter adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }
}
