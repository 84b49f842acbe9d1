/*
 * Handles a refund reply given as a success flag, a RefundResponseBean and a message. Before
 * checking the flag, it stores the returned orders as cold order records. On success it may print
 * the refund bill, opens the cash drawer when a refund payment has type 1, and shows the success
 * dialog. On failure it launches a VIP refund cancel job when a request exists, then shows the
 * fail dialog.
 */
package app.ui.listener;

import com.dramelio.recopos.databinding.ActivityOrderRefundBinding;
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRefundReq;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.lan.ptop.RefundResponseBean;
import com.dramelio.recopos.mvvm.view.activity.OrderRefundActivity;
import com.melvitix.tool.base.BaseActivity;

import app.vip.model.OrderDtoKt;
import app.vip.model.VipRefundCancelJob;
import app.report.settlement.BillPrintUtil;
import app.bean.util.CashDrawer;
import app.check.util.AppUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class OrderRefundLanCallback implements Function3 {
    public final OrderRefundActivity activity;
    public final VipSettlementRefundReq request;

    public OrderRefundLanCallback(OrderRefundActivity activity, VipSettlementRefundReq request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public Object invoke(Object success, Object response, Object msg) {
        boolean success2 = ((Boolean) success).booleanValue();
        RefundResponseBean resp = (RefundResponseBean) response;
        String message = (String) msg;
        // Old orders are inserted only when the list is non-empty; the refund order below is
        // inserted unconditionally, even on failure.
        if (AppUtils.isNotEmpty(resp.getOldOrders())) {
            BaseDao.insertList(BaseDao.getDaoSession().getColdOrderDtoDao(),
                    CollectionsKt.map(resp.getOldOrders(), OrderDtoKt::toColdOrderDto));
        }
        BaseDao.insert(BaseDao.getDaoSession().getColdOrderDtoDao(), OrderDtoKt.toColdOrderDto(resp.getRefundOrder()));
        if (success2) {
            BaseActivity baseActivity = this.activity;
            // The bill is printed only when agreeCheckBox is unchecked; the print task is
            // dispatched with code 3.
            if (!((ActivityOrderRefundBinding) baseActivity.Binding).agreeCheckBox.isChecked()) {
                BillPrintUtil.dispatchPrintTask(resp.getRefundOrder(), null, 3, null);
            }
            // break stops at the first type-1 payment, so the drawer opens at most once even when
            // several such payments exist.
            for (Payment payment : resp.getRefundOrder().getPayments()) {
                if (payment.getType() == 1) {
                    CashDrawer.getInstance().open();
                    break;
                }
            }
            this.activity.showRefundSuccessDialog();
        } else {
            if (AppUtils.isNotEmpty(this.request)) {
                VipSettlementRefundReq req = this.request;
                RefundNoOpCallback result = RefundNoOpCallback.instance;
                Intrinsics.checkNotNullParameter(req, "vipSettlementRefundReq");
                Intrinsics.checkNotNullParameter(result, "result");
                // Launched on GlobalScope, the cancel job is not tied to the activity's lifecycle,
                // and the fail dialog shows without waiting for it.
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new VipRefundCancelJob(req, result).execute(continuation));
            }
            OrderRefundActivity activity = this.activity;
            VipSettlementRefundReq request = this.request;
            activity.showRefundFailDialog(message, request);
        }
        return null;
    }
}
