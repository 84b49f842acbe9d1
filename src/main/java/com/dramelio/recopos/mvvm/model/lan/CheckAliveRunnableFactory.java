/*
 * Builds the Runnable that starts the LAN keep-alive loop, exposed as a Kotlin no-argument
 * function through the shared INSTANCE. Each run of that Runnable starts its own Timer. After a
 * 1-second delay, the Timer walks DeviceStatusStore's device map every 6 seconds and passes each
 * remaining device entry to LanKeepAliveModel.checkAlive.
 */
package com.dramelio.recopos.mvvm.model.lan;

import com.dramelio.recopos.mvvm.model.lan.data.Device;

import app.business.SessionState;
import app.vip.model.DeviceStatusStore;
import app.check.util.AppUtils;
import app.util.DeviceSerial;
import app.util.DeviceUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public final class CheckAliveRunnableFactory extends Lambda<Runnable> implements Function0<Runnable> {
    public static final CheckAliveRunnableFactory INSTANCE;

    static {
        INSTANCE = new CheckAliveRunnableFactory();
    }

    public CheckAliveRunnableFactory() {
        super(0);
    }

    @Override
    public final Runnable invoke() {
        return new Runnable() {
            @Override
            public final void run() {
                // Every 6 seconds, check all known devices except the master, this device's IP and this device's serial.
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        DeviceStatusStore deviceStatusStore = DeviceStatusStore.instance;
                        // When the device map is empty, this round is skipped until the next tick.
                        if (AppUtils.isNotEmpty(deviceStatusStore.getDevices())) {
                            for (Map.Entry<Device, Boolean> entry : deviceStatusStore.getDevices().entrySet()) {
                                // areEqual is null-safe, so a device with a null IP or serial is
                                // compared without throwing and is still checked.
                                if (!Intrinsics.areEqual(entry.getKey().getIp(), SessionState.getShop().getMasterIp()) && !Intrinsics.areEqual(entry.getKey().getIp(), DeviceUtils.getLocalIp()) && !Intrinsics.areEqual(DeviceSerial.loadSerial(), entry.getKey().getSn())) {
                                    LanKeepAliveModel.INSTANCE.checkAlive(entry);
                                }
                            }
                        }
                    }
                }, 1000L, 6000L);
            }
        };
    }
}
