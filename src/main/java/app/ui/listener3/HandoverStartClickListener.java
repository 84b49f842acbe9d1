/*
 * Starts a cash handover when its button is clicked. It builds a new HandoverDto for the current
 * shop, user and device name and inserts it through the DAO session. It then closes the dialog,
 * refreshes the fragment page and posts a success event. The opening amount is read from element 0
 * of the shared amounts array at click time, so whatever the array's owner last wrote there is
 * what gets saved.
 */
package app.ui.listener3;

import android.view.View;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.HandoverDto;
import com.dramelio.recopos.mvvm.view.fragment.SettingHandoverFragment;

import app.business.SessionState;
import app.check.util.AppUtils;
import app.ui2.ViewDialog;
import app.util.DeviceSerial;

import java.util.Locale;

import org.aspectj.lang.JoinPoint;

public class HandoverStartClickListener implements View.OnClickListener {
    public final double[] amounts;
    public final ViewDialog dialog;
    public final SettingHandoverFragment fragment;

    public HandoverStartClickListener(SettingHandoverFragment fragment, double[] amounts, ViewDialog dialog) {
        this.fragment = fragment;
        this.amounts = amounts;
        this.dialog = dialog;
    }

    @Override // android.view.View$OnClickListener
    public void onClick(View v) {
        double startAmount = this.amounts[0];
        HandoverDto handover = new HandoverDto();
        handover.setId(DeviceSerial.randomUuid());
        handover.setShopId(SessionState.getShop().getId());
        handover.setStartTime(System.currentTimeMillis());
        handover.setStartUserId(String.valueOf(SessionState.currentUser.getId()));
        handover.setStartUserName(SessionState.currentUser.getNickName());
        handover.setPos(SessionState.getShop().getDeviceName());
        // Two decimals with Locale.ENGLISH keep a dot as the separator on any device locale, so
        // 12.5 is saved as "12.50".
        handover.setStartAmount(String.format(Locale.ENGLISH, "%.2f", Double.valueOf(startAmount)));
        handover.setHandoverStatus(0);
        handover.setUploadStatus(0);
        // The insert comes before refreshPage, so the refreshed page runs after the new row
        // exists.
        BaseDao.insert(BaseDao.getDaoSession().getHandoverDtoDao(), handover);
        this.dialog.dismiss();
        fragment.refreshPage();
        AppUtils.postEvent("Handover_Start_Success");
    }
}
