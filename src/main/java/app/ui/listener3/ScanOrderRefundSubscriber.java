package app.ui.listener3;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.activity.result.ActivityResultLauncher;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.order.AntiSettlement;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundProductProxy;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto;
import com.dramelio.recopos.mvvm.model.lan.LanModel;
import com.dramelio.recopos.mvvm.view.activity.ScanOrderRefundActivity;
import com.dramelio.recopos.mvvm.view.activity.ScanOrderVipRefundActivity;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusScanOrderFragment;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusScanOrderViewModel;

import app.bean.util.PosHelper;
import app.business.AppHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.util.DeviceSerial;

import f.b.h_2;
import f.b.i_2;
import f.b.t.a;

import i.p.f_2;
import i.u.c.Intrinsics;

import k.d.b.j.QueryBuilder;
import k.d.b.j.WhereCondition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Emitter body run before scan orders are accepted. When a paid order is found and a refusal is
 * flagged, it prepares a refund and opens a refund screen. Otherwise the original list is passed
 * on unchanged.
 */
public final class ScanOrderRefundSubscriber implements i_2 {
    public final List orders;
    public final boolean[] isRefused;
    public final ShopTableInfoStatusScanOrderFragment fragment;
    public final List checkMissedProduct;
    public final List checkSpecsPrice;
    public final Map checkSellout;

    public ScanOrderRefundSubscriber(List orders, boolean[] isRefused, ShopTableInfoStatusScanOrderFragment fragment, List checkMissedProduct, List checkSpecsPrice, Map checkSellout) {
        this.orders = orders;
        this.isRefused = isRefused;
        this.fragment = fragment;
        this.checkMissedProduct = checkMissedProduct;
        this.checkSpecsPrice = checkSpecsPrice;
        this.checkSellout = checkSellout;
    }

