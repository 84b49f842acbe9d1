/*
 * A zero-argument loader that returns LanDeviceManager.instance.getAllDevices(). PosDataCache
 * wraps it in a lazy, so the list is fetched on first access and then reused.
 */
package app.mvvm.tasks;

import app.vip.model.LanDeviceManager;
import com.dramelio.recopos.mvvm.model.dao.dto.LanDeviceDto;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class LanDeviceLoader extends Lambda<List<? extends LanDeviceDto>> implements Function0<List<? extends LanDeviceDto>> {
    public static final LanDeviceLoader INSTANCE = new LanDeviceLoader();

    public LanDeviceLoader() {
        super(0);
    }

    @Override
    public final List<LanDeviceDto> invoke() {
        return LanDeviceManager.instance.getAllDevices();
    }
}
