/*
 * Takes the server's device list, stamps every entry with the current time and replaces the local
 * table with it. It then signals observers of the devices URI.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.LanDeviceDto;
import com.dramelio.recopos.mvvm.model.dao.dto.LanDeviceDtoDao;
import com.melvitix.tool.bean.Bean;

import app.core.BaseApplication;
import app.ui.ResultCallback;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class LanDeviceSyncCallback implements ResultCallback {
    @Override
    public void onSuccess(Object obj) {
        ArrayList devices;
        Bean it = (Bean) obj;
        List<LanDeviceDto> list;

        if (it != null && (list = (List) it.getData()) != null) {
            devices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (LanDeviceDto it2 : list) {
                it2.setUpdateTime(System.currentTimeMillis());
                devices.add(it2);
            }
        } else {
            devices = null;
        }
        // A null or empty result leaves the table as it was, so an empty server reply never wipes
        // the local devices.
        if (!(devices == null || devices.isEmpty())) {
            LanDeviceDtoDao lanDeviceDao = LanDeviceManager.lanDeviceDao;
            // Deleting first means that rows missing from the server's list are gone after the
            // insert.
            BaseDao.deleteAll(lanDeviceDao);
            BaseDao.insertList(lanDeviceDao, devices);
            BaseApplication.appContext.getContentResolver().notifyChange(LanDeviceManager.lanDevicesUri, null);
        }
    }

    /**
     * Failures are ignored, and the local table stays unchanged.
     */
    @Override
    public void onFail(Throwable throwable) {
    }
}
