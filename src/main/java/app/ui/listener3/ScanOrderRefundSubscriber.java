/*
 * Decides whether a table's scan orders pass straight through an RxJava stream or first go to a
 * refund screen. It takes the first paid scan order. When isRefused is set, it builds refund lines
 * for all that order's products, with a reason chosen by which check is non-empty. It then
 * converts the order to an OrderDto, links it to any open order on the same table, and adds a
 * reverse-settlement entry. With no refund lines the list is emitted. Otherwise the lines, the
 * orders and the draft go into SessionState, and a refund activity is launched with the emitter
 * held by the fragment's result callback.
 */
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

import io.reactivex.ObservableEmitter;
import kotlin.collections.CollectionsKt;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ScanOrderRefundSubscriber implements ObservableOnSubscribe {
    public final List orders;
    /**
     * A one-element array that is read at index 0 when subscribe runs. Its value at subscription
     * time, not at construction, decides the refund path.
     */
    public final boolean[] isRefused;
    public final ShopTableInfoStatusScanOrderFragment fragment;
    /**
     * For the three check fields, only whether each is non-empty is used here; their contents are
     * never read.
     */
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
    public final void subscribe(ObservableEmitter emitter) {
        List orders = this.orders;
        boolean[] isRefused = this.isRefused;
        ShopTableInfoStatusScanOrderFragment fragment = this.fragment;
        List checkMissedProduct = this.checkMissedProduct;
        List checkSpecsPrice = this.checkSpecsPrice;
        Map checkSellout = this.checkSellout;

        Intrinsics.checkNotNullParameter(orders, "$list");
        Intrinsics.checkNotNullParameter(isRefused, "$isRefused");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(checkMissedProduct, "$checkScanOrderMissedProduct");
        Intrinsics.checkNotNullParameter(checkSpecsPrice, "$checkScanOrderSpecsPrice");
        Intrinsics.checkNotNullParameter(checkSellout, "$checkScanOrderSellout");
        Intrinsics.checkNotNullParameter(emitter, "emitter");

        Object found = null;
        Iterator iterator = orders.iterator();

        // find the first paid scan order
        while(true) {
            // Unpaid orders are skipped with continue. The first paid order, or null if there is
            // none, falls through to a single pass that ends with break, so the loop body after
            // the search runs once. Example: for [unpaid A, paid B, paid C], found is B.
            if (iterator.hasNext()) {
                Object element = iterator.next();
                ScanOrderDto it = (ScanOrderDto)element;
                if (!it.isPaid()) {
                    continue;
                }

                found = element;
            }

            ScanOrderDto first = (ScanOrderDto)found;
            // With no paid order or with the flag off, the list is emitted unchanged and nothing
            // else happens.
            if (first != null && isRefused[0]) {
                List refundProducts = (List)(new ArrayList());
                Iterable products = first.getProducts();


                Handler handler = ExtUtilKt.mainHandler;
                // The checks are tried in this order: missed product, specs price, sell-out. Only
                // the first non-empty check fills refundProducts. If all three are empty, the list
                // stays empty, but the number, total and reverse-settlement steps below still run
                // before the orders are emitted.
                int reasonRes = R.string.refund_reason_scan_order_missed_product;
                if (AppUtils.isNotEmpty(checkMissedProduct)) {
                    Intrinsics.checkNotNullExpressionValue(products, "");
                    // Each product becomes one refund line for its full compat count, so the whole
                    // paid order is refunded. The list is presized to the product count, or to 10
                    // when products is not a Collection.
                    Collection destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(products, 10)));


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
                    Intrinsics.checkNotNullExpressionValue(products, "");
                    // Same per-product mapping as the first branch, but with the specs-price
                    // reason.
                    reasonRes = R.string.refund_reason_scan_order_specs_price;
                    Iterator productIterator = products.iterator();

                    Collection destination;
                    ShopTableRefundProductProxy proxy;
                    for(destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(products, 10))); productIterator.hasNext(); destination.add(proxy)) {
                        Object item = productIterator.next();
                        proxy = new ShopTableRefundProductProxy((Product)item);
                        proxy.setCompatRefundQuantity(proxy.getProduct().getCompatCount());
                        proxy.setRefundReason(fragment.getString(reasonRes));
                    }

                    refundProducts.addAll(destination);
                } else if (AppUtils.isNotEmpty(checkSellout)) {
                    Intrinsics.checkNotNullExpressionValue(products, "");
                    // Same mapping again, this time with the sell-out reason.
                    reasonRes = R.string.refund_reason_scan_order_sell_out;
                    Iterator productIterator = products.iterator();

                    Collection destination;
                    ShopTableRefundProductProxy proxy;
                    for(destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(products, 10))); productIterator.hasNext(); destination.add(proxy)) {
                        Object item = productIterator.next();
                        proxy = new ShopTableRefundProductProxy((Product)item);
                        proxy.setCompatRefundQuantity(proxy.getProduct().getCompatCount());
                        proxy.setRefundReason(fragment.getString(reasonRes));
                    }

                    refundProducts.addAll(destination);
                }

                int emptyIndex = ShopTableInfoStatusScanOrderFragment.EMPTY_INDEX;
                ShopTableInfoStatusScanOrderViewModel viewModel = fragment.getViewModel();
                String tableUuid = first.getTableUuid();

                Intrinsics.checkNotNullExpressionValue(tableUuid, "first.tableUuid");
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(tableUuid, "tableId");
                // open order of the same table that is not closed yet
                QueryBuilder queryBuilder = BaseDao.getDaoSession().getOrderDtoDao().queryBuilder();
                WhereCondition tableCondition = OrderDtoDao.Properties.TableUuid.eq(tableUuid);
                WhereCondition[] moreConditions = new WhereCondition[]{OrderDtoDao.Properties.TableCloseTime.eq(0)};
                queryBuilder.where(tableCondition, moreConditions);
                // At most one matching row is kept, and no sort order is set on the query.
                queryBuilder.limit(1);
                List queried = queryBuilder.list();
                Intrinsics.checkNotNullExpressionValue(queried, "orderDtoDao.queryBuilder…\n                .list()");


                OrderDto tableOrder = (OrderDto) CollectionsKt.firstOrNull(queried);
                OrderDto row = first.convert2ScanOrderDto();
                // With no open table order, the row stands alone. Its table settlement sum equals
                // its own settlement sum, and it needs its own order number.
                if (tableOrder == null) {
                    row.setTableSettlementSum(row.getSettlementSum());
                    if (SessionState.getShop().isMaster()) {
                        row.setOrderNumber(AppHelper.nextOrderNumber());
                        AppHelper.restoreOrderNumber();
                    } else {
                        // On a non-master device, the number is requested through LanModel with
                        // OrderNumberCallback, which holds the row.
                        LanModel.INSTANCE.getOrderNumber(new OrderNumberCallback(row));
                    }
                } else {
                    // With an open table order, the row joins it: it takes the table's order
                    // number, becomes its child through parentId, and adds its settlement sum,
                    // payments and channel flag to the table order. Example: a table sum of 50.0
                    // and a row sum of 20.0 give 70.0.
                    row.setOrderNumber(tableOrder.getOrderNumber());
                    double tableSettlementSum = tableOrder.getTableSettlementSum();
                    tableOrder.setTableSettlementSum(row.getSettlementSum() + tableSettlementSum);
                    row.setParentId(tableOrder.getId());
                    if (AppUtils.isNotEmpty(row.getPayments())) {
                        tableOrder.appendTableTotalPayment(row.getPayments());
                    }


                    tableOrder.appendChannelSourceFlag(row.getChannelSourceFlag());
                }

                // Type is 1 when no open table order was found and 2 when the row was attached to
                // one.
                row.setType(tableOrder == null ? 1 : 2);
                long now = System.currentTimeMillis();
                row.setCloseTime(now);
                if (first.isPaid()) {
                    now = System.currentTimeMillis();
                    // The entry gets a random uuid and the current time. It copies the row's
                    // actual sum, change and payments, and records the shop's device and the
                    // current user.
                    AntiSettlement antiSettlement = new AntiSettlement(DeviceSerial.randomUuid(), now);
                    antiSettlement.setActualSum(row.getActualSum());
                    antiSettlement.setChangeSum(row.getChangeSum());
                    antiSettlement.setPayments(row.getPayments());
                    antiSettlement.setDeviceId(SessionState.getShop().getDeviceId());
                    antiSettlement.setDeviceName(SessionState.getShop().getDeviceName());
                    antiSettlement.setUserId(SessionState.currentUser.getId());
                    antiSettlement.setUserName(SessionState.currentUser.getNickName());
                    row.addAntiSettlements(antiSettlement);
                }

                // An empty refund list emits the original orders here, and no activity is
                // launched.
                if (refundProducts.isEmpty()) {
                    emitter.onNext(orders);
                } else {
                    // The callback is set before launching so that the activity result reaches it.
                    // It holds the emitter and the original list, so the stream continues from
                    // there instead of here.
                    fragment.activityResultCallback = new ScanOrderResultLambda(emitter, orders);
                    SessionState.refundProducts = refundProducts;
                    // The converted row comes first in orderList, followed by the open table order
                    // when there is one.
                    List orderList = CollectionsKt.mutableListOf(new OrderDto[]{row});
                    if (tableOrder != null) {
                        orderList.add(tableOrder);
                    }
                    SessionState.orderList = orderList;

                    // A row with a VIP payment goes to the VIP refund screen when
                    // getTypeSevenPayment(2) is not empty. Otherwise the row is stored as the
                    // draft order and the plain refund screen opens.
                    if (row.containsVipPay() && AppUtils.isNotEmpty(PosHelper.getTypeSevenPayment(2))) {
                        Intrinsics.checkNotNullExpressionValue(row, "convert2ScanOrderDto");
                        fragment.activityLauncher.launch(ScanOrderVipRefundActivity.Companion.createIntent(fragment.requireContext(), row));
                    } else {
                        ActivityResultLauncher launcher = fragment.activityLauncher;
                        Context context = fragment.requireContext();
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
