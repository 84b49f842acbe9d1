/*
 * Singleton predicate over setting modules. A module is kept only when it is shown normally, its
 * ID is a key in the ID-to-item mapper, and FunsCache reports the function for that ID.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.bean.SettingModuleConfig;

import app.vip.model.FunsCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsAvailableModuleFilter extends Lambda<Boolean> implements Function1<SettingModuleConfig, Boolean> {
    public static final IsAvailableModuleFilter INSTANCE = new IsAvailableModuleFilter();

    @Override
    public final Boolean invoke(SettingModuleConfig it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // indexOfKey returns a negative number for an absent key, so >= 0 means the mapper holds
        // an item for this ID.
        boolean isAvailable = it.isNormalDisplay() &&
                SettingModuleConfig.Companion.getIdItemMapper().indexOfKey(it.getId()) >= 0;

        // 还需检查该功能是否可用
        if (isAvailable) {
            if (!FunsCache.hasFun(it.getId())) {
                isAvailable = false;
            }
        }
        return isAvailable;
    }

    public IsAvailableModuleFilter() {
        // Arity 1 for the Kotlin Lambda base class.
        super(1);
    }
}
