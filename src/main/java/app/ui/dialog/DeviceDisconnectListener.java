/*
 * Click handler that removes one branch Device from the shared status map in
 * DeviceStatusStore.devicesLiveData, saves the remaining entries and refreshes the LiveData, then
 * releases the device's table locks and closes the DisconnectBranchDialog. The map edits and the
 * save run while holding the DeviceStatusStore.instance lock, so they cannot interleave with other
 * code synchronized on it. The lookup, the unlock and the dismiss run after the lock is released.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;

import com.dramelio.recopos.mvvm.model.dao.dto.LanDeviceDto;
import com.dramelio.recopos.mvvm.model.lan.data.Device;
import com.dramelio.recopos.mvvm.view.dialog.DisconnectBranchDialog;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.business.StoragePaths;
import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.ui2.ViewDialog;
import app.util.JsonUtil;
import app.vip.model.DeviceStatusStore;
import app.vip.model.LanDeviceManager;
import app.vip.model.ShopTableLockManager;
import kotlin.jvm.internal.Intrinsics;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class DeviceDisconnectListener implements View.OnClickListener {
    public final Device device;

    @Override
    public final void onClick(View view) {
        Device device = this.device;
        Intrinsics.checkNotNullParameter(device, "$device");
        synchronized (DeviceStatusStore.instance) {
            // Removal and saving are skipped when the device's serial number equals
            // StoragePaths.getBaseDir(); the table unlock and the dismiss below still run in that
            // case.
            if (!Intrinsics.areEqual(device.getSn(), StoragePaths.getBaseDir())) {
                // checkNotNull throws if the LiveData holds no map yet, so this first removal
                // needs an existing map; the later reads tolerate null.
                ConcurrentHashMap<Device, Boolean> value = DeviceStatusStore.devicesLiveData.getValue();
                Intrinsics.checkNotNull(value);
                ConcurrentHashMap<Device, Boolean> concurrentHashMap = value;
                // Removes the entry equal to device; keys that are not equal but carry the same
                // serial number are caught by the loop below. Example: two keys with serial S, one
                // equal to device, both end up removed.
                concurrentHashMap.remove(device);
                ConcurrentHashMap<Device, Boolean> value2 = DeviceStatusStore.devicesLiveData.getValue();
                List<Device> list = null;
                Set<Device> keySet = value2 == null ? null : ((AbstractMap) value2).keySet();
                // Collect every other entry that shares the removed device's serial number
                if (keySet != null) {
                    list = new ArrayList<>();
                    for (Object element : keySet) {
                        if (Intrinsics.areEqual(((Device) element).getSn(), device.getSn())) {
                            list.add((Device) element);
                        }
                    }
                }
                if (list != null) {
                    for (Device device2 : list) {
                        ConcurrentHashMap<Device, Boolean> value3 = DeviceStatusStore.devicesLiveData.getValue();
                        if (value3 != null) {
                            value3.remove(device2);
                        }
                    }
                }
                // Persist the remaining device states
                Context appContext = BaseApplication.appContext;
                String str = DeviceStatusStore.BRANCH_DEVICE_KEY;
                Object value4 = DeviceStatusStore.devicesLiveData.getValue();
                Intrinsics.checkNotNull(value4);
                Map map = (Map) value4;
                // Each remaining entry becomes a DeviceStatus of the device and its flag, presized
                // to the map's size, and the list is stored as JSON under BRANCH_DEVICE_KEY.
                ArrayList arrayList = new ArrayList(map.size());
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    arrayList.add(new DeviceStatusStore.DeviceStatus((Device) entry.getKey(), ((Boolean) entry.getValue()).booleanValue()));
                }
                AppUtils.setSharedString(appContext, str, JsonUtil.toJson(arrayList));
                // The LiveData is refreshed only after the save.
                ExtUtilKt.refresh(DeviceStatusStore.devicesLiveData);
            }
        }
        // A device with no matching LanDeviceDto, or one whose id is null, is unlocked with an
        // empty id string.
        LanDeviceDto dto = LanDeviceManager.instance.findBySn(device.getSn());
        String deviceId;
        if (dto != null) {
            deviceId = dto.getDeviceId();
        } else {
            deviceId = null;
        }
        ShopTableLockManager.instance.unlockDeviceTables(deviceId == null ? "" : deviceId, false, null);
        // Closes the dialog last, if one exists.
        ViewDialog viewDialog = DisconnectBranchDialog.dialog;
        if (viewDialog != null) {
            viewDialog.dismiss();
        }
    }

    public DeviceDisconnectListener(Device device) {
        this.device = device;
    }
}
