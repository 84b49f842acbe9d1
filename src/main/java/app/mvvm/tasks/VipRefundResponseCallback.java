/*
 * Handles the reply to a VIP settlement refund. On success it copies the refunded orders, plus the
 * order returned in the reply, into the cold order table, starts a bill print for the returned
 * order and reports success with an empty message. On failure it reports the message and then
 * calls the view model's startRefund with the same request.
 */
package app.mvvm.tasks;

import app.report.settlement.BillPrintUtil;
import app.vip.model.OrderDtoKt;

import com.dramelio.recopos.mvvm.model.bean.VipSettlementRefundReq;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.lan.ptop.RefundResponseBean;
import com.dramelio.recopos.mvvm.viewmodel.OrderVipRefundViewModel;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class VipRefundResponseCallback extends Lambda<Unit> implements Function3<Boolean, RefundResponseBean, String, Unit> {
    public final List<OrderDto> orderList;
    public final Function3<Boolean, String, VipSettlementRefundReq, Unit> result;
    public final VipSettlementRefundReq vipSettlementRefundReq;
    public final OrderVipRefundViewModel orderVipRefundViewModel;

    public VipRefundResponseCallback(List<OrderDto> list, Function3<? super Boolean, ? super String, ? super VipSettlementRefundReq, Unit> function3, VipSettlementRefundReq $vipSettlementRefundReq2, OrderVipRefundViewModel $receiver) {
        // The arity 3 passed to super matches the three arguments of invoke.
        super(3);
        this.orderList = list;
        this.result = (Function3<Boolean, String, VipSettlementRefundReq, Unit>) function3;
        this.vipSettlementRefundReq = $vipSettlementRefundReq2;
        this.orderVipRefundViewModel = $receiver;
    }

    @Override
    public Unit invoke(Boolean bool, RefundResponseBean refundResponseBean, String str) {
        invoke(bool.booleanValue(), refundResponseBean, str);
        return Unit.INSTANCE;
    }

    public final void invoke(boolean isSuccess, RefundResponseBean $dstr$isRefund$1, String msg) {
        // A null reply bean throws here, before the success flag is checked, even on failure.
        Intrinsics.checkNotNullParameter($dstr$isRefund$1, "<name for destructuring parameter 1>");
        // The reply's first component is the order that is stored and printed on success.
        OrderDto component1 = $dstr$isRefund$1.component1();
        if (isSuccess) {
            ColdOrderDtoDao coldOrderDtoDao = BaseDao.getDaoSession().getColdOrderDtoDao();
            List<OrderDto> orderList = this.orderList;
            Intrinsics.checkNotNullExpressionValue(orderList, "orderList");
            // Each order in orderList is converted with toColdOrderDto, and the batch is written
            // in one insertList call.
            ArrayList coldOrders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orderList, 10));
            for (OrderDto order : orderList) {
                Intrinsics.checkNotNullExpressionValue(order, "it");
                coldOrders.add(OrderDtoKt.toColdOrderDto(order));
            }
            BaseDao.insertList(coldOrderDtoDao, coldOrders);
            // The reply's own order is converted and inserted separately, after the batch.
            BaseDao.insert(BaseDao.getDaoSession().getColdOrderDtoDao(), OrderDtoKt.toColdOrderDto(component1));
            // Bill printing is dispatched only on success, after both cold writes.
            BillPrintUtil.dispatchPrintTask(component1, null, 3, null);
            this.result.invoke(true, "", this.vipSettlementRefundReq);
            return;
        }
        // A null message is replaced with an empty string before the failure is reported.
        if (msg == null) {
            msg = "";
        }
        this.result.invoke(false, msg, this.vipSettlementRefundReq);
        // Called only after the caller has been told of the failure, with the same request and
        // null as the second argument.
        this.orderVipRefundViewModel.startRefund(this.vipSettlementRefundReq, null);
    }
}
