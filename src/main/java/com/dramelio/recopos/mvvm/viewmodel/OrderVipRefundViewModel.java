/*
 * Holds the state for refunding an order with member payments and writes the refund out. Six
 * totals are mapped from `settlementOrder`, and `refundPrice` is mapped from `refundProductList`.
 * `combinedTotal` is recomputed by one shared observer whenever the integral input, the points
 * amount or any of the three payment slots changes. `startRefund` runs a `VipRefundCancelJob` in a
 * coroutine and forwards its result through `RefundResultCallback`. `submitRefund` expects
 * `settlementOrder`, `refundOrder` and `refundProductList` to be set first. On a master shop it
 * persists and prints locally; otherwise it hands the refund to `LanModel`.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.ShopTableOrderLiveData;
import com.dramelio.recopos.mvvm.model.bean.MemberPaymentSetting;
import com.dramelio.recopos.mvvm.model.bean.RefundConfirmData;
import com.dramelio.recopos.mvvm.model.bean.Takeaway;
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRefundReq;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundProductProxy;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderTakeawayDto;
import com.dramelio.recopos.mvvm.model.lan.LanModel;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.business.AppHelper;
import app.business.SessionState;
import app.bean.util.PosHelper;
import app.bean.util.DefaultCashBoxDriver;
import app.core.DeviceInfo;
import app.vip.model.VipRefundCancelJob;
import app.vip.model.OrderDtoKt;
import app.mvvm.tasks.OrderNetPaymentMapper;
import app.mvvm.tasks.OrderPaymentMapper;
import app.mvvm.tasks.VipRefundTotalObserver;
import app.mvvm.tasks.OrderVipRefundMapper;
import app.mvvm.tasks.CardPaymentTotalFunction;
import app.mvvm.tasks.RefundPaymentSumFunction;
import app.mvvm.tasks.OrderPaymentSum;
import app.mvvm.tasks.IntegralAmountMapper;
import app.mvvm.tasks.CashPaymentSumMapper;
import app.mvvm.tasks.VipRefundResponseCallback;
import app.report.settlement.BillPrintUtil;
import app.check.util.AppUtils;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;


import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import app.bean.util.IMinCashBoxDriver;
import app.bean.util.CashBoxDriver;

public final class OrderVipRefundViewModel extends ViewModel {

    /**
     * Starts at 0 and is the source of `vipPointsAmount`, which feeds `combinedTotal`.
     */
    public final MutableLiveData<Integer> vipPoints;

    public final LiveData<Double> refundPrice;
    public final LiveData<Boolean> hasPayments;
    public final LiveData<Double> totalPayment;
    public final LiveData<Double> totalCoupon;
    public final LiveData<Double> totalDeduction;
    public final LiveData<Double> totalRefund;
    public final LiveData<Double> totalVip;
    public final MutableLiveData<Integer> selectedPoints = new MutableLiveData<>();
    public final MutableLiveData<Double> integralInput = new MutableLiveData<>(0d);
    public final MutableLiveData<String> inputText = new MutableLiveData<>("");
    public final LiveData<Double> vipPointsAmount;
    public final MutableLiveData<Payment> firstPayment;
    public final MutableLiveData<String> firstPaymentInput =  new MutableLiveData<>("");
    public final MutableLiveData<Payment> secondPayment;
    public final MutableLiveData<String> secondPaymentInput = new MutableLiveData<>("");
    public final MutableLiveData<Payment> thirdPayment;
    public final MutableLiveData<String> thirdPaymentInput = new MutableLiveData<>("");
    public final MediatorLiveData<Double> combinedTotal;
    /**
     * The new refund order that `submitRefund` prints and inserts; the master branch reads its
     * payments and products directly, so it must be non-null there.
     */
    public OrderDto refundOrder;
    public double refundAmount;
    /**
     * Taken once, when the ViewModel is created; the master branch of `submitRefund` calls
     * `AppHelper.restoreOrderNumber()`.
     */
    public String orderNum = AppHelper.nextOrderNumber();
    public RefundConfirmData refundConfirmData = new RefundConfirmData();
    public List<? extends Payment> payments;
    public final MemberPaymentSetting memberPaymentSetting;

    public final MutableLiveData<OrderDto> settlementOrder = new MutableLiveData<>();

    public final MutableLiveData<List<ShopTableRefundProductProxy>> refundProductList = new MutableLiveData<>();

    {
        // 添加各项投影转换
        refundPrice = Transformations.map(refundProductList, new OrderVipRefundMapper(this));
        // Each of these maps `settlementOrder` through a shared function instance, so all six
        // update together whenever a new settlement order is posted.
        hasPayments = Transformations.map(settlementOrder, OrderPaymentMapper.INSTANCE);
        totalPayment = Transformations.map(settlementOrder, RefundPaymentSumFunction.INSTANCE);
        totalCoupon = Transformations.map(settlementOrder, OrderNetPaymentMapper.INSTANCE);
        totalDeduction = Transformations.map(settlementOrder, CashPaymentSumMapper.instance);
        totalRefund = Transformations.map(settlementOrder, OrderPaymentSum.INSTANCE);
        totalVip = Transformations.map(settlementOrder, CardPaymentTotalFunction.INSTANCE);
        // Assigned here because the next line uses it as a source.
        vipPoints = new MutableLiveData<>(0);
        vipPointsAmount = Transformations.map(vipPoints, new IntegralAmountMapper(this));
        // The three payment slots start from `PosHelper` lookups with these type and scene
        // arguments; replacing any of them re-triggers `combinedTotal`.
        firstPayment = new MutableLiveData<>(PosHelper.getCashPayment(2));
        secondPayment = new MutableLiveData<>(PosHelper.findPaymentByTypeAndScene(2, 2));
        thirdPayment = new MutableLiveData<>(PosHelper.findPaymentByTypeAndScene(2, 12));
        combinedTotal = new MediatorLiveData<>();
        memberPaymentSetting = SessionState.getShop().getMemberPaymentSetting();
        // One observer serves all five sources, so a change in any of them recomputes the same
        // total. Sources that already hold a value, such as `integralInput` at 0, are delivered
        // once `combinedTotal` becomes active.
        VipRefundTotalObserver vipRefundTotalObserver = new VipRefundTotalObserver(this);
        combinedTotal.addSource(integralInput, vipRefundTotalObserver);
        combinedTotal.addSource(vipPointsAmount, vipRefundTotalObserver);
        combinedTotal.addSource(secondPayment, vipRefundTotalObserver);
        combinedTotal.addSource(thirdPayment, vipRefundTotalObserver);
        combinedTotal.addSource(firstPayment, vipRefundTotalObserver);
    }

    /**
     * Multiplies the amount by the shop's integral conversion, and `intValue` drops any fraction.
     * For example, 12.34 at a conversion of 10 gives 123.4, which becomes 123 points.
     */
    public final int pointsFromAmount(double v) {
        return PosHelper.multiplyDecimal(v, memberPaymentSetting.getIntegralConversion()).intValue();
    }

    public final void startRefund(VipSettlementRefundReq vipSettlementRefundReq, Function3<? super Boolean, ? super String, ? super VipSettlementRefundReq, Unit> callback) {
        Handler handler = ExtUtilKt.mainHandler;
        // An empty request returns before anything is launched, so the callback is never invoked
        // in that case.
        if (AppUtils.isEmptyValue(vipSettlementRefundReq)) return;
        // Launched in `GlobalScope`, so the job is not tied to this ViewModel's lifetime; its
        // result reaches `callback` through the `RefundResultCallback` wrapper.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new VipRefundCancelJob(vipSettlementRefundReq, new RefundResultCallback(callback)).execute(continuation));
    }

    public static final void submitRefund(OrderVipRefundViewModel viewModel, Function3<? super Boolean, ? super String, ? super VipSettlementRefundReq, Unit> f, VipSettlementRefundReq vipSettlementRefundReq) {
        // `SessionState.orderList` holds the earlier orders that this refund is merged into.
        OrderDto order = viewModel.settlementOrder.getValue();
        List<OrderDto> refundOldOrders = SessionState.orderList;

        ColdOrderDtoDao coldOrderDtoDao = BaseDao.getDaoSession().getColdOrderDtoDao();
        // The master branch does all local persistence and returns; any other shop delegates to
        // `LanModel` below.
        if (SessionState.getShop().isMaster()) {
            List<String> orderIds = new ArrayList<>();
            Handler handler = ExtUtilKt.mainHandler;
            // 合并退款记录，旧订单中每个商品的已退数量都等于商品数量时视为全部退款
            boolean fullRefund = true;
            if (AppUtils.isNotEmpty(refundOldOrders)) {
                for (OrderDto oldOrder : refundOldOrders) {
                    for (Product product : oldOrder.getProducts()) {
                        // Proxies are matched by product tag; `Objects.equals` also pairs two null
                        // tags.
                        List<ShopTableRefundProductProxy> proxies = viewModel.refundProductList.getValue();
                        ShopTableRefundProductProxy proxy = null;
                        if (proxies != null) {
                            for (ShopTableRefundProductProxy candidate : proxies) {
                                if (Objects.equals(candidate.getProduct().getTag(), product.getTag())) {
                                    proxy = candidate;
                                    break;
                                }
                            }
                        }
                        // A product with no matching proxy gets no new record, but it still counts
                        // in the full-refund check below.
                        if (AppUtils.isNotEmpty(proxy)) {
                            product.appendRefundRecord(proxy.getRefundRecord());
                        }
                        double orderCompatRefundQuantity = product.getOrderCompatRefundQuantity();
                        // Exact double comparison of the summed quantities with `getCompatCount`.
                        // For example, 1.0 + 2.0 against 3.0 keeps `fullRefund` true, while 1.0 +
                        // 1.0 against 3.0 makes it false.
                        if (product.getCompatRefundQuantity() + orderCompatRefundQuantity != product.getCompatCount()) {
                            fullRefund = false;
                            // The loop goes on, so records are still appended to the remaining
                            // products of this and the other old orders.
                            continue;
                        }
                    }
                }
            }
            // Status 1 when every product of every old order matched, otherwise 2; with no old
            // orders the status is 1.
            order.setOrderStatus(fullRefund ? 1 : 2);

            if (AppUtils.isNotEmpty(refundOldOrders)) {
                // Old orders have their upload status reset to 0 and are updated in one
                // transaction before the settlement order is inserted.
                refundOldOrders.forEach(it -> it.setUploadStatus(0));
                List<ColdOrderDto> dtoList = refundOldOrders.stream().map(OrderDtoKt::toColdOrderDto).collect(Collectors.toList());
                BaseDao.updateInTx(coldOrderDtoDao, dtoList);
                // `orderIds` gathers the old order ids plus the settlement order id; they are
                // posted only when the refund order has a table uuid.
                orderIds.addAll(refundOldOrders.stream().map(it -> it.getId()).collect(Collectors.toList()));
            }
            order.setUploadStatus(0);
            BaseDao.insert(coldOrderDtoDao, OrderDtoKt.toColdOrderDto(order));
            orderIds.add(order.getId());
            BillPrintUtil.dispatchPrintTask(viewModel.refundOrder, null, 3, null);
            final boolean hasCashPayment = viewModel.refundOrder.getPayments().stream().anyMatch(it -> it.getType() == 1);
            // The cash box opens only when the refund has a type 1 payment. The driver is chosen
            // by brand "iMin", then model "rk3568_r", otherwise the default.
            if (hasCashPayment) {
                ("iMin".equals(AppUtils.getDeviceBrandName()) ? new IMinCashBoxDriver()
                        : "rk3568_r".equals(DeviceInfo.getInstance().getModel()) ? new CashBoxDriver()
                        : new DefaultCashBoxDriver()).open();
            }

            AppHelper.restoreOrderNumber();

            // Attaches the DAO session to the order before its takeaway relation is read on the
            // next line.
            order.__setDaoSession(BaseDao.getDaoSession());
            OrderTakeawayDto orderTakeawayDto = order.getOrderTakeawayDto();

            // 处理退菜订单的打包费问题
            if (orderTakeawayDto != null) {
                // The packing fee is recomputed from the refunded products only. Each product
                // contributes `calcTakeawayPrice((finalPrice - averageDiscountPrice) *
                // compatCount)`, and the results are summed from 0.0. For example, a price of 10,
                // a discount of 2 and a count of 3 give `calcTakeawayPrice(24)`. An empty product
                // list gives 0.0.
                OrderTakeawayDto newOrderTakeawayDto = new OrderTakeawayDto(orderTakeawayDto.getTakeaway(),
                        viewModel.refundOrder.getProducts().stream().mapToDouble(it -> {
                            Takeaway takeaway = orderTakeawayDto.getTakeaway();
                            final double productPrice = it.getFinalPrice() - it.getAverageDiscountPrice();
                            return takeaway.calcTakeawayPrice(productPrice * it.getCompatCount());
                        }).reduce(0.0, Double::sum));

                viewModel.refundOrder.setOrderTakeawayDto(newOrderTakeawayDto);
                BaseDao.insert(BaseDao.getDaoSession().getOrderTakeawayDtoDao(), newOrderTakeawayDto);
            }

            // Inserted after the new takeaway DTO has been set on the refund order.
            BaseDao.insert(coldOrderDtoDao, OrderDtoKt.toColdOrderDto(viewModel.refundOrder));

            if (AppUtils.isNotEmpty(viewModel.refundOrder.getTableUuid())) ShopTableOrderLiveData.INSTANCE.postOrderIds(orderIds);
            // Success is reported with an empty message.
            f.invoke(true, "", vipSettlementRefundReq);
            return;
        }
        // Besides the shared old-order list itself, `LanModel` also receives a mutable copy of it
        // made by `toMutableList`, together with the settlement order, the product proxies and the
        // refund order.
        List<OrderDto> list = SessionState.orderList;
        // The non-master result comes back through VipRefundResponseCallback.
        LanModel.INSTANCE.refundOrder(order, kotlin.collections.CollectionsKt.toMutableList(list), viewModel.refundProductList.getValue(), viewModel.refundOrder,
                new VipRefundResponseCallback(list, f, vipSettlementRefundReq, viewModel));
    }
}
