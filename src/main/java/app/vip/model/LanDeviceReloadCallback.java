/*
 * Reloads every stored LAN device row and hands the list to the shared LanDeviceManager for
 * upload, but only when invoked with true. It acts as a one-argument Kotlin function object, so
 * the generic invoke unboxes the Boolean and delegates to the typed overload.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.LanDeviceDto;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.greendao.AbstractDao;

public final class LanDeviceReloadCallback extends Lambda implements Function1 {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final LanDeviceReloadCallback INSTANCE = new LanDeviceReloadCallback();

    public LanDeviceReloadCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean success) {
        if (success) {
            LanDeviceManager lanDeviceManager = LanDeviceManager.instance;
            AbstractDao lanDeviceDtoDao = BaseDao.getDaoSession().getLanDeviceDtoDao();
            List<LanDeviceDto> devices = lanDeviceDtoDao.loadAll();
            Intrinsics.checkNotNullExpressionValue(devices, "getDaoSession().lanDeviceDtoDao.loadAll()");
            lanDeviceManager.uploadDevices(devices);
        }
    }
}
