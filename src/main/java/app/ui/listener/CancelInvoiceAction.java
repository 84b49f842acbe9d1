/*
 * Cancels an order's invoice when called with a dialog, a reason and a remark. It builds a
 * CancelInvoiceReq from the order id, the current shop id and the order's invoiced flag, then
 * hands it to CancelInvoiceTask on a background coroutine. Every outcome goes to one
 * ReportDetailsRefundCallback, which holds the activity, the dialog and the order.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.CancelInvoiceReq;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.activity.ReportDetailsNormalActivity;

import app.business.AppHelper;
import app.business.SessionState;
import app.bean.util.PosHelper;
import app.core.BaseApplication;
import app.ui2.ViewDialog;
import app.vip.model.CancelInvoiceTask;
import app.vip.model.InvoiceModel;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final  class CancelInvoiceAction implements Function3 {
    public final ReportDetailsNormalActivity activity;
    public final OrderDto order;

    public CancelInvoiceAction(ReportDetailsNormalActivity activity, OrderDto orderDto) {
        this.activity = activity;
        this.order = orderDto;
    }

    public final void invoke(ViewDialog dialog, String reason, String remark) {
        InvoiceModel invoiceModel = InvoiceModel.instance;
        CancelInvoiceReq request = new CancelInvoiceReq(this.order.getId(), SessionState.getShop().getId(), this.order.getIsInvoiced(), reason, remark);
        ReportDetailsRefundCallback callback = new ReportDetailsRefundCallback(this.activity, dialog, this.order);
        // With no network, the callback receives false and the disconnected message at once, and
        // no coroutine is started.
        if (!PosHelper.isNetworkConnected(BaseApplication.context)) {
            callback.invoke(Boolean.FALSE, AppHelper.getStringById(R.string.ERR_INTERNET_DISCONNECTED));
            return;
        }
        // Runs on the IO dispatcher in GlobalScope, so the task is not bound to the activity's
        // lifecycle; it reports through the same callback.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new CancelInvoiceTask().cancelInvoice(true, request, callback, continuation));
    }


    @Override
    public Object invoke(Object dialog, Object reason, Object remark) {
        this.invoke((ViewDialog)dialog, (String)reason, (String)remark);
        return null;
    }
}
