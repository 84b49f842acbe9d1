package app.ui.listener;

import app.business.SessionState;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;

import kotlin.jvm.functions.Function1;

public final class HardwareDeviceFilter implements Function1 {
    /**
     * The filter holds no state, so one shared instance serves every caller.
     */
    public static final HardwareDeviceFilter instance = new HardwareDeviceFilter();

    @Override
    public final Object invoke(Object obj) {
        // Each element must be a HardwareDto, or the cast fails.
        HardwareDto hardware = (HardwareDto) obj;
        // keeps the current device and every device whose mode is not 2
        return hardware.getDeviceId().equals(SessionState.getShop().getDeviceId()) || hardware.getMode() != 2;
    }
}
