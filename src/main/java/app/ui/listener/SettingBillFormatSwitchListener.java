/*
 * Toggles whether bills show group names. The switch state is written into the shared SessionState
 * bill format, saved through the DAO with a fresh update time, and then read back to refresh the
 * activity's bill format layout.
 */
package app.ui.listener;

import android.view.View;

import app.business.SessionState;

import com.dramelio.recopos.databinding.ActivitySettingBillFormatBinding;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.view.activity.SettingBillFormatActivity;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;
import com.melvitix.tool.base.BaseActivity;

import java.util.Objects;

public final class SettingBillFormatSwitchListener implements SimpleSwitch.OnCheckedChangeListener {

    public final SettingBillFormatActivity activity;


    @Override
    public final void onCheckedChanged(View view, boolean checked) {
        BaseActivity baseActivity;
        baseActivity = this.activity;
        // Fails fast if the activity reference is null.
        Objects.requireNonNull(baseActivity);
        // The flag is stored as 1 for on and 0 for off.
        SessionState.billFormat.setIsShowGroupName(checked ? 1 : 0);
        // The update time is set before saving, so the stored row carries the time of this change.
        SessionState.billFormat.setUpdateTime(System.currentTimeMillis());
        // After saving, the layout is driven from the stored field rather than from checked
        // directly, so it shows exactly what was saved.
        BaseDao.update(BaseDao.getDaoSession().getBillFormatDtoDao(), SessionState.billFormat);
        ((ActivitySettingBillFormatBinding) baseActivity.Binding).billFormatLayout.setShowGroupName(SessionState.billFormat.getIsShowGroupName() == 1);
        ((ActivitySettingBillFormatBinding) baseActivity.Binding).billFormatLayout.notifyAdapters();
    }



    public SettingBillFormatSwitchListener(SettingBillFormatActivity activity) {
        this.activity = activity;
    }
}
