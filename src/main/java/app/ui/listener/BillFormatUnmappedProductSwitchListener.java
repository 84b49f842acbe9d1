/*
 * Stores the unmapped-product switch state as 1 or 0 on the shared SessionState bill format. It
 * then updates the timestamp, writes the record through the bill format DAO and asks the layout to
 * refresh its adapters.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.databinding.ActivitySettingBillFormatBinding;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.view.activity.SettingBillFormatActivity;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

import app.business.SessionState;

import java.util.Objects;

public final class BillFormatUnmappedProductSwitchListener implements SimpleSwitch.OnCheckedChangeListener {
    public final SettingBillFormatActivity activity;

    public BillFormatUnmappedProductSwitchListener(SettingBillFormatActivity settingBillFormatActivity) {
        this.activity = settingBillFormatActivity;
    }

    @Override
    public final void onCheckedChanged(View view, boolean checked) {
        SettingBillFormatActivity settingBillFormatActivity = this.activity;
        // Throws NullPointerException before any state changes if the listener was built without
        // an activity.
        Objects.requireNonNull(settingBillFormatActivity);
        // Checked maps to 1 and unchecked to 0.
        if (checked) {
            SessionState.billFormat.setIsShowUnmappedProduct(1);
        } else {
            SessionState.billFormat.setIsShowUnmappedProduct(0);
        }
        SessionState.billFormat.setUpdateTime(System.currentTimeMillis());
        BaseDao.update(BaseDao.getDaoSession().getBillFormatDtoDao(), SessionState.billFormat);
        // Unlike the show-group switch, no layout setter is called here; only notifyAdapters runs.
        settingBillFormatActivity.Binding.billFormatLayout.notifyAdapters();
    }
}