    @Override
    public final void a(h_2 emitter) {
        List orders = this.orders;
        boolean[] isRefused = this.isRefused;
        ShopTableInfoStatusScanOrderFragment fragment = this.fragment;
        List checkMissedProduct = this.checkMissedProduct;
        List checkSpecsPrice = this.checkSpecsPrice;
        Map checkSellout = this.checkSellout;

        Intrinsics.h(orders, "$list");
        Intrinsics.h(isRefused, "$isRefused");
        Intrinsics.h(fragment, "this$0");
        Intrinsics.h(checkMissedProduct, "$checkScanOrderMissedProduct");
        Intrinsics.h(checkSpecsPrice, "$checkScanOrderSpecsPrice");
        Intrinsics.h(checkSellout, "$checkScanOrderSellout");
        Intrinsics.h(emitter, "emitter");

        Object found = null;
        Iterator iterator = orders.iterator();

        // find the first paid scan order
        while(true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                ScanOrderDto it = (ScanOrderDto)element;
                // Unpaid orders are skipped. The first paid one ends the search. If none is paid,
                // found stays null and the list is emitted as is.
                if (!it.isPaid()) {
                    continue;
                }

                found = element;
            }

            ScanOrderDto first = (ScanOrderDto)found;
            // Only isRefused[0] is read; the array is a holder shared with the caller.
            if (first != null && isRefused[0]) {
                List refundProducts = (List)(new ArrayList());
                Iterable products = first.getProducts();


                Handler handler = ExtUtilKt.mainHandler;
                int reasonRes = R.string.refund_reason_scan_order_missed_product;
                // The checks are exclusive and apply in this order: missed product, then specs
                // price, then sell out. Every product of the order is refunded at its full count
                // under the one matching reason.
                if (AppUtils.isNotEmpty(checkMissedProduct)) {
                    Intrinsics.g(products, "");
                    Collection destination = (Collection)(new ArrayList(a.A(products, 10)));


                    Iterator productIterator;
                    ShopTableRefundProductProxy proxy;
                    for(productIterator = products.iterator(); productIterator.hasNext(); destination.add(proxy)) {
                        Product item = (Product)productIterator.next();

                        proxy = new ShopTableRefundProductProxy(item);
                        proxy.setCompatRefundQuantity(proxy.getProduct().getCompatCount());
                        proxy.setRefundReason(fragment.getString(reasonRes));
                    }

                    refundProducts.addAll(destination);
                } else if (AppUtils.isNotEmpty(checkSpecsPrice)) {
                    Intrinsics.g(products, "");
                    reasonRes = R.string.refund_reason_scan_order_specs_price;
                    Iterator productIterator = products.iterator();

                    Collection destination;
                    ShopTableRefundProductProxy proxy;
                    for(destination = (Collection)(new ArrayList(a.A(products, 10))); productIterator.hasNext(); destination.add(proxy)) {
                        Object item = productIterator.next();
                        proxy = new ShopTableRefundProductProxy((Product)item);
                        proxy.setCompatRefundQuantity(proxy.getProduct().getCompatCount());
                        proxy.setRefundReason(fragment.getString(reasonRes));
                    }

                    refundProducts.addAll(destination);
                } else if (AppUtils.isNotEmpty(checkSellout)) {
                    Intrinsics.g(products, "");
                    reasonRes = R.string.refund_reason_scan_order_sell_out;
                    Iterator productIterator = products.iterator();

                    Collection destination;
                    ShopTableRefundProductProxy proxy;
                    for(destination = (Collection)(new ArrayList(a.A(products, 10))); productIterator.hasNext(); destination.add(proxy)) {
                        Object item = productIterator.next();
                        proxy = new ShopTableRefundProductProxy((Product)item);
                        proxy.setCompatRefundQuantity(proxy.getProduct().getCompatCount());
                        proxy.setRefundReason(fragment.getString(reasonRes));
                    }

                    refundProducts.addAll(destination);
                }

                // The order is saved either as a new table order or as a child of the table's open
                // order, matched by table uuid with a close time of 0.
                int emptyIndex = ShopTableInfoStatusScanOrderFragment.EMPTY_INDEX;
                ShopTableInfoStatusScanOrderViewModel viewModel = fragment.getViewModel();
                String tableUuid = first.getTableUuid();

                Intrinsics.g(tableUuid, "first.tableUuid");
                Objects.requireNonNull(viewModel);
                Intrinsics.h(tableUuid, "tableId");
                // open order of the same table that is not closed yet
                QueryBuilder queryBuilder = BaseDao.getDaoSession().getOrderDtoDao().queryBuilder();
                WhereCondition tableCondition = OrderDtoDao.Properties.TableUuid.a(tableUuid);
                WhereCondition[] moreConditions = new WhereCondition[]{OrderDtoDao.Properties.TableCloseTime.a(0)};
                queryBuilder.a_4.a(tableCondition, moreConditions);
                queryBuilder.l(1);
                List queried = queryBuilder.m();
                Intrinsics.g(queried, "orderDtoDao.queryBuilder…\n                .list()");


                OrderDto tableOrder = (OrderDto) f_2.p(queried);
                OrderDto row = first.convert2ScanOrderDto();
                // No open order on this table, so the row starts the table. Its own settlement sum
                // becomes the table sum. The master device allocates the order number locally.
                // Other devices ask over the LAN, and the number arrives later through the
                // callback.
                if (tableOrder == null) {
                    row.setTableSettlementSum(row.getSettlementSum());
                    if (SessionState.getDeviceInfo().isMaster()) {
                        row.setOrderNumber(AppHelper.nextOrderNumber());
                        AppHelper.restoreOrderNumber();
                    } else {
                        LanModel.INSTANCE.getOrderNumber(new OrderNumberCallback(row));
                    }
                } else {
                    row.setOrderNumber(tableOrder.getOrderNumber());
                    double tableSettlementSum = tableOrder.getTableSettlementSum();
                    tableOrder.setTableSettlementSum(row.getSettlementSum() + tableSettlementSum);
                    row.setParentId(tableOrder.getId());
                    if (AppUtils.isNotEmpty(row.getPayments())) {
                        tableOrder.appendTableTotalPayment(row.getPayments());
                    }


                    tableOrder.appendChannelSourceFlag(row.getChannelSourceFlag());
                }

                // Type 1 when the row opens the table, 2 when it joins an existing order.
                row.setType(tableOrder == null ? 1 : 2);
                long now = System.currentTimeMillis();
                row.setCloseTime(now);
                // Always true here, because only a paid order reaches this point. The recorded
                // anti-settlement copies the row's amounts and payments plus the current device
                // and user.
                if (first.isPaid()) {
                    now = System.currentTimeMillis();
                    AntiSettlement antiSettlement = new AntiSettlement(DeviceSerial.randomUuid(), now);
                    antiSettlement.setActualSum(row.getActualSum());
                    antiSettlement.setChangeSum(row.getChangeSum());
                    antiSettlement.setPayments(row.getPayments());
                    antiSettlement.setDeviceId(SessionState.getDeviceInfo().getDeviceId());
                    antiSettlement.setDeviceName(SessionState.getDeviceInfo().getDeviceName());
                    antiSettlement.setUserId(SessionState.currentUser.getId());
                    antiSettlement.setUserName(SessionState.currentUser.getNickName());
                    row.addAntiSettlements(antiSettlement);
                }

                // No refund reason matched, so nothing is refunded and the stream continues with
                // the original orders.
                if (refundProducts.isEmpty()) {
                    emitter.onNext(orders);
                } else {
                    // The stream continues from this callback once the refund screen returns a
                    // result.
                    fragment.activityResultCallback = new ScanOrderResultLambda(emitter, orders);
                    // The refund screens read their input from SessionState. The order list holds
                    // the new row first, then the table order if there is one.
                    SessionState.refundProducts = refundProducts;
                    List orderList = f_2.J(new OrderDto[]{row});
                    if (tableOrder != null) {
                        orderList.add(tableOrder);
                    }
                    SessionState.orderList = orderList;

                    // VIP-paid rows go to the VIP refund screen when a matching payment type
                    // exists. Otherwise the plain screen takes the row through
                    // SessionState.draftOrder.
                    if (row.containsVipPay() && AppUtils.isNotEmpty(PosHelper.getTypeSevenPayment(2))) {
                        Intrinsics.g(row, "convert2ScanOrderDto");
                        fragment.activityLauncher.launch(ScanOrderVipRefundActivity.createIntent(fragment.requireContext(), row));
                    } else {
                        ActivityResultLauncher launcher = fragment.activityLauncher;
                        Context context = fragment.requireContext();
                        int defaultIndex = ScanOrderRefundActivity.DEFAULT_INDEX;
                        SessionState.draftOrder = row;
                        launcher.launch(new Intent(context, ScanOrderRefundActivity.class));
                    }
                }
            } else {
                emitter.onNext(orders);
            }
            break;
        }
    }
}
