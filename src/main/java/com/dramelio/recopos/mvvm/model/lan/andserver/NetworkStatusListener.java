/*
 * Callback passed to LanModel.connectMaster. It receives whether the connection to the master
 * succeeded, shows MasterConnectDialog on the UI thread when it did not, and restarts the local
 * AndServer in both cases.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil;

import app.ui.dialog.MasterConnectDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NetworkStatusListener extends Lambda implements Function1 {

    public final static NetworkStatusListener INSTANCE = new NetworkStatusListener();

    public NetworkStatusListener() {
        super(1);
    }

    /**
     * Generic Function1 entry point; the argument is cast to Boolean and unboxed, so a null
     * argument throws.
     */
    @Override
    public Object invoke(Object connected) {
        invoke(((Boolean) connected).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean connected) {
        if (!connected) UIThreadUtil.INSTANCE.postUI(() -> MasterConnectDialog.INSTANCE.show());
        AndServerModel.INSTANCE.restart();
    }
}
