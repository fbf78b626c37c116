/*
 * Lookup table from each SettingsId's ordinal to a fixed case number from 1 to 10, filled when the
 * class loads.
 */
package app.settings.ui;

import fm.lucid.android.domain.model.Settings;

public final class SettingsIdOrdinalMap {
    /**
     * Sized to the enum's constant count; any constant not assigned below keeps 0.
     */
    public static final int[] $SwitchMap$fm$lucid$android$domain$model$Settings$SettingsId = new int[Settings.SettingsId.values().length];

    static {
        // Keyed by ordinal() at load time, so the numbers stay right if the constants are
        // reordered; for example, SUPPORT maps to 3 and LOG_OUT to 10 whatever their ordinals are.
        $SwitchMap$fm$lucid$android$domain$model$Settings$SettingsId[Settings.SettingsId.REALITY_CHECK.ordinal()] = 1;
        $SwitchMap$fm$lucid$android$domain$model$Settings$SettingsId[Settings.SettingsId.LUCID_DREAMING_TIPS.ordinal()] = 2;
        $SwitchMap$fm$lucid$android$domain$model$Settings$SettingsId[Settings.SettingsId.SUPPORT.ordinal()] = 3;
        $SwitchMap$fm$lucid$android$domain$model$Settings$SettingsId[Settings.SettingsId.TERMS_AND_CONDITIONS.ordinal()] = 4;
        $SwitchMap$fm$lucid$android$domain$model$Settings$SettingsId[Settings.SettingsId.PRIVACY_POLICY.ordinal()] = 5;
        $SwitchMap$fm$lucid$android$domain$model$Settings$SettingsId[Settings.SettingsId.NOTIFICATIONS.ordinal()] = 6;
        $SwitchMap$fm$lucid$android$domain$model$Settings$SettingsId[Settings.SettingsId.SECURITY.ordinal()] = 7;
        $SwitchMap$fm$lucid$android$domain$model$Settings$SettingsId[Settings.SettingsId.CLOUD.ordinal()] = 8;
        $SwitchMap$fm$lucid$android$domain$model$Settings$SettingsId[Settings.SettingsId.RATE_THIS_APP.ordinal()] = 9;
        $SwitchMap$fm$lucid$android$domain$model$Settings$SettingsId[Settings.SettingsId.LOG_OUT.ordinal()] = 10;
    }
}
