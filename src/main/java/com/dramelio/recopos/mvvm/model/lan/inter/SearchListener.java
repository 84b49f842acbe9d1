/*
 * Callbacks for a device search: its start, each new Device found, and the final map of devices
 * keyed by String.
 */
package com.dramelio.recopos.mvvm.model.lan.inter;

import com.dramelio.recopos.mvvm.model.lan.data.Device;

import java.util.HashMap;

public interface SearchListener {

    void onSearchStart();

    void onSearchedNewOne(Device device);

    void onSearchFinish(HashMap<String, Device> deviceMap);
}
