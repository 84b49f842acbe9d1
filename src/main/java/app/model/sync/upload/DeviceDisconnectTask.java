/*
 * Runnable that opens the branch disconnect dialog for the first Device in the captured list,
 * passing the device list held by DeviceStatusStore.
 */
package app.model.sync.upload;

import com.dramelio.recopos.mvvm.model.lan.andserver.LanRequsetApi;
import com.dramelio.recopos.mvvm.model.lan.data.Device;
import com.dramelio.recopos.mvvm.model.workmanager.BaseCoroutineWorker;
import com.dramelio.recopos.mvvm.view.dialog.DisconnectBranchDialog;

import app.vip.model.DeviceStatusStore;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DeviceDisconnectTask implements Runnable {
    public final ArrayList keys;

    public DeviceDisconnectTask(ArrayList arrayList) {
        this.keys = arrayList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ArrayList keys = this.keys;
        LanRequsetApi lanApi = BaseCoroutineWorker.lanApi;
        // The list must be non-null and non-empty with a Device at index 0; a null list throws
        // here and an empty one throws on get(0).
        Intrinsics.checkNotNullParameter(keys, "$keys");
        Object firstKey = keys.get(0);
        Intrinsics.checkNotNullExpressionValue(firstKey, "keys[0]");
        DisconnectBranchDialog.showDisconnectDialog((Device) firstKey, DeviceStatusStore.instance.getDevices());
    }
}
