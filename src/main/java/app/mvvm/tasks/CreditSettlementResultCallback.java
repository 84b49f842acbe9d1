/*
 * Handles the reply to a credit settlement request. On success it divides the paid amounts across
 * the settled credit orders, marks the matching local orders and their parent table orders as
 * settled, stores them and announces the change. In every case it passes the reply on to the
 * caller's result function. The fields set at construction hold the view model (whose credit
 * details, order DAO and cold order DAO are read), the paid payments, the caller's callback and
 * the request. Data flows from the payments list, through a map from order number to payments,
 * into the payment records of each order found in the main and cold order tables.
 */
package app.mvvm.tasks;

import android.os.Handler;

import app.bean.util.PosHelper;
import app.check.util.AppUtils;

import com.dramelio.recopos.mvvm.model.ShopTableOrderLiveData;
import com.dramelio.recopos.mvvm.model.bean.SettlementCreditResult;
import com.dramelio.recopos.mvvm.model.bean.SettlementCreditStatement;
import com.dramelio.recopos.mvvm.model.bean.VipCreditSettlementReq;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.CreditSettlementPayViewModel;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.greendao.query.WhereCondition;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class CreditSettlementResultCallback extends Lambda<Unit> implements Function4<Boolean, String, SettlementCreditResult, Integer, Unit> {
    public final CreditSettlementPayViewModel this$0;
    public final List<Payment> $payments;
    /**
     * Caller's callback. Its argument order (success, result, code, message, request) differs from
     * this callback's own order (success, message, result, code).
     */
    public final Function5<Boolean, SettlementCreditResult, Integer, String, VipCreditSettlementReq, Unit> $result;
    public final VipCreditSettlementReq $localReq;

    public CreditSettlementResultCallback(CreditSettlementPayViewModel $receiver, List<? extends Payment> list, Function5<? super Boolean, ? super SettlementCreditResult, ? super Integer, ? super String, ? super VipCreditSettlementReq, Unit> function5, VipCreditSettlementReq $localReq2) {
        // The arity 4 passed to super matches the four arguments of invoke.
        super(4);
        this.this$0 = $receiver;
        this.$payments = (List<Payment>) list;
        this.$result = (Function5<Boolean, SettlementCreditResult, Integer, String, VipCreditSettlementReq, Unit>) function5;
        this.$localReq = $localReq2;
    }

    /**
     * Generic entry point that unboxes the arguments and delegates, so a null Boolean or Integer
     * throws NullPointerException.
     */
    @Override
    public Unit invoke(Boolean bool, String str, SettlementCreditResult settlementCreditResult, Integer num) {
        invoke(bool.booleanValue(), str, settlementCreditResult, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Works in two passes over the view model's credit details: first it builds each order's share
     * of the payments, then it finds, marks and stores the orders, and finally it reports the
     * reply.
     */
    public final void invoke(boolean isSuccess, String msg, SettlementCreditResult result, int code) {
        // A null message throws here, before any work, and the caller's callback is then never
        // reached.
        Intrinsics.checkNotNullParameter(msg, "msg");
        // On failure, or when the view model holds no credit details, nothing is written and the
        // reply goes straight to the callback.
        if (isSuccess) {
            CreditSettlementPayViewModel viewModel = this.this$0;
            List<Payment> payList = this.$payments;
            List<SettlementCreditStatement.CreditDetail> creditDetails = viewModel.creditDetails;
            Handler handler = ExtUtilKt.mainHandler;
            if (AppUtils.isNotEmpty(creditDetails)) {
                List<SettlementCreditStatement.CreditDetail> details = viewModel.creditDetails;
                Iterator<Payment> sumIterator = payList.iterator();
                // Total of all paid amounts, used as the denominator for each proportional share.
                double sum = 0.0d;
                while (sumIterator.hasNext()) {
                    sum += sumIterator.next().getValue();
                }
                double allPaymentAmount = sum;
                // Each stored entry is what Payment.clone() returns, not the object from payList
                // itself.
                ArrayList<Payment> all = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(payList, 10));
                Iterator<Payment> cloneIterator = payList.iterator();
                while (cloneIterator.hasNext()) {
                    Payment payment = cloneIterator.next();
                    Payment clone = payment.clone();
                    all.add(clone);
                }
                // order number -> payments assigned to that order
                LinkedHashMap dataHashMap = new LinkedHashMap();
                // With a single credit detail, the whole cloned payment list goes to that order
                // unchanged, with no proportional splitting.
                if (details.size() == 1) {
                    String orderNumber = details.get(0).getOrderNumber();
                    // A null order number throws here, while the lookup loop below substitutes an
                    // empty string instead.
                    Intrinsics.checkNotNull(orderNumber);
                    dataHashMap.put(orderNumber, all);
                } else {
                    // split every payment over the orders in proportion to each order's amount;
                    // the last payment takes the remainder
                    for (SettlementCreditStatement.CreditDetail creditDetail : details) {
                        String detailOrderNumber = creditDetail.getOrderNumber();
                        Intrinsics.checkNotNull(detailOrderNumber);
                        // Each order gets its own fresh set of clones, so values written for one
                        // order do not overwrite another order's.
                        ArrayList<Payment> splitPayments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(payList, 10));
                        Iterator<Payment> splitIterator = payList.iterator();
                        while (splitIterator.hasNext()) {
                            Payment payment = splitIterator.next();
                            Payment clone = payment.clone();
                            splitPayments.add(clone);
                        }
                        // An empty payment list leaves lastIndex at -1, so the order maps to an
                        // empty list.
                        int lastIndex = splitPayments.size() - 1;
                        if (lastIndex >= 0) {
                            // count accumulates the rounded shares assigned so far, so the last
                            // payment can take whatever is left.
                            double count = 0.0d;
                            int index = 0;
                            while (true) {
                                Payment temp = splitPayments.get(index);
                                // The final payment gets the order amount minus the shares already
                                // assigned, so the shares add up to exactly the order amount
                                // despite rounding. Example: payments of 25 and 75 (total 100)
                                // over an order of 10 at scale 0 give a first share of 25/100*10 =
                                // 2.5, which rounds half-up to 3; count becomes 3 and the last
                                // share is 10 - 3 = 7.
                                if (index == payList.size() - 1) {
                                    Double amount = creditDetail.getAmount();
                                    Intrinsics.checkNotNull(amount);
                                    temp.setValue(PosHelper.subtractDecimal(amount, count).doubleValue());
                                } else {
                                    BigDecimal DIV = PosHelper.divideDecimal(temp.getValue(), allPaymentAmount);
                                    Intrinsics.checkNotNullExpressionValue(DIV, "payment.value.DIV(allPaymentAmount)");
                                    Double detailAmount = creditDetail.getAmount();
                                    Intrinsics.checkNotNull(detailAmount);
                                    // The scale is 2 when LanguageCountry.isEsMx() is true and
                                    // whole units otherwise; rounding mode 4 is
                                    // BigDecimal.ROUND_HALF_UP. Example: a payment of 60 out of
                                    // 100 on an order of 30 gives 0.6 * 30 = 18.
                                    temp.setValue(PosHelper.multiplyDecimal(DIV, detailAmount).setScale(LanguageCountry.isEsMx() ? 2 : 0, 4).doubleValue());
                                    count = PosHelper.addDecimal(count, temp.getValue()).doubleValue();
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        }
                        // If an order number repeats in the details, the later entry replaces the
                        // earlier one in the map.
                        dataHashMap.put(detailOrderNumber, splitPayments);
                    }
                }
                ArrayList<OrderDto> orderList = new ArrayList<>();
                ArrayList<ColdOrderDto> coldOrderList = new ArrayList<>();
                // Second pass: for each credit detail, find the matching unsettled orders in both
                // the main and the cold table and mark their payments settled.
                for (SettlementCreditStatement.CreditDetail info : viewModel.creditDetails) {
                    String queryNumber = info.getOrderNumber();
                    String coldQueryNumber = "";
                    if (queryNumber == null) {
                        queryNumber = "";
                    }
                    // Selects orders with OrderType 0 and this order number that either settle
                    // themselves (Id equals SettlementId) or have Type 0 or 5, oldest first.
                    List<OrderDto> orders = viewModel.orderDao.queryBuilder().where(OrderDtoDao.Properties.OrderType.eq(0), new WhereCondition[0]).where(OrderDtoDao.Properties.OrderNumber.eq(queryNumber), new WhereCondition[0]).whereOr(new WhereCondition.StringCondition(OrderDtoDao.Properties.Id.columnName + " = " + OrderDtoDao.Properties.SettlementId.columnName), OrderDtoDao.Properties.Type.eq(0), OrderDtoDao.Properties.Type.eq(5)).orderAsc(OrderDtoDao.Properties.CreateTime).list();
                    ArrayList<OrderDto> list;
                    if (orders != null) {
                        list = new ArrayList<>();
                        for (OrderDto element : orders) {
                            // Keeps only VIP credit settlement orders that are not yet settled.
                            if (element.isVipCreditSettlementOrderAndNoSettlement()) {
                                list.add(element);
                            }
                        }
                    } else {
                        list = new ArrayList<>();
                    }
                    String infoOrderNumber = info.getOrderNumber();
                    if (infoOrderNumber != null) {
                        coldQueryNumber = infoOrderNumber;
                    }
                    // Runs the same query and filter against the cold order table.
                    List<ColdOrderDto> coldList = viewModel.coldOrderDao.queryBuilder().where(ColdOrderDtoDao.Properties.OrderType.eq(0), new WhereCondition[0]).where(ColdOrderDtoDao.Properties.OrderNumber.eq(coldQueryNumber), new WhereCondition[0]).whereOr(new WhereCondition.StringCondition(ColdOrderDtoDao.Properties.Id.columnName + " = " + ColdOrderDtoDao.Properties.SettlementId.columnName), ColdOrderDtoDao.Properties.Type.eq(0), ColdOrderDtoDao.Properties.Type.eq(5)).orderAsc(ColdOrderDtoDao.Properties.CreateTime).list();
                    ArrayList<ColdOrderDto> coldOrderListTemp;
                    if (coldList != null) {
                        coldOrderListTemp = new ArrayList<>();
                        for (ColdOrderDto element : coldList) {
                            if (element.isVipCreditSettlementOrderAndNoSettlement()) {
                                coldOrderListTemp.add(element);
                            }
                        }
                    } else {
                        coldOrderListTemp = new ArrayList<>();
                    }
                    if (AppUtils.isNotEmpty(list)) {
                        // Every payment of every matched order for this detail receives this same
                        // list object as its settlement payments.
                        List paymentList = (List) dataHashMap.get(info.getOrderNumber());
                        for (OrderDto order : list) {
                            if (AppUtils.isNotEmpty(order.getPayments())) {
                                List<Payment> payments = order.getPayments();
                                Intrinsics.checkNotNullExpressionValue(payments, "it.payments");
                                Iterator<Payment> payIterator = payments.iterator();
                                while (payIterator.hasNext()) {
                                    Payment pay = payIterator.next();
                                    // Status 1 plus the current time mark each payment as settled.
                                    pay.setSettlementStatus(1);
                                    pay.setSettlementTime(System.currentTimeMillis());
                                    pay.setSettlementPayments(paymentList);
                                }
                            }
                            // A child order's parent table order is loaded and marked only when no
                            // order with the parent's id is already in orderList, so each parent
                            // is added once.
                            if (AppUtils.isNotEmpty(order.getParentId())) {
                                boolean isParentTable = true;
                                Iterator<OrderDto> addedIterator = orderList.iterator();
                                while (true) {
                                    if (!addedIterator.hasNext()) {
                                        break;
                                    }
                                    OrderDto added = addedIterator.next();
                                    if (Intrinsics.areEqual(added.getId(), order.getParentId())) {
                                        isParentTable = false;
                                        break;
                                    }
                                }
                                if (isParentTable) {
                                    // A parent that cannot be found is skipped, but the child is
                                    // still updated.
                                    OrderDto parent = GreenDaoUtil.queryOrderById(order.getParentId());
                                    if (parent != null) {
                                        Intrinsics.checkNotNullExpressionValue(parent, "queryOrderById(it.parentId)");
                                        // The settlement marks go on the parent's table total
                                        // payments, not on its own payments.
                                        List<Payment> parentPayments = parent.getTableTotalPayment();
                                        Intrinsics.checkNotNullExpressionValue(parentPayments, "it.tableTotalPayment");
                                        Iterator<Payment> parentIterator = parentPayments.iterator();
                                        while (parentIterator.hasNext()) {
                                            Payment parentPay = parentIterator.next();
                                            parentPay.setSettlementStatus(1);
                                            parentPay.setSettlementTime(System.currentTimeMillis());
                                            parentPay.setSettlementPayments(paymentList);
                                        }
                                        parent.setUploadStatus(0);
                                        orderList.add(parent);
                                    }
                                }
                            }
                            // Every changed order, child or parent, has its upload status reset to
                            // 0 before storing.
                            order.setUploadStatus(0);
                        }
                        // Children are appended after their parent, and because the parent entered
                        // orderList during the loop, later children of the same parent skip
                        // reloading it.
                        orderList.addAll(list);
                    }
                    // Cold orders follow the same steps, using their own accumulated list and
                    // looking up parents in cold data.
                    if (AppUtils.isNotEmpty(coldOrderListTemp)) {
                        List coldPaymentList = (List) dataHashMap.get(info.getOrderNumber());
                        for (ColdOrderDto coldOrder : coldOrderListTemp) {
                            if (AppUtils.isNotEmpty(coldOrder.getPayments())) {
                                List<Payment> coldPayments = coldOrder.getPayments();
                                Intrinsics.checkNotNullExpressionValue(coldPayments, "it.payments");
                                Iterator<Payment> coldPayIterator = coldPayments.iterator();
                                while (coldPayIterator.hasNext()) {
                                    Payment coldPay = coldPayIterator.next();
                                    coldPay.setSettlementStatus(1);
                                    coldPay.setSettlementTime(System.currentTimeMillis());
                                    coldPay.setSettlementPayments(coldPaymentList);
                                }
                            }
                            // Same parent rule as above, checked against coldOrderList.
                            if (AppUtils.isNotEmpty(coldOrder.getParentId())) {
                                boolean isColdParentTable = true;
                                Iterator<ColdOrderDto> addedColdIterator = coldOrderList.iterator();
                                while (true) {
                                    if (!addedColdIterator.hasNext()) {
                                        break;
                                    }
                                    ColdOrderDto addedCold = addedColdIterator.next();
                                    if (Intrinsics.areEqual(addedCold.getId(), coldOrder.getParentId())) {
                                        isColdParentTable = false;
                                        break;
                                    }
                                }
                                if (isColdParentTable) {
                                    ColdOrderDto coldParent = GreenDaoUtil.queryColdOrderByIdFromColdData(coldOrder.getParentId());
                                    if (coldParent != null) {
                                        Intrinsics.checkNotNullExpressionValue(coldParent, "queryColdOrderByIdFromColdData(it.parentId)");
                                        List<Payment> coldParentPayments = coldParent.getTableTotalPayment();
                                        Intrinsics.checkNotNullExpressionValue(coldParentPayments, "it.tableTotalPayment");
                                        Iterator<Payment> coldParentIterator = coldParentPayments.iterator();
                                        while (coldParentIterator.hasNext()) {
                                            Payment coldParentPay = coldParentIterator.next();
                                            coldParentPay.setSettlementStatus(1);
                                            coldParentPay.setSettlementTime(System.currentTimeMillis());
                                            coldParentPay.setSettlementPayments(coldPaymentList);
                                        }
                                        coldParent.setUploadStatus(0);
                                        coldOrderList.add(coldParent);
                                    }
                                }
                            }
                            coldOrder.setUploadStatus(0);
                        }
                        coldOrderList.addAll(coldOrderListTemp);
                    }
                }
                // Writes happen only after every detail has been processed: the main table is
                // written in one insertList call, then an Order_Status_Change event is posted and
                // the changed order ids go to ShopTableOrderLiveData.
                if (AppUtils.isNotEmpty(orderList)) {
                    BaseDao.insertList(viewModel.orderDao, orderList);
                    AppUtils.postEvent("Order_Status_Change");
                    ShopTableOrderLiveData shopTableOrderLiveData = ShopTableOrderLiveData.INSTANCE;
                    ArrayList<String> orderIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orderList, 10));
                    for (OrderDto order : orderList) {
                        orderIds.add(order.getId());
                    }
                    shopTableOrderLiveData.postOrderIds(orderIds);
                }
                // The cold table is written separately and posts its own event and id list, so
                // both announcements can fire for a single reply.
                if (AppUtils.isNotEmpty(coldOrderList)) {
                    BaseDao.insertList(viewModel.coldOrderDao, coldOrderList);
                    AppUtils.postEvent("Order_Status_Change");
                    ShopTableOrderLiveData shopTableOrderLiveData2 = ShopTableOrderLiveData.INSTANCE;
                    ArrayList<String> orderIds2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(coldOrderList, 10));
                    for (ColdOrderDto coldOrder : coldOrderList) {
                        orderIds2.add(coldOrder.getId());
                    }
                    shopTableOrderLiveData2.postOrderIds(orderIds2);
                }
            }
        }
        // Runs for both success and failure, after any database writes.
        this.$result.invoke(Boolean.valueOf(isSuccess), result, Integer.valueOf(code), msg, this.$localReq);
    }
}
