package com.dramelio.recopos.mvvm.model.lan.inter;

import com.dramelio.recopos.mvvm.model.lan.data.Device;

/**
 * 以设备通知为触发条件的回调接口
 */
public interface DeviceListener {

    /**
     * 自进入离开回调
     */
    void onDeviceRemove(Device device);

    /**
     * 自离开回来回调
     */
    void onDeviceAdd(Device device);

}
