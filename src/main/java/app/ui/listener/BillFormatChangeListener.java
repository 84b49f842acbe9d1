/*
 * Connects the bill-format text adapter to its activity. Whenever the adapter reports a change,
 * the activity's bill-format layout is told to refresh its adapters, so the shown layout follows
 * the edits.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.SettingBillFormatEditActivity;
import com.dramelio.recopos.mvvm.view.adapter.SettingBillFormatEditTextAdapter;

public class BillFormatChangeListener implements SettingBillFormatEditTextAdapter.OnChangeListener {
    public final SettingBillFormatEditActivity activity;

    public BillFormatChangeListener(SettingBillFormatEditActivity settingBillFormatEditActivity) {
        this.activity = settingBillFormatEditActivity;
    }

    @Override
    public void onChange() {
        this.activity.Binding.billFormatLayout.notifyAdapters();
    }
}
