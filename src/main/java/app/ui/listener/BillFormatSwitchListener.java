/*
 * Reacts to the refunded-products switch on the bill format screen. It writes the flag into the
 * shared session bill format, rebuilds the preview order from it, stamps the update time, saves
 * the row through the DAO and then refreshes the preview's adapters.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.view.activity.SettingBillFormatActivity;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

import app.bean.util.PosHelper;
import app.business.SessionState;

public final class BillFormatSwitchListener implements SimpleSwitch.OnCheckedChangeListener {
    public final SettingBillFormatActivity activity;

    public BillFormatSwitchListener(SettingBillFormatActivity settingBillFormatActivity) {
        this.activity = settingBillFormatActivity;
    }

    @Override
    public final void onCheckedChanged(View view, boolean isChecked) {
        SettingBillFormatActivity settingBillFormatActivity = this.activity;
        // Checked stores 1 and unchecked stores 0; SessionState.billFormat must be non-null here
        // or this throws NullPointerException.
        if (isChecked) {
            SessionState.billFormat.setIsShowRefundedProduct(1);
        } else {
            SessionState.billFormat.setIsShowRefundedProduct(0);
        }
        // The preview order is rebuilt after the flag changes so the sample bill shows the new
        // setting.
        settingBillFormatActivity.Binding.billFormatLayout.setOrder(PosHelper.createBillOrder(SessionState.billFormat));
        SessionState.billFormat.setUpdateTime(System.currentTimeMillis());
        BaseDao.update(BaseDao.getDaoSession().getBillFormatDtoDao(), SessionState.billFormat);
        // Adapters are notified last, after the saved row holds the new flag and time.
        settingBillFormatActivity.Binding.billFormatLayout.notifyAdapters();
    }
}
