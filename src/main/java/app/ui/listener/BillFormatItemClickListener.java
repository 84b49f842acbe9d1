/*
 * Handles a tap on a bill format row in the settings screen: it marks the tapped row selected,
 * makes that format the shared session bill format, shows a progress dialog and posts a
 * BillFormatSaveTask to the UI thread.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.model.dao.dto.BillFormatDto;
import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil;
import com.dramelio.recopos.mvvm.view.activity.SettingBillFormatActivity;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.bean.util.PosHelper;
import app.business.SessionState;

public class BillFormatItemClickListener implements BaseRecyclerViewAdapter.ItemClickListener {
    public final SettingBillFormatActivity activity;

    public BillFormatItemClickListener(SettingBillFormatActivity settingBillFormatActivity) {
        this.activity = settingBillFormatActivity;
    }

    @Override
    public void onItemClick(View view, Object itemBinding, Object item, int position) {
        SettingBillFormatActivity settingBillFormatActivity = this.activity;
        // The adapter's item must be a BillFormatDto, or the cast throws ClassCastException.
        BillFormatDto billFormatDto = (BillFormatDto) item;
        settingBillFormatActivity.adapter.selectPosition(position);
        SessionState.billFormat = billFormatDto;
        PosHelper.showProgressDialog(settingBillFormatActivity);
        // The task is queued only after the session format is set and the dialog is up, and it
        // gets this listener so it can reach the activity.
        UIThreadUtil.INSTANCE.postUI(new BillFormatSaveTask(this));
    }
}
