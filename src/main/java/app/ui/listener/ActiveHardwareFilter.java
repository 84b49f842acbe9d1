/*
 * Kotlin predicate that accepts a HardwareDto only when its status equals 1; the single shared
 * INSTANCE can be passed straight to collection filters.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;

import kotlin.jvm.functions.Function1;

public final class ActiveHardwareFilter implements Function1 {
    public static final ActiveHardwareFilter INSTANCE = new ActiveHardwareFilter();

    public ActiveHardwareFilter() {
    }

    public final boolean invoke(HardwareDto hardwareDto) {
        return hardwareDto.getStatus() == 1;
    }

    @Override
    public Object invoke(Object item) {
        return this.invoke((HardwareDto)item);
    }
}
