/*
 * Drives the member refund of a scan-to-order settlement. The screen sets settlementOrder and
 * refundProductList; derived LiveData turn them into the refund sum and payment totals. mediator
 * combines the keypad amounts (refundAmountInput, points converted to vipRefundAmount, cash, scene
 * 2 and scene 12 payments) through RefundRemainderObserver. submitOrderRefund builds refundOrder
 * and sends the member refund in GlobalScope; a successful result leads to submitRefund. On the
 * master shop submitRefund saves both orders, opens the cash box, prints and reports at once, and
 * on other shops it hands the save to saveRefundCoroutine. cancelVipRefund sends the cancel for a
 * request already built.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.dramelio.recopos.mvvm.model.ShopTableOrderLiveData;
import com.dramelio.recopos.mvvm.model.bean.MemberPaymentSetting;
import com.dramelio.recopos.mvvm.model.bean.RefundOrderData;
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRefundReq;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundProductProxy;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderTakeawayDto;
import com.dramelio.recopos.mvvm.model.lan.LanModel;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.business.AppHelper;
import app.business.SessionState;
import app.bean.util.CashBoxDriver;
import app.bean.util.DefaultCashBoxDriver;
import app.bean.util.IMinCashBoxDriver;
import app.bean.util.PosHelper;
import app.vip.model.OrderDtoKt;
import app.vip.model.ScanOrderModel;
import app.vip.model.VipRefundCancelJob;
import app.vip.model.VipRefundCoroutine;
import app.report.settlement.BillPrintUtil;
import app.mvvm.tasks.CardPaymentSumMapper;
import app.mvvm.tasks.CashPaymentTotalFunction;
import app.mvvm.tasks.OrderNetPaymentSum;
import app.mvvm.tasks.OrderPaymentSumMapper;
import app.mvvm.tasks.PaymentJsonMapper;
import app.mvvm.tasks.RefundPaymentTotal;
import app.mvvm.tasks.RefundRemainderObserver;
import app.mvvm.tasks.SaveRefundCoroutineKt;
import app.mvvm.tasks.VipRefundAmountMapper;
import app.mvvm.tasks.VipRefundPriceFunction;
import app.mvvm.tasks.VipRefundResultHandler;
import app.ui.listener.PaymentToPaymentDataMapper2;
import app.ui.listener.RefundProductMapper;
import app.util.DeviceSerial;
import app.util.JsonUtil;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.Arrays;
import java.math.BigDecimal;
import java.util.List;
import app.check.util.AppUtils;
import app.core.DeviceInfo;

/**
 * 扫码点餐会员退款
 *
 */
public final class ScanOrderVipRefundViewModel extends ViewModel {

    /**
     * 退款保存的订单
     */
    public OrderDto refundOrder;

    /**
     * Source of every payment total below. submitRefund requires it to be set.
     */
    public final MutableLiveData<OrderDto> settlementOrder = new MutableLiveData<>();
    /**
     * 全部的退款商品
     */
    public final MutableLiveData<List<ShopTableRefundProductProxy>> refundProductList = new MutableLiveData<>();

    public List<? extends Payment> payments;
    /**
     * 退款订单 单号
     */
    public String orderNumber;
    /**
     * 会员退款 退货金额
     */
    public final LiveData<Double> refundSum;
    /**
     * Like the totals below, recomputed from settlementOrder whenever it changes while observed;
     * each stays empty until settlementOrder has a value.
     */
    public final LiveData<Boolean> hasSettlementPayments;
    public final LiveData<Double> netPaymentSum;
    public final LiveData<Double> refundPaymentTotal;
    public final LiveData<Double> cashPaymentTotal;
    public final LiveData<Double> orderPaymentSum;
    public final LiveData<Double> cardPaymentSum;
    /**
     * Starts with no value, unlike vipPoints.
     */
    public final MutableLiveData<Integer> pointsInput;

