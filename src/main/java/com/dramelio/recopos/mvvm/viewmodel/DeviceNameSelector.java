/*
 * Supplies the second sort key for LAN devices, the device name, which orders devices that tie on
 * the default flag.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import com.dramelio.recopos.mvvm.model.dao.dto.LanDeviceDto;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 再按照设备名称排序
 */
public final class DeviceNameSelector extends Lambda<Comparable<?>> implements Function1<LanDeviceDto, Comparable<?>> {
    public static final DeviceNameSelector INSTANCE = new DeviceNameSelector();

    @Override
    public final Comparable<?> invoke(LanDeviceDto it) {
        // A null name is returned as is; Kotlin's compareBy puts a null key before any non-null
        // one.
        return it.getDevicesName();
    }

    public DeviceNameSelector() {
        super(1);
    }
}
