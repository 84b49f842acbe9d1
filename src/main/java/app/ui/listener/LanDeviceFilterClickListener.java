/*
 * Opens a device picker for the member statement filter. It collects the names of the cached LAN
 * devices in list order, preselects the first entry and builds a ListPickDialog2 whose choice goes
 * to a VipStatementDeviceSelectFunction bound to the activity.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.dao.dto.LanDeviceDto;
import com.dramelio.recopos.mvvm.view.activity.VipStatementFilterConditionActivity;

import app.ui.dialog.ListPickDialog2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LanDeviceFilterClickListener implements View.OnClickListener {
    public final VipStatementFilterConditionActivity activity;

    public LanDeviceFilterClickListener(VipStatementFilterConditionActivity vipStatementFilterConditionActivity) {
        this.activity = vipStatementFilterConditionActivity;
    }

    @Override
    public final void onClick(View view) {
        VipStatementFilterConditionActivity vipStatementFilterConditionActivity = this.activity;
        String title = vipStatementFilterConditionActivity.getString(R.string.text_property_device);
        // Devices come from the view model's cached list.
        Iterable devices = vipStatementFilterConditionActivity.getViewModel().posDataCache.getLanDevices();
        // Capacity is the device count when the iterable is a collection, otherwise 10.
        ArrayList deviceNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(devices, 10));
        Iterator it = devices.iterator();
        while (it.hasNext()) {
            // Each element is cast to LanDeviceDto; one name is stored per device, so duplicate
            // names stay duplicated and indices line up with the cached list.
            deviceNames.add(((LanDeviceDto) it.next()).getDevicesName());
        }
        List<String> deviceNameList = TypeIntrinsics.asMutableList(deviceNames);
        // Index 0 starts out selected.
        ArrayList selectedIndices = CollectionsKt.arrayListOf(new Integer[]{0});
        VipStatementDeviceSelectFunction callback = new VipStatementDeviceSelectFunction(vipStatementFilterConditionActivity);
        // This listener keeps no reference to the dialog; the picked device reaches the activity
        // only through the callback.
        new ListPickDialog2(vipStatementFilterConditionActivity, title, deviceNameList, selectedIndices, false, false, false, false, false, null, callback, 1008);
    }
}
