/*
 * Predicate that matches a hardware record against the one captured at construction by comparing
 * their ids.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.view.activity.SettingHardwareActivityNew;

import kotlin.jvm.functions.Function1;

import java.util.Objects;

public final class HardwareIdMatcher implements Function1<HardwareDto, Boolean> {
    public final HardwareDto hardware;

    @Override
    public final Boolean invoke(HardwareDto hardwareDto) {
        HardwareDto hardwareDto2 = hardwareDto;
        // Objects.equals also counts two null ids as a match; the argument itself must not be
        // null.
        return Boolean.valueOf(Objects.equals(hardwareDto2.getId(), this.hardware.getId()));
    }
    
    public HardwareIdMatcher(HardwareDto hardwareDto) {
        this.hardware = hardwareDto;
    }
}
