/*
 * Builds label/value pairs for the system info screen and gives them to an adapter. The values are
 * device name and type, Build.MODEL, the serial, the app version and, on non-master devices, the
 * master IP. They are read once, at construction, so later changes are not shown.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import android.os.Build;

import androidx.core.util.Pair;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.adapter.SystemInfoAdapter;

import app.business.AppHelper;
import app.business.SessionState;
import app.util.DeviceSerial;
import app.util.DeviceUtils;

import java.util.ArrayList;

public final class SettingSystemInfoViewModel extends ViewModel {

    public final ArrayList<Pair<String, String>> infoList;

    public final SystemInfoAdapter infoAdapter;

    public SettingSystemInfoViewModel() {

        ArrayList<Pair<String, String>> arrayList = new ArrayList<>();

        // Labels come from string resources, and values come from the session's shop or the
        // device.
        arrayList.add(new Pair<>(AppHelper.getStringById(R.string.dd_systemInfo_deviceName), SessionState.getShop().getDeviceName()));

        arrayList.add(new Pair<>(AppHelper.getStringById(R.string.dd_systemInfo_deviceType), SessionState.getShop().getDeviceType()));

        arrayList.add(new Pair<>(AppHelper.getStringById(R.string.dd_systemInfo_deviceBrand), Build.MODEL));

        arrayList.add(new Pair<>(AppHelper.getStringById(R.string.dd_systemInfo_deviceSerial), DeviceSerial.loadSerial()));

        arrayList.add(new Pair<>(AppHelper.getStringById(R.string.dd_systemInfo_app_version), DeviceUtils.getAppVersion()));

        // A master device shows 5 rows; any other device shows 6, the last being the master IP.
        if (!SessionState.getShop().isMaster()) {

            arrayList.add(new Pair<>(AppHelper.getStringById(R.string.dd_systemInfo_master_ip), SessionState.getShop().getMasterIp()));

        }

        this.infoList = arrayList;

        SystemInfoAdapter infoAdapter = new SystemInfoAdapter();

        infoAdapter.setItems(arrayList);

        this.infoAdapter = infoAdapter;
    }
}
