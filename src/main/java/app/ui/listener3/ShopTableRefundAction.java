/*
 * Carries out a table refund after the user confirms, given a flag that says whether to restore
 * inventory. The confirm button is disabled first. On a master shop the refund runs at once
 * through the repository: the refund order is printed, and its products are passed to the product
 * cache when inventory is restored. Other shops launch refundProductsCoroutine with
 * LanShopTableModel on the IO dispatcher in GlobalScope and pass the result handler through
 * ShopTableRefundCallback. The master shop and missing-order paths call RefundResultHandler
 * directly.
 */
package app.ui.listener3;

import app.check.util.AppUtils;
import com.dramelio.recopos.databinding.ActivityShopTableRefundBinding;
import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundOrder;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableRefundActivity;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableRefundViewModel;

import app.business.SessionState;
import app.crash.ExceptionLogger;
import app.mvvm.tasks.ShopTableRefundCallback;
import app.report.settlement.BillPrintUtil;
import app.response.util.FormatUtils;
import app.vip.model.LanShopTableModel;
import app.vip.model.RefundProductsCoroutineKt;
import app.vip.model.ProductCacheManager;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class ShopTableRefundAction implements Function1 {
    public final ShopTableRefundActivity activity;

    public ShopTableRefundAction(ShopTableRefundActivity shopTableRefundActivity) {
        this.activity = shopTableRefundActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ShopTableRefundActivity refundActivity = this.activity;
        // A null flag throws when it is unboxed below.
        Boolean restore = (Boolean) obj;
        ((ActivityShopTableRefundBinding) refundActivity.Binding).confirmButton.setEnabled(false);
        ShopTableRefundViewModel viewModel = ((ActivityShopTableRefundBinding) refundActivity.Binding).mViewModel;
        String authorizedUserId = refundActivity.authorizedUserId;
        boolean restoreInventory = restore;
        RefundResultHandler resultAction = new RefundResultHandler(refundActivity);
        // Without a parent order the refund fails right away with false.
        if (viewModel.order.getValue() != null) {
            if (SessionState.getShop().isMaster()) {
                // The returned id is used to load the refund record, and an empty id counts as a
                // failed refund.
                String refundId = viewModel.repository.refundOrder(viewModel.order.getValue(), viewModel.orderAdapter.orders,
                        authorizedUserId, SessionState.currentUser, restoreInventory);
                if (AppUtils.isNotEmpty(refundId)) {
                    // The refund order is reloaded by id, and it is printed only if it is found.
                    OrderDto refundOrder = GreenDaoUtil.queryOrderById(refundId);
                    if (refundOrder != null) {
                        BillPrintUtil.dispatchPrintTask(refundOrder, null, 4, null);
                    }
                    // The product cache is updated only when inventory is restored, using the
                    // refund order's product list.
                    if (restoreInventory) {
                        if (refundOrder != null) {
                            ProductCacheManager.INSTANCE.reduceRecord(refundOrder.getProducts());
                        } else {
                            // A refund order missing from the database while restoring is only
                            // reported, with the parent order id and the refund id. The result
                            // below is still true.
                            ExceptionLogger.reportException(new IllegalStateException(new StringBuilder()
                                    .append("\u4fdd\u5b58\u9000\u83dc\u4fe1\u606f\u5f02\u5e38: parentOrder(id:")
                                    .append(viewModel.order.getValue().getId()).append(") shopTableRefunduuId:").append(refundId)
                                    .append(" refundOrderDto is NULL").toString()), "");
                        }
                    }
                    resultAction.invoke(Boolean.TRUE);
                } else {
                    resultAction.invoke(Boolean.FALSE);
                }
            } else {
                OrderDto parent = viewModel.order.getValue();
                List<ShopTableRefundOrder> orderList = viewModel.orderAdapter.orders;
                ShopTableRefundCallback callback = new ShopTableRefundCallback(viewModel, resultAction);
                // The refund runs in the background, so invoke returns before it finishes. The
                // outcome reaches the handler through ShopTableRefundCallback.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> RefundProductsCoroutineKt.refundProductsCoroutine(LanShopTableModel.INSTANCE, parent, orderList, authorizedUserId, restoreInventory, callback, continuation));
            }
        } else {
            resultAction.invoke(Boolean.FALSE);
        }
        // The return value is always null.
        return null;
    }
}
