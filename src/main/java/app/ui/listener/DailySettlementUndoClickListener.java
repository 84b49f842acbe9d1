/*
 * Confirm handler for undoing a daily settlement. It closes the dialog, resets the settlement's
 * orders in cold storage so they count as unsettled and pending upload, deletes the settlement
 * record, posts an undo-success event and closes the details screen.
 */
package app.ui.listener;

import android.view.View;

import app.check.util.AppUtils;
import app.ui2.ViewDialog;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.view.activity.SettingDailySettlementDetailsActivity;

import java.util.List;

public class DailySettlementUndoClickListener implements View.OnClickListener {
    public final SettingDailySettlementDetailsActivity activity;
    public final ViewDialog dialog;

    public DailySettlementUndoClickListener(SettingDailySettlementDetailsActivity activity, ViewDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // A null id list skips the order reset, but the settlement is still deleted below.
        List<String> orderIds = activity.detailsViewModel.dailySettlement.getOrderIds();
        if (orderIds != null) {
            List<ColdOrderDto> orders = GreenDaoUtil.queryColdOrderByIdsFromColdData(orderIds);
            if (orders != null && orders.size() > 0) {
                // mark the orders as not settled and not uploaded again
                for (ColdOrderDto coldOrderDto : orders) {
                    coldOrderDto.setIsDailySettlement(0);
                    coldOrderDto.setUploadStatus(0);
                }
                // The changed orders are saved together in one updateInTx call, not one by one.
                BaseDao.updateInTx(BaseDao.getDaoSession().getColdOrderDtoDao(), orders);
            }
        }
        // The settlement row is deleted by its id whether or not any matching orders were found.
        BaseDao.deleteByKey(BaseDao.getDaoSession().getDailySettlementDtoDao(), activity.detailsViewModel.dailySettlement.getId());
        AppUtils.postEvent("Daily_Settlement_Undo_Success");
        activity.finish();
    }
}
