/*
 * Handles the show-group switch on the bill format settings screen. It writes the choice as 1 or 0
 * into the shared SessionState bill format, stamps its update time and persists it through the
 * bill format DAO. It then sets the preview layout's grouping from the stored flag and refreshes
 * the layout's adapters.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.databinding.ActivitySettingBillFormatBinding;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.view.activity.SettingBillFormatActivity;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;
import com.melvitix.tool.base.BaseActivity;

import app.business.SessionState;

public final class BillFormatShowGroupSwitchListener implements SimpleSwitch.OnCheckedChangeListener {
    public final SettingBillFormatActivity activity;
    public BillFormatShowGroupSwitchListener(SettingBillFormatActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onCheckedChanged(View view, boolean checked) {
        BaseActivity activity = this.activity;
        // The flag is kept as an int: 1 when checked, 0 when unchecked.
        if (checked) {
            SessionState.billFormat.setIsShowGroup(1);
        } else {
            SessionState.billFormat.setIsShowGroup(0);
        }
        // The timestamp, in epoch milliseconds, is set before the DAO write so that the saved row
        // carries it.
        SessionState.billFormat.setUpdateTime(System.currentTimeMillis());
        // After saving, setShowGroup gets the stored flag compared with 1 rather than the raw
        // checked value, and notifyAdapters then rebuilds the rows.
        BaseDao.update(BaseDao.getDaoSession().getBillFormatDtoDao(), SessionState.billFormat);
        ((ActivitySettingBillFormatBinding) activity.Binding).billFormatLayout
                .setShowGroup(SessionState.billFormat.getIsShowGroup() == 1);
        ((ActivitySettingBillFormatBinding) activity.Binding).billFormatLayout.notifyAdapters();
    }
}
