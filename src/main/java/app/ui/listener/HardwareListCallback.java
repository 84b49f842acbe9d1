/*
 * Receives a hardware list. When AppUtils reports it non-empty, the callback replaces the
 * activity's hardware adapter items with the entries kept by HardwareDeviceFilter. An empty list
 * leaves the adapter unchanged, and the callback always returns null.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.SettingHardwareActivityNew;

import app.check.util.AppUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class HardwareListCallback implements Function1 {
    public final SettingHardwareActivityNew activity;

    @Override
    public final Object invoke(Object obj) {
        SettingHardwareActivityNew activity = this.activity;
        List list = (List) obj;
        if (AppUtils.isNotEmpty(list)) {
            // Keeps this device's hardware and every hardware whose mode is not 2.
            activity.hardwareAdapter.setItems(CollectionsKt.filter(list, HardwareDeviceFilter.instance));
        }
        return null;
    }

    public HardwareListCallback(SettingHardwareActivityNew activity) {
        this.activity = activity;
    }
}
