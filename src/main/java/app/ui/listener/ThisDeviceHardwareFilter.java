/*
 * Stateless predicate that keeps hardware records whose device id equals the device id of the
 * current session's shop.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;

import app.business.SessionState;
import kotlin.jvm.functions.Function1;

public final class ThisDeviceHardwareFilter implements Function1<HardwareDto, Boolean> {

    public static final ThisDeviceHardwareFilter instance = new ThisDeviceHardwareFilter();

    @Override
    public final Boolean invoke(HardwareDto it) {
        // A null record device id throws here, while a null shop device id just yields false.
        return Boolean.valueOf(it.getDeviceId().equals(SessionState.getShop().getDeviceId()));
    }
}
