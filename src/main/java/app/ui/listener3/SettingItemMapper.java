/*
 * Turns a module config into its settings item by looking up the config's id in the shared
 * id-to-item mapping; the result is whatever that mapping holds for the id.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.bean.SettingModuleConfig;

import app.model.setting.SettingItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SettingItemMapper extends Lambda<SettingItem> implements Function1<SettingModuleConfig, SettingItem> {
    public static final SettingItemMapper INSTANCE = new SettingItemMapper();

    public SettingItemMapper() {
        super(1);
    }

    @Override
    public final SettingItem invoke(SettingModuleConfig it) {
        return (SettingItem) SettingModuleConfig.Companion.getIdItemMapper().get(it.getId());
    }
}
