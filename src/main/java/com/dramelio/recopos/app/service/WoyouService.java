/*
 * Binds clients to a binder built on the printer AIDL stub, creating a new binder on every bind.
 */
package com.dramelio.recopos.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.printer.aidl.WoyouServiceStub;

public class WoyouService extends Service {
    public class WoyouBinder extends WoyouServiceStub {

    }

    @Override
    public IBinder onBind(Intent intent) {
        return new WoyouBinder();
    }
}
