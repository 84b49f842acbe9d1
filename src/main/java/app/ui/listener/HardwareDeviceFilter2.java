package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;

import app.business.SessionState;
import kotlin.jvm.functions.Function1;

public final class HardwareDeviceFilter2 implements Function1<HardwareDto, Boolean> {

    public static final HardwareDeviceFilter2 instance = new HardwareDeviceFilter2();

    @Override
    public final Boolean invoke(HardwareDto it) {
        // Matches the shop's own device id. A null device id on the item throws here.
        return Boolean.valueOf(it.getDeviceId().equals(SessionState.getShop().getDeviceId()));
    }
}