    /**
     * The VIP amount; submitOrderRefund writes it into the payment found by type 1 and scene 8.
     */
    public final MutableLiveData<Double> refundAmountInput;
    /**
     * Points to refund; vipRefundAmount is their money value through VipRefundAmountMapper.
     */
    public final MutableLiveData<Integer> vipPoints;
    public final LiveData<Double> vipRefundAmount;
    /**
     * mediator reacts only when a new Payment is set on these LiveData, not when the held Payment
     * is changed in place.
     */
    public final MutableLiveData<Payment> cashPayment;
    public final MutableLiveData<Payment> paymentScene2;
    public final MutableLiveData<Payment> paymentScene12;
    /**
     * Combined refund amount worked out by RefundRemainderObserver; submitOrderRefund uses its
     * value as the refund total. As a MediatorLiveData it follows its sources only while it has an
     * active observer.
     */
    public final MediatorLiveData<Double> mediator;
    /**
     * Read once at construction; toIntegral uses its integral conversion.
     */
    public final MemberPaymentSetting memberPaymentSetting;
    /**
     * Field the keypad edits: 1 VIP amount, 2 points, 3 cash, 4 stored value, 8 wallet. Unset until
     * a mode button is pressed.
     */
    public final MutableLiveData<Integer> selectedMode = new MutableLiveData<>();

