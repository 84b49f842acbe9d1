/*
 * A single instance that, on a master shop, submits a lazily created runnable to a lazily created
 * executor. checkAlive sends a heartbeat command to one branch device over the shared LAN
 * communicator. The reply callback receives that device's map entry.
 */
package com.dramelio.recopos.mvvm.model.lan;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.lan.data.Device;
import com.dramelio.recopos.mvvm.model.lan.ptop.Command;
import com.dramelio.recopos.mvvm.model.lan.ptop.CommandBean;
import com.dramelio.recopos.mvvm.model.lan.ptop.Communicator;

import app.util.DeviceUtils;
import app.business.AppHelper;
import app.business.SessionState;


import kotlin.Lazy;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import kotlin.LazyKt;

public final class LanKeepAliveModel {
    public static final LanKeepAliveModel INSTANCE;
    private static final Lazy checkAliveRunnableLazy;
    private static final Lazy checkAliveServiceLazy;
    private static final Communicator communicator;

    static {
        INSTANCE = new LanKeepAliveModel();
        // The communicator is fetched once, when the class is first initialized, and is shared by
        // every heartbeat.
        communicator = LanCommManager.INSTANCE.getCommunicator();
        // The executor and the runnable are both created on first access, through their factories.
        checkAliveServiceLazy = LazyKt.lazy(CheckAliveExecutorFactory.INSTANCE);
        checkAliveRunnableLazy = LazyKt.lazy(CheckAliveRunnableFactory.INSTANCE);
    }

    private LanKeepAliveModel() {
    }

    /**
     * The Boolean in the entry travels with the device into the heartbeat callback.
     */
    final void checkAlive(Map.Entry<Device, Boolean> branchDevice) {
        connectBranchDevices(branchDevice);
    }

    // Sends a heartbeat command to the branch device; the callback records whether it answered.
    private final void connectBranchDevices(Map.Entry<Device, Boolean> branchDevice) {
        Command command = new Command();
        command.setDestIp(branchDevice.getKey().getIp());
        // The command carries this device's IP, the destination IP, the heartbeat message string
        // and 0.
        command.setData(new CommandBean(DeviceUtils.getDeviceIp(), command.getDestIp(), AppHelper.getStringById(R.string.msg_cmd_heart_beat), 0));
        command.setCallback(new BranchHeartbeatCallback(branchDevice));
        communicator.sendCommand(command);
    }

    private final Runnable getCheckAliveRunnable() {
        return (Runnable) checkAliveRunnableLazy.getValue();
    }

    private final ExecutorService getCheckAliveService() {
        return (ExecutorService) checkAliveServiceLazy.getValue();
    }

    public final void startKeepAlive() {
        // On a non-master shop nothing is scheduled; on a master shop, each call submits the same
        // runnable again.
        if (SessionState.getShop().isMaster()) {
            getCheckAliveService().execute(getCheckAliveRunnable());
        }
    }
}
