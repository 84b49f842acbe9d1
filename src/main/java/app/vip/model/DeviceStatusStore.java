/*
 * Tracks LAN devices and an online flag for each in a ConcurrentHashMap held by a static LiveData,
 * and mirrors the whole map into shared preferences as a JSON list of DeviceStatus pairs. The
 * static initializer reloads that list once at class load, prunes it, writes it back and posts it.
 * addDevice and updateDeviceStatus find an existing entry by serial number rather than by Device
 * equality, change the map in place, then persist the full map and call ExtUtilKt.refresh on the
 * LiveData.
 */
package app.vip.model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.mvvm.model.lan.data.Device;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.google.gson.reflect.TypeToken;

import app.business.StoragePaths;
import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.response.util.FormatUtils;
import app.util.DeviceUtils;
import app.util.JsonUtil;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class DeviceStatusStore {
    /**
     * Singleton whose monitor is held by addDevice, updateDeviceStatus and the load step in the
     * static initializer, so their map changes and preference writes do not interleave.
     */
    public static final DeviceStatusStore instance = new DeviceStatusStore();
    /**
     * Shared-preference key for the JSON list, assigned in the static initializer, which both
     * reads and rewrites it.
     */
    public static final String BRANCH_DEVICE_KEY;
    /**
     * Static initializers run in source order, so this already holds an empty map when the static
     * block loads into it. The map is changed in place, and each mutating path then calls refresh
     * or postValue.
     */
    public static MutableLiveData<ConcurrentHashMap<Device, Boolean>> devicesLiveData = new MutableLiveData<>(new ConcurrentHashMap<>());

    /**
     * Persisted form of one map entry: the JSON saved under BRANCH_DEVICE_KEY is a list of these,
     * parsed back into the same type at load.
     */
    public static final class DeviceStatus {
        public final Device device;
        public final boolean status;

        public DeviceStatus(Device device, boolean status) {
            Intrinsics.checkNotNullParameter(device, "device");
            this.device = device;
            this.status = status;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeviceStatus)) {
                return false;
            }
            DeviceStatus deviceStatus = (DeviceStatus) obj;
            // The XOR with true negates areEqual and the outer negation restores it, so equality
            // needs both device and status to match.
            return !(Intrinsics.areEqual(this.device, deviceStatus.device) ^ true) && this.status == deviceStatus.status;
        }

        @Override
        public int hashCode() {
            // Device hash times 31, plus 1 for true or 0 for false; a device hash of 5 with status
            // true gives 156.
            int hashCode = this.device.hashCode() * 31;
            boolean status = this.status;
            int statusBit = status ? 1 : 0;
            return hashCode + statusBit;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("DevicesStatus(device=");
            sb.append(this.device);
            sb.append(", status=");
            return FormatUtils.appendBoolChar(sb, this.status, ')');
        }
    }

    public final ConcurrentHashMap<Device, Boolean> getDevices() {
        // LiveData.setValue is only allowed on the main thread, so this lazy reset throws
        // elsewhere when the value is null.
        if (devicesLiveData.getValue() == null) {
            devicesLiveData.setValue(new ConcurrentHashMap<>());
        }
        ConcurrentHashMap<Device, Boolean> value = devicesLiveData.getValue();
        Intrinsics.checkNotNull(value);
        return value;
    }

    public final synchronized void addDevice(Device newDevice) {
        Object obj;
        Intrinsics.checkNotNullParameter(newDevice, "newDevice");
        // A device whose serial equals StoragePaths.getBaseDir() is never added.
        if (Intrinsics.areEqual(newDevice.getSn(), StoragePaths.getBaseDir())) {
            return;
        }
        // Linear scan for a stored key with the same serial; obj ends as that key or null.
        ConcurrentHashMap<Device, Boolean> value = devicesLiveData.getValue();
        Set<Device> keySet = value == null ? null : value.keySet();
        if (keySet == null) {
            obj = null;
        } else {
            Iterator<Device> it = keySet.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (Intrinsics.areEqual(((Device) obj).getSn(), newDevice.getSn())) {
                    break;
                }
            }
        }
        if (obj != null && !AppUtils.isEmptyValue((Device) obj)) {
            // Known serial: updateDeviceStatus replaces the entry with status true and persists
            // it; the nested synchronized call reenters the monitor this thread already holds.
            instance.updateDeviceStatus(newDevice, true);
            return;
        }
        ConcurrentHashMap<Device, Boolean> value2 = devicesLiveData.getValue();
        Intrinsics.checkNotNull(value2);
        value2.put(newDevice, true);
        Context context = BaseApplication.appContext;
        ConcurrentHashMap<Device, Boolean> devices = devicesLiveData.getValue();
        Intrinsics.checkNotNull(devices);
        // Snapshot every entry as a DeviceStatus so the saved JSON has the list shape the static
        // initializer parses.
        ArrayList<DeviceStatus> statusList = new ArrayList<>(devices.size());
        for (Map.Entry<Device, Boolean> entry : devices.entrySet()) {
            statusList.add(new DeviceStatus(entry.getKey(), entry.getValue()));
        }
        AppUtils.setSharedString(context, BRANCH_DEVICE_KEY, JsonUtil.toJson(statusList));
        ExtUtilKt.refresh(devicesLiveData);
    }

    /**
     * Removes in place every key whose serial equals StoragePaths.getBaseDir() or whose IP equals
     * DeviceUtils.getIpAddress(); matches are collected first and removed in a second pass. A null
     * or empty map is left alone.
     */
    public final void removeStaleDevices(ConcurrentHashMap<Device, Boolean> concurrentHashMap) {
        if (concurrentHashMap == null || concurrentHashMap.isEmpty()) {
            return;
        }
        Set<Device> keys = concurrentHashMap.keySet();
        Intrinsics.checkNotNullExpressionValue(keys, "list.keys");
        ArrayList arrayList = new ArrayList();
        Iterator<Device> it = keys.iterator();
        while (it.hasNext()) {
            Device device = it.next();
            if (Intrinsics.areEqual(device.getSn(), StoragePaths.getBaseDir()) || Intrinsics.areEqual(device.getIp(), DeviceUtils.getIpAddress())) {
                arrayList.add(device);
            }
        }
        if (!arrayList.isEmpty()) {
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                concurrentHashMap.remove((Device) it2.next());
            }
        }
    }

    /**
     * Changes only devices already stored: with a null map or no key sharing newDevice's serial it
     * returns without persisting. Otherwise the old key is removed and newDevice put in its place
     * with the given status.
     */
    public final synchronized void updateDeviceStatus(Device newDevice, boolean status) {
        Intrinsics.checkNotNullParameter(newDevice, "newDevice");
        ConcurrentHashMap<Device, Boolean> value = devicesLiveData.getValue();
        Set<Device> keySet = value == null ? null : value.keySet();
        if (keySet == null) {
            return;
        }
        Device device = null;
        Iterator<Device> it = keySet.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Device next = it.next();
            if (Intrinsics.areEqual(next.getSn(), newDevice.getSn())) {
                device = next;
                break;
            }
        }
        Device device2 = device;
        if (device2 == null) {
            return;
        }
        ConcurrentHashMap<Device, Boolean> value2 = devicesLiveData.getValue();
        Intrinsics.checkNotNull(value2);
        value2.remove(device2);
        ConcurrentHashMap<Device, Boolean> value3 = devicesLiveData.getValue();
        Intrinsics.checkNotNull(value3);
        value3.put(newDevice, Boolean.valueOf(status));
        // Pruning runs before the snapshot, so pruned devices also drop out of the saved JSON.
        removeStaleDevices(devicesLiveData.getValue());
        Context context = BaseApplication.appContext;
        ConcurrentHashMap<Device, Boolean> devices = devicesLiveData.getValue();
        Intrinsics.checkNotNull(devices);
        ArrayList<DeviceStatus> statusList = new ArrayList<>(devices.size());
        for (Map.Entry<Device, Boolean> entry : devices.entrySet()) {
            statusList.add(new DeviceStatus(entry.getKey(), entry.getValue()));
        }
        AppUtils.setSharedString(context, BRANCH_DEVICE_KEY, JsonUtil.toJson(statusList));
        ExtUtilKt.refresh(devicesLiveData);
    }

    static {
        String str = "branch_device";
        BRANCH_DEVICE_KEY = str;
        // When the saved string is empty nothing is loaded, pruned, written or posted, and the map
        // stays empty.
        String sharedString = AppUtils.getSharedString(BaseApplication.appContext, str);
        if (AppUtils.isNotEmpty(sharedString)) {
            // Parsed as a List of DeviceStatus; entries whose device AppUtils.isNotEmpty rejects
            // are skipped.
            Object fromJson = JsonUtil.gson.fromJson(sharedString, new TypeToken<List<? extends DeviceStatus>>() {
            }.getType());
            ConcurrentHashMap<Device, Boolean> value = devicesLiveData.getValue();
            Intrinsics.checkNotNull(value);
            ConcurrentHashMap<Device, Boolean> concurrentHashMap2 = value;
            Iterator it = ((List) fromJson).iterator();
            while (it.hasNext()) {
                DeviceStatus deviceStatus = (DeviceStatus) it.next();
                if (AppUtils.isNotEmpty(deviceStatus.device) && AppUtils.isNotEmpty(Boolean.valueOf(deviceStatus.status))) {
                    concurrentHashMap2.put(deviceStatus.device, Boolean.valueOf(deviceStatus.status));
                }
            }
            DeviceStatusStore deviceStatusStore = instance;
            synchronized (deviceStatusStore) {
                deviceStatusStore.removeStaleDevices(concurrentHashMap2);
                Context context = BaseApplication.appContext;
                ArrayList<DeviceStatus> statusList = new ArrayList<>(concurrentHashMap2.size());
                for (Map.Entry<Device, Boolean> entry : concurrentHashMap2.entrySet()) {
                    statusList.add(new DeviceStatus(entry.getKey(), entry.getValue().booleanValue()));
                }
                AppUtils.setSharedString(context, BRANCH_DEVICE_KEY, JsonUtil.toJson(statusList));
                // postValue may be called from any thread and hands the map to observers later on
                // the main thread.
                devicesLiveData.postValue(concurrentHashMap2);
            }
        }
    }
}