    public ScanOrderVipRefundViewModel() {
        // Drawn before the master check, so every instance starts with a local number.
        String localNumber = AppHelper.nextOrderNumber();
        Intrinsics.checkNotNullExpressionValue(localNumber, "getNum()");
        orderNumber = localNumber;
        LiveData refundSumData = Transformations.map(refundProductList, new VipRefundPriceFunction(this));
        refundSum = refundSumData;
        LiveData hasPaymentsData = Transformations.map(settlementOrder, PaymentJsonMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(hasPaymentsData, "map(settlementOrder) {\n …ments).isNotEmpty()\n    }");
        hasSettlementPayments = hasPaymentsData;
        LiveData netSumData = Transformations.map(settlementOrder, OrderNetPaymentSum.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(netSumData, "map(settlementOrder) {\n …      }\n        sum\n    }");
        netPaymentSum = netSumData;
        LiveData refundTotalData = Transformations.map(settlementOrder, RefundPaymentTotal.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(refundTotalData, "map(settlementOrder) {\n …      }\n        sum\n    }");
        refundPaymentTotal = refundTotalData;
        LiveData cashTotalData = Transformations.map(settlementOrder, CashPaymentTotalFunction.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(cashTotalData, "map(settlementOrder) {\n ….sumOf { it.value }\n    }");
        cashPaymentTotal = cashTotalData;
        LiveData paymentSumData = Transformations.map(settlementOrder, OrderPaymentSumMapper.instance);
        Intrinsics.checkNotNullExpressionValue(paymentSumData, "map(settlementOrder) {\n ….sumOf { it.value }\n    }");
        orderPaymentSum = paymentSumData;
        LiveData cardSumData = Transformations.map(settlementOrder, CardPaymentSumMapper.instance);
        Intrinsics.checkNotNullExpressionValue(cardSumData, "map(settlementOrder) {\n ….sumOf { it.value }\n    }");
        cardPaymentSum = cardSumData;
        pointsInput = new MutableLiveData<>();
        refundAmountInput = new MutableLiveData<>(0.0);
        vipPoints = new MutableLiveData<>(0);
        LiveData vipAmountData = Transformations.map(vipPoints, new VipRefundAmountMapper(this));
        Intrinsics.checkNotNullExpressionValue(vipAmountData, "map(vipPoints) {\n       …version).toDouble()\n    }");
        vipRefundAmount = vipAmountData;
        cashPayment = new MutableLiveData<>(PosHelper.getCashPayment(2));
        paymentScene2 = new MutableLiveData<>(PosHelper.findPaymentByTypeAndScene(2, 2));
        paymentScene12 = new MutableLiveData<>(PosHelper.findPaymentByTypeAndScene(2, 12));
        mediator = new MediatorLiveData<>();
        memberPaymentSetting = SessionState.getShop().getMemberPaymentSetting();
        // The master shop keeps the local number drawn above. Other shops ask over the LAN and keep
        // the local number until the reply sets orderNumber.
        if (SessionState.getShop().isMaster() == true) {
            Intrinsics.checkNotNullExpressionValue(localNumber, "getNum()");
            orderNumber = localNumber;
        } else {
            // The reply comes later; a refund built before it arrives uses the local number.
            LanModel.INSTANCE.getOrderNumber(new Function1<String, Unit>() {

                @Override
                public Unit invoke(String s) {
                    Intrinsics.checkNotNullParameter(s, "s");
                    orderNumber = s;
                    return Unit.INSTANCE;
                }
            });
        }

        // The sources are added last, after every LiveData they read exists; one observer serves
        // all five, so any change recomputes the total.
        RefundRemainderObserver observer = new RefundRemainderObserver(this);
        mediator.addSource(this.refundAmountInput, observer);
        mediator.addSource(this.vipRefundAmount, observer);
        mediator.addSource(this.paymentScene2, observer);
        mediator.addSource(this.paymentScene12, observer);
        mediator.addSource(this.cashPayment, observer);
    }

    /**
     * Converts money to points: value times the integral conversion, truncated by intValue. At a
     * conversion of 10, 12.59 gives 125.9 and so 125.
     */
    public final int toIntegral(double value) {
        return PosHelper.multiplyDecimal(value, memberPaymentSetting.getIntegralConversion()).intValue();
    }

    /**
     * Caps the entered points at what the rest of the refund leaves: refundSum minus the total of
     * the other modes (mediator without the points amount). The capped value goes to result.
     */
    public final void limitPointsInput(int points, Function1<? super Integer, Unit> result) {
        // Example: mediator at 30, of which 10 comes from points, leaves 20 from the other modes.
        BigDecimal others = PosHelper.subtractDecimal(mediator.getValue(), vipRefundAmount.getValue());
        // With refundSum 50 that leaves 30, which at conversion 10 allows 300 points; if the other
        // modes exceed refundSum the cap is negative.
        int maxPoints = toIntegral(PosHelper.subtractDecimal(refundSum.getValue(), others).doubleValue());
        // An entry of 500 becomes 300, while 200 passes unchanged.
        result.invoke(Math.min(points, maxPoints));
    }

    /**
     * Builds refundOrder from settlementOrder, the refund products and the entered amounts (VIP
     * amount as a type 8 payment, points as type 10, then cash, stored value and wallet; entries of
     * 0 are left out), sends the member refund, and on success saves it through submitRefund.
     * result gets the outcome, the message and the request.
     */
    public final void submitOrderRefund(Function3<? super Boolean, ? super String, ? super VipSettlementRefundReq, Unit> result) {
        // Must be set: its id, order number, parent id and member id are read below.
        OrderDto order = settlementOrder.getValue();
        Payment vipPayment = PosHelper.findPaymentByTypeAndScene(1, 8);
        Payment pointsPayment = PosHelper.findPaymentByTypeAndScene(1, 10);
        // Writes into the looked-up payment objects; copies are taken at the filter below.
        if (vipPayment != null) vipPayment.setValue(refundAmountInput.getValue());
        // The points payment keeps its value when no points amount has been computed.
        if (pointsPayment != null && vipRefundAmount.getValue() != null) pointsPayment.setValue(vipRefundAmount.getValue());
        List<Payment> refundPayments = new ArrayList<>();
        for (Payment p : Arrays.asList(vipPayment, pointsPayment, cashPayment.getValue(), paymentScene2.getValue(), paymentScene12.getValue())) {
            // Nulls and values of 0 or less are dropped; clones keep the refund's payments apart
            // from the live ones.
            if (p != null && p.getValue() > 0) refundPayments.add(p.clone());
        }
        // Unboxed, so mediator must hold a value by now.
        double refundTotal = mediator.getValue();
        // The refund order starts as deepCopyByClass of the settlement order; the setters that
        // follow replace its identity, operator, times, sums and status.
        OrderDto refund = JsonUtil.deepCopyByClass(order, OrderDto.class);
        refund.setId(DeviceSerial.randomUuid());
        // oldId and oldOrderNumber tie the refund to the settlement it reverses.
        refund.setOldId(order.getId());
        refund.setDeviceId(SessionState.getShop().getDeviceId());
        refund.setDeviceName(SessionState.getShop().getDeviceName());
        refund.setUserId(SessionState.currentUser.getId());
        refund.setUserName(SessionState.currentUser.getNickName());
        refund.setCreateTime(System.currentTimeMillis());
        refund.setCloseTime(System.currentTimeMillis());
        // May still be the local number if the LAN reply has not arrived.
        refund.setOrderNumber(orderNumber);
        refund.setOldOrderNumber(order.getOrderNumber());
        refund.setPayments(refundPayments);
        refund.setRefundSum(refundTotal);
        refund.setSettlementSum(refundTotal);
        refund.setOrderType(1);
        refund.setOrderStatus(1);
        refund.setUploadStatus(0);
        refund.setSettleStatus(2);
        // Each refund line carries the refunded quantity; oldCount keeps the original line's count.
        List<Product> products = new ArrayList<>();
        // refundProductList must hold a list; each proxy becomes one refund line.
        for (ShopTableRefundProductProxy proxy : refundProductList.getValue()) {
            Product product = proxy.getProduct().clone();
            product.setCompatCount(proxy.getCompatRefundQuantity());
            product.setRefundReason(proxy.getRefundReason());
            // Refunding 1 of a line of 3 gives compatCount 1 and oldCount 3.
            product.setOldCount(proxy.getProduct().getCompatCount());
            products.add(product);
        }
        refund.setProducts(products);
        // Stored before the request so submitRefund can read it once the refund succeeds.
        refundOrder = refund;
        // Describes the original order and its refunded products for the request; the second
        // amount is 0.0.
        RefundOrderData orderData = new RefundOrderData(order.getParentId(), order.getOrderNumber(), order.getId(),
                refundTotal, 0.0, CollectionsKt.map(refundProductList.getValue(), RefundProductMapper.INSTANCE));
        // A fresh random id identifies the request, separate from the refund order's id passed
        // last.
        VipSettlementRefundReq request = new VipSettlementRefundReq(refundTotal, 0.0, DeviceSerial.randomUuid(),
                CollectionsKt.map(refundPayments, PaymentToPaymentDataMapper2.instance), CollectionsKt.listOf(orderData),
                order.getMemberId(), SessionState.getShop().getId(), SessionState.getShop().getToken(),
                SessionState.currentUser.getId(), refund.getId());
        VipRefundResultHandler handler = new VipRefundResultHandler(this, result);
        // Launched in GlobalScope, so the request keeps running after the view model is cleared.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new VipRefundCoroutine(request, handler).refund(continuation));
    }

    /**
     * Saves a successful member refund. On the master shop it deletes the scan order and stores
     * the settlement, with status 2, and the refund as cold orders. It opens the cash box if a
     * type 1 payment was refunded, restores the order number, records any takeaway share, notifies
     * table listeners, prints and reports success. Other shops pass the same inputs to
     * saveRefundCoroutine.
     */
    public static final void submitRefund(ScanOrderVipRefundViewModel model,
            final Function3<? super Boolean, ? super String, ? super VipSettlementRefundReq, Unit> result,
            final VipSettlementRefundReq vipSettlementRefundReq) {
        Object value = model.settlementOrder.getValue();
        // Throws if settlementOrder has no value.
        Intrinsics.checkNotNull(value);
        OrderDto order = (OrderDto) value;
        ColdOrderDtoDao coldOrderDtoDao = BaseDao.getDaoSession().getColdOrderDtoDao();
        if (SessionState.getShop().isMaster() != false) {
            ArrayList<String> ids = new ArrayList<String>();
            // listOfNotNull gives an empty list when the id is null.
            ScanOrderModel.INSTANCE.deleteScanOrdersById(kotlin.collections.CollectionsKt.listOfNotNull(order.getId()));
            // 设置订单的状态status为2
            order.setOrderStatus(2);
            order.setTableCloseTime(System.currentTimeMillis());
            // Inserted after being closed at the current time.
            BaseDao.insert(coldOrderDtoDao, OrderDtoKt.toColdOrderDto(order));
            String id = order.getId();
            Intrinsics.checkNotNullExpressionValue(id, "order.id");
            // Only the settlement's id is posted to ShopTableOrderLiveData below.
            ids.add(id);

            for (Payment it : model.refundOrder.getPayments()) {
                // One type 1 payment is enough; break keeps the drawer from opening twice.
                if (it.getType() == 1) {
                    (Intrinsics.areEqual("iMin", AppUtils.getDeviceBrandName()) == false ? (Intrinsics.areEqual("rk3568_r", DeviceInfo.getInstance().getModel()) == false ? new DefaultCashBoxDriver() : new CashBoxDriver()) : new IMinCashBoxDriver()).open();
                    break;
                }
            }

            AppHelper.restoreOrderNumber();
            // greenDAO needs the session attached before getOrderTakeawayDto can resolve the
            // related row.
            order.__setDaoSession(BaseDao.getDaoSession());
            OrderTakeawayDto orderTakeawayDto = order.getOrderTakeawayDto();
            if (orderTakeawayDto != null) {
                List<Product> products = model.refundOrder.getProducts();
                Intrinsics.checkNotNullExpressionValue(products, "refundOrder!!.products");

                double totalPrice = 0.0;
                for (Product p : products) {
                    // Each line adds the takeaway price of (finalPrice − averageDiscountPrice) ×
                    // count; a final price of 20 with discount 2 at count 1 passes 18.
                    totalPrice += orderTakeawayDto.getTakeaway()
                            .calcTakeawayPrice((p.getFinalPrice() - p.getAverageDiscountPrice()) * p.getCompatCount());
                }
                // A new takeaway record with the summed price goes to the refund order and the
                // database, leaving the original record as it is.
                OrderTakeawayDto orderTakeawayDto2 = new OrderTakeawayDto(orderTakeawayDto.getTakeaway(), totalPrice);
                model.refundOrder.setOrderTakeawayDto(orderTakeawayDto2);
                BaseDao.insert(BaseDao.getDaoSession().getOrderTakeawayDtoDao(), orderTakeawayDto2);
            }

            model.refundOrder.setTableCloseTime(System.currentTimeMillis());
            // Inserted after its takeaway record is attached, so the stored refund carries it.
            BaseDao.insert(coldOrderDtoDao, OrderDtoKt.toColdOrderDto(model.refundOrder));

            // Only orders with a table uuid notify ShopTableOrderLiveData.
            if (AppUtils.isNotEmpty(model.refundOrder.getTableUuid()) == true) {
                ShopTableOrderLiveData.INSTANCE.postOrderIds(ids);
            }
            BillPrintUtil.dispatchPrintTask(model.refundOrder, null, 3, null);

            // Printing is dispatched before this call, and the message is empty on success.
            result.invoke(true, "", vipSettlementRefundReq);
            return;
        }
        // Runs in viewModelScope, so clearing the view model cancels the save. The result is then
        // reported from saveRefundCoroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model),
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                (scope, continuation) -> SaveRefundCoroutineKt.saveRefundCoroutine(order, model, result,
                        vipSettlementRefundReq, continuation));
    }

    /**
     * 会员退款 取消接口
     */
    public final void cancelVipRefund(VipSettlementRefundReq vipSettlementRefundReq,
            final Function3<? super Boolean, ? super String, ? super VipSettlementRefundReq, Unit> result) {
        Handler mainHandler = ExtUtilKt.mainHandler;
        // An empty request returns at once, and result is not called.
        if (AppUtils.isEmptyValue(vipSettlementRefundReq) == true) {
            return;
        }
        Intrinsics.checkNotNull(vipSettlementRefundReq);
        // result is wrapped so VipRefundCancelJob reports through RefundResultCallback.
        RefundResultCallback callback = new RefundResultCallback(result);
        Intrinsics.checkNotNullParameter(vipSettlementRefundReq, "vipSettlementRefundReq");
        Intrinsics.checkNotNullParameter(callback, "result");
        VipRefundCancelJob refundCancelJob = new VipRefundCancelJob(vipSettlementRefundReq, callback);
        // Launched in GlobalScope, so the cancel is not tied to the view model's lifetime.
        BuildersKt.launch(
                GlobalScope.INSTANCE,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (scope, continuation) -> refundCancelJob.execute(continuation));
    }
}
