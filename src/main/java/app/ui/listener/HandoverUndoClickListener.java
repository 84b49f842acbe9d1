/*
 * Undoes a handover after a second confirmation: it closes the dialog, clears the end-of-handover
 * fields and totals of the SessionState handover record, saves the record through the handover
 * DAO, posts "Handover_Undo_Success" and finishes the details screen.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.view.activity.SettingHandoverDetailsActivity;
import com.melvitix.tool.base.BaseActivity;

import app.business.SessionState;
import app.check.util.AppUtils;
import app.ui2.ViewDialog;

// 二次确认
public final class HandoverUndoClickListener implements View.OnClickListener {
    public final SettingHandoverDetailsActivity activity;
    public final ViewDialog dialog;

    public HandoverUndoClickListener(SettingHandoverDetailsActivity activity, ViewDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity baseActivity = activity;
        ViewDialog viewDialog = dialog;
        // The dialog closes before any record work, so it is gone even if the update below throws.
        viewDialog.dismiss();

        // With no record, nothing is reset or saved, yet the success event is still posted and the
        // screen still finishes.
        if (SessionState.handoverRecord != null) {
            SessionState.handoverRecord.setUploadStatus(0);
            SessionState.handoverRecord.setHandoverStatus(0);
            SessionState.handoverRecord.setEndTime(0L);
            SessionState.handoverRecord.setEndUserId("");
            SessionState.handoverRecord.setEndUserName("");
            SessionState.handoverRecord.setCashPayAmount("");
            SessionState.handoverRecord.setCashPayConvert(null);
            SessionState.handoverRecord.setOrderIds(null);
            SessionState.handoverRecord.setIncomeOverview(null);
            SessionState.handoverRecord.setOperationStatus(null);
            SessionState.handoverRecord.setOrderTotal(0);
            SessionState.handoverRecord.setPriceTotal(0.0);
            // The reset values live only in memory until this update writes the record back.
            BaseDao.update(BaseDao.getDaoSession().getHandoverDtoDao(), SessionState.handoverRecord);
        }

        AppUtils.postEvent("Handover_Undo_Success");
        baseActivity.finish();
    }
}
