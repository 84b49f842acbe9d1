/*
 * Builds a quick-refund order from a generated order number and the chosen payments, then reports
 * it through the result callback. Shop, device and user fields come from SessionState, the refund
 * sum from the view model's selected amount, the settlement sum from the payments, and the
 * products from the view model's refund products. On the master device the order is saved as a
 * cold order and commodity stock is synced before the callback gets true. Elsewhere a
 * RefundSettlementJob on the IO dispatcher receives the order and the callback.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.bean.order.AntiSettlement;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.viewmodel.QuickOrderRefundViewModel;

import app.business.SessionState;
import app.check.util.AppUtils;
import app.util.DeviceSerial;
import app.vip.model.CommodityStockSync;
import app.vip.model.LanShopTableModel;
import app.vip.model.NoOpAction;
import app.vip.model.OrderDtoKt;
import app.vip.model.RefundSettlementJob;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RefundOrderCreator extends Lambda implements Function1 {
    /**
     * Receives a success flag and the built order.
     */
    public final Function2<Boolean, OrderDto, Unit> $result;
    /**
     * Payments chosen for the refund; they are stored on the order, passed to its anti-settlement,
     * and summed into settlementSum.
     */
    public final List<Payment> $data;
    public final QuickOrderRefundViewModel this$0;

    public RefundOrderCreator(Function2<? super Boolean, ? super OrderDto, Unit> function2, List<? extends Payment> list, QuickOrderRefundViewModel quickOrderRefundViewModel) {
        super(1);
        this.$result = (Function2<Boolean, OrderDto, Unit>) function2;
        this.$data = (List<Payment>) list;
        this.this$0 = quickOrderRefundViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the argument to String and hands it to invoke(String).
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String orderNumber) {
        Intrinsics.checkNotNullParameter(orderNumber, "it");
        OrderDto orderDto = new OrderDto();
        List<Payment> list = this.$data;
        QuickOrderRefundViewModel quickOrderRefundViewModel = this.this$0;
        // Each call gets a fresh random id, so two calls create two distinct orders.
        orderDto.setId(DeviceSerial.randomUuid());
        orderDto.setShopId(SessionState.getShop().getId());
        orderDto.setType(5);
        orderDto.setOrderType(4);
        orderDto.setMode(0);
        orderDto.setOrderNumber(orderNumber);
        orderDto.setDeviceId(SessionState.getShop().getDeviceId());
        orderDto.setDeviceName(SessionState.getShop().getDeviceName());
        orderDto.setChannelType(0);
        orderDto.setChannelSourceFlag(1);
        orderDto.setUserId(SessionState.currentUser.getId());
        orderDto.setUserName(SessionState.currentUser.getNickName());
        // createTime and closeTime each read the clock, so they can differ by a few milliseconds;
        // payTime copies closeTime.
        orderDto.setCreateTime(System.currentTimeMillis());
        orderDto.setCloseTime(System.currentTimeMillis());
        orderDto.setPayments(list);
        orderDto.setPayTime(orderDto.getCloseTime());
        orderDto.setPayDeviceId(SessionState.getShop().getDeviceId());
        // The payer fields copy the user id and name set above, so these lines must stay after
        // setUserId and setUserName.
        orderDto.setPayUserId(orderDto.getUserId());
        orderDto.setPayUserName(orderDto.getUserName());
        // alreadySelectAmount must be set before this runs. Its number becomes refundSum.
        Object value = quickOrderRefundViewModel.alreadySelectAmount.getValue();
        Intrinsics.checkNotNull(value);
        orderDto.setRefundSum(((Number) value).doubleValue());
        orderDto.setOrderStatus(1);
        orderDto.setUploadStatus(0);
        orderDto.setSettleStatus(2);
        double settlementSum = 0.0d;
        // A plain double sum of payment values, e.g. payments of 30.0 and 20.5 give 50.5; an empty
        // list gives 0.0.
        for (Payment payment : list) {
            settlementSum += payment.getValue();
        }
        orderDto.setSettlementSum(settlementSum);
        orderDto.setActualSum(0.0d);
        orderDto.setChangeSum(0.0d);
        orderDto.setRounding(0.0d);
        Iterable iterable = quickOrderRefundViewModel.refundProducts;
        // refundProducts must be set; a null list throws here.
        Intrinsics.checkNotNull(iterable);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Product product = (Product) it.next();
            // Each product is changed in place: its final price becomes the current final price
            // and its refund quantity its compat count, and those same objects go into the new
            // list.
            product.setFinalPrice(ProductExtensionKt.getNowFinalPrice(product));
            product.setOrderCompatRefundQuantity(product.getCompatCount());
            arrayList.add(product);
        }
        orderDto.setProducts(arrayList);
        AntiSettlement antiSettlement = new AntiSettlement();
        // Runs after setPayments, so the anti-settlement gets the payments already on the order.
        antiSettlement.setPayments(orderDto.getPayments());
        orderDto.addAntiSettlements(antiSettlement);
        // The master device stores the order locally; other devices hand it over asynchronously.
        if (SessionState.getShop().isMaster()) {
            Intrinsics.checkNotNullParameter(orderDto, "order");
            BaseDao.insert(BaseDao.getDaoSession().getColdOrderDtoDao(), OrderDtoKt.toColdOrderDto(orderDto));
            List<Product> products = orderDto.getProducts();
            if (products != null) {
                CommodityStockSync commodityStockSync = CommodityStockSync.INSTANCE;
                // Only the commodity part of the classified products drives the stock sync;
                // nothing is synced when it is null or empty.
                List<Product> commodityList = CommodityStockSync.classifyProducts(products).getCommodityList();
                if (commodityList != null && !AppUtils.isEmptyValue(commodityList)) {
                    CommodityStockSync.syncCommodityStock(commodityList, false, NoOpAction.INSTANCE);
                }
            }
            // On this path the callback always gets true; the return keeps the remote path from
            // also running.
            this.$result.invoke(Boolean.TRUE, orderDto);
            return;
        }
        LanShopTableModel lanShopTableModel = LanShopTableModel.INSTANCE;
        Function2<Boolean, OrderDto, Unit> function2 = this.$result;
        Intrinsics.checkNotNullParameter(orderDto, "order");
        Intrinsics.checkNotNullParameter(function2, "result");
        // GlobalScope is bound to no lifecycle, so the job keeps running if the view model is
        // cleared; on this path the callback goes to RefundSettlementJob and is not called here.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new RefundSettlementJob(orderDto, function2).execute(continuation));
    }
}
