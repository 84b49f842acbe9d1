/*
 * Finishes an upload of the LAN device list. When the reply has code 200, it rewrites the local
 * table with the uploaded list and reinitialises LanModel. If any uploaded device is also flagged
 * as default, it resets the stored branch-device list and the live device-status map. Whether the
 * code is 200 or not, every reply then posts LogoutCleanupTask to the UI thread; a failure posts
 * ToastTask instead.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.LanDeviceDto;
import com.dramelio.recopos.mvvm.model.dao.dto.LanDeviceDtoDao;
import com.dramelio.recopos.mvvm.model.lan.LanModel;
import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil;
import com.melvitix.tool.bean.Bean;

import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.ui.ResultCallback;
import app.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.collections.CollectionsKt;

public final class UploadDevicesCallback implements ResultCallback {
    public final List<LanDeviceDto> devices;

    public UploadDevicesCallback(List<? extends LanDeviceDto> devices) {
        this.devices = (List<LanDeviceDto>) devices;
    }

    /**
     * callback - success
     */
    @Override
    public void onSuccess(Object data) {
        Bean bean = (Bean) data;
        boolean succeeded;
        // A null reply, or any code other than 200, skips the local update but still reaches the
        // cleanup post below.
        if(bean == null || bean.getCode() != 200) {
            succeeded = false;
        } else {
            succeeded = true;
        }

        if(succeeded) {
            LanDeviceDtoDao lanDeviceDao = LanDeviceManager.lanDeviceDao;
            BaseDao.deleteAll(lanDeviceDao);
            BaseDao.insertList(lanDeviceDao, this.devices);
            LanModel.INSTANCE.init();
            ArrayList defaultDevices = new ArrayList<>();

            for (Object element : this.devices) {
                LanDeviceDto dto = (LanDeviceDto)element;
                Integer devicesIsDefault = dto.getDevicesIsDefault();
                boolean isDefault;
                // A null flag counts as not default.
                if(devicesIsDefault != null && devicesIsDefault.intValue() == 1) {
                    isDefault = true;
                } else {
                    isDefault = false;
                }

                if(isDefault) {
                    defaultDevices.add(element);
                }
            }

            if(AppUtils.isNotEmpty(defaultDevices)) {
                // Holding DeviceStatusStore.instance keeps the preference write and the map reset
                // together for any code that locks the same object.
                synchronized(DeviceStatusStore.instance) {
                    AppUtils.setSharedString(BaseApplication.appContext, DeviceStatusStore.BRANCH_DEVICE_KEY, JsonUtil.toJson(CollectionsKt.emptyList()));
                    // postValue may be called off the main thread; observers receive the empty map
                    // later, on the main thread.
                    DeviceStatusStore.devicesLiveData.postValue(new ConcurrentHashMap<>());
                }
            }
        }

        UIThreadUtil.INSTANCE.postUI(LogoutCleanupTask.INSTANCE);
    }

    /**
     * callback - failure
     */
    @Override
    public void onFail(Throwable throwable) {
        UIThreadUtil.INSTANCE.postUI(ToastTask.INSTANCE);
    }
}
