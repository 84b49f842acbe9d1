/*
 * Handles the two-argument completion of an operation on a report's order. On success it confirms
 * to the user, closes the dialog, marks the stored cold-data copy of the order as not invoiced and
 * not uploaded, saves it and notifies the other screens. On failure it shows the returned message.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.ShopTableOrderLiveData;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.view.activity.ReportDetailsNormalActivity;

import app.business.AppHelper;
import app.vip.model.InvoiceModel;
import app.check.util.AppUtils;
import app.ui2.ViewDialog;
import app.util.ToastUtils;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

public final class ReportDetailsRefundCallback implements Function2 {
    public final ReportDetailsNormalActivity activity;
    public final ViewDialog dialog;
    public final OrderDto order;

    public ReportDetailsRefundCallback(ReportDetailsNormalActivity activity, ViewDialog dialog, OrderDto order) {
        this.activity = activity;
        this.dialog = dialog;
        this.order = order;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Boolean success = (Boolean) p1;
        String message = (String) p2;
        // success is unboxed here, so the first argument must be a non-null Boolean.
        if (success) {
            ToastUtils.show(AppHelper.getStringById(R.string.operate_success));
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // The record is read again by the order's id instead of changing the OrderDto that was
            // passed in, and both flags are cleared before the save.
            ColdOrderDto dto = GreenDaoUtil.queryColdOrderByIdFromColdData(order.getId());
            dto.setIsInvoiced(0);
            dto.setUploadStatus(0);
            BaseDao.insert(BaseDao.getDaoSession().getColdOrderDtoDao(), dto);
            if (dto.isSplitSettlementOrder()) {
                InvoiceModel.syncSplitOrder(dto.getId());
            }
            // The refresh signals come after the save: the id goes to the shared table-order
            // LiveData, the screen reloads through init, and an Order_Status_Change event is
            // posted.
            ShopTableOrderLiveData.INSTANCE.postOrderIds(CollectionsKt.arrayListOf(new String[]{dto.getId()}));
            activity.init();
            AppUtils.postEvent("Order_Status_Change");
        } else {
            ToastUtils.show(message);
        }
        return null;
    }
}
