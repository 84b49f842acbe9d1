package com.dramelio.recopos.mvvm.viewmodel;

import com.dramelio.recopos.mvvm.model.dao.dto.LanDeviceDto;

import i.u.b.l_2;
import i.u.c.k_2;

/**
 * 再按照设备名称排序
 */
public final class DeviceNameSelector extends k_2<Comparable<?>> implements l_2<LanDeviceDto, Comparable<?>> {
    public static final DeviceNameSelector INSTANCE = new DeviceNameSelector();

    @Override
    public final Comparable<?> invoke(LanDeviceDto it) {
        // Secondary key: devices with the same default flag are ordered by name.
        return it.getDevicesName();
    }

    public DeviceNameSelector() {
        super(1);
    }
}
