/*
 * Supplies the first sort key for LAN devices: the negated default flag, so ascending order puts a
 * device whose flag is 1 before one whose flag is 0.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import com.dramelio.recopos.mvvm.model.dao.dto.LanDeviceDto;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 先执行默认设备
 */
public final class DefaultFlagSelector extends Lambda<Comparable<?>> implements Function1<LanDeviceDto, Comparable<?>> {
    public static final DefaultFlagSelector INSTANCE = new DefaultFlagSelector();

    @Override
    public final Comparable<?> invoke(LanDeviceDto it) {
        return -it.getDevicesIsDefault();
    }

    public DefaultFlagSelector() {
        super(1);
    }
}
