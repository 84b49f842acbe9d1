/*
 * Turns a tax's switch into its enabled flag and uploads the taxes through the adapter. Each
 * change is logged with the tax name and the new switch state. The flag moves between 0 and 1, and
 * uploadTaxes runs only when the flag actually changes.
 */
package app.ui.listener2;

import android.widget.CompoundButton;

import com.dramelio.recopos.mvvm.model.bean.Tax;
import com.dramelio.recopos.mvvm.view.adapter.SettingCheckOutTaxAdapter;

import app.report.settlement.AppLogger;

public class TaxSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public TaxSwitchListener(SettingCheckOutTaxAdapter adapter, Tax tax) {
        this.adapter = adapter;
        this.tax = tax;
    }

    public final SettingCheckOutTaxAdapter adapter;
    public final Tax tax;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppLogger.logMessageList(String.format("通用设置->税费设置->%s（开关）:" + isChecked, tax.getName()),null);
        // Example: checking a tax whose flag is 0 sets the flag to 1 and uploads; checking it
        // while the flag is already 1 uploads nothing.
        if (isChecked) {
            if (tax.getIsEnable() == 0) {
                tax.setIsEnable(1);
                SettingCheckOutTaxAdapter.uploadTaxes(adapter);
            }
        } else {
            // A flag outside 0 and 1 is left alone in either direction, and nothing is uploaded.
            if (tax.getIsEnable() == 1) {
                tax.setIsEnable(0);
                SettingCheckOutTaxAdapter.uploadTaxes(adapter);
            }
        }
    }
}
