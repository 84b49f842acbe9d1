/*
 * Handles the save click: clears the custom format on the shared SessionState.billFormat and
 * stamps it with the current time. It then writes the record through the DAO session, refreshes
 * the activity and closes the dialog.
 */
package app.ui.listener;

import android.view.View;

import app.business.SessionState;
import app.ui2.ViewDialog;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.view.activity.SettingBillFormatActivity;

import org.aspectj.lang.JoinPoint;

public class BillFormatSaveClickListener implements View.OnClickListener {
    public final SettingBillFormatActivity activity;
    public final ViewDialog dialog;

    public BillFormatSaveClickListener(SettingBillFormatActivity activity, ViewDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SessionState.billFormat.setCustomFormat(null);
        SessionState.billFormat.setUpdateTime(System.currentTimeMillis());
        // The record is written before the views refresh, and the dialog closes last.
        BaseDao.update(BaseDao.getDaoSession().getBillFormatDtoDao(), SessionState.billFormat);
        activity.refreshViews();
        dialog.dismiss();
    }
}
