/*
 * Rebuilds a table-report summary whenever the selected option changes. The option's market type
 * code picks a time window from the market periods, and orders for that window are fetched through
 * queryOrders. For codes 1 to 3, the settled orders of the earlier periods are added through
 * queryOrdersWithSettlement. The orders are then folded into running amounts and counts, turned
 * into eleven label/value pairs keyed by string resource ids, and handed to the adapter as its
 * full item list. A null option leaves the order list empty, so every figure comes out as zero.
 */
package app.mvvm.tasks;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.MarketType;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableReportAdapter;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableReportViewModel;

import app.bean.util.PosHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.report.settlement.NumberFormatUtil;
import app.response.util.FormatUtils;
import app.util.DateUtils;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the view model that supplies the periods, queries, table count and seat total, and the
 * adapter whose items are replaced on each change.
 */
public final class ShopTableReportObserver implements Observer {
    public final ShopTableReportViewModel viewModel;
    public final ShopTableReportAdapter adapter;

    public ShopTableReportObserver(ShopTableReportViewModel viewModelArg, ShopTableReportAdapter adapterArg) {
        viewModel = viewModelArg;
        adapter = adapterArg;
    }

    @Override
    public void onChanged(Object o) {
        ShopTableReportViewModel shopTableReportViewModel = viewModel;
        ShopTableReportAdapter shopTableReportAdapter = adapter;
        // A null option is allowed; it skips every query and gives an all-zero report.
        OptionTitleBinder peopleOptionBinderArg = (OptionTitleBinder) o;

        // Both captured references must be non-null before any query runs.
        Intrinsics.checkNotNullParameter(shopTableReportViewModel, "this$0");
        Intrinsics.checkNotNullParameter(shopTableReportAdapter, "$this_apply");
        // Starts empty, so an unknown code or a period that is not configured still yields a
        // report of zeros.
        List<OrderDto> arrayList = new ArrayList<>();
        if (peopleOptionBinderArg != null) {
            String str2 = peopleOptionBinderArg.marketTypeCode;
            // "0".."3" select one market period, "-1" spans all configured periods
            switch (str2.hashCode()) {
                case 48:
                    if (str2.equals("0")) {
                        MarketType marketType = null;
                        Intrinsics.checkNotNullParameter("0", "code");
                        // Code "0" is looked up in the shop's own market type list rather than in
                        // the view model's fields, and the first entry with that code wins.
                        if (AppUtils.isNotEmpty(SessionState.getShop().getMarketTypeList())) {
                            Iterator<MarketType> i2 = SessionState.getShop().getMarketTypeList().iterator();
                            while (true) {
                                if (i2.hasNext()) {
                                    MarketType next = i2.next();
                                    if (Intrinsics.areEqual(next.getCode(), "0")) {
                                        marketType = next;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                        if (AppUtils.isNotEmpty(marketType)) {
                            Intrinsics.checkNotNull(marketType);
                            // The end time gets a flag that is true when DateUtils.toTimeValue
                            // ranks the begin time above the end time, e.g. values 2200 and 200
                            // give true, while every begin time gets false.
                            arrayList = shopTableReportViewModel.queryOrders(shopTableReportViewModel.parseTimeToMillis(marketType.getBeginTime(), false), shopTableReportViewModel.parseTimeToMillis(marketType.getEndTime(), DateUtils.toTimeValue(marketType.getBeginTime()) > DateUtils.toTimeValue(marketType.getEndTime())));
                            break;
                        }
                    }
                    break;
                case 49:
                    if (str2.equals("1")) {
                        Intrinsics.checkNotNullParameter("0", "code");
                        // Code "1" also looks up the shop's code "0" period, which supplies the
                        // start of the earlier span.
                        MarketType marketType2 = null;
                        if (AppUtils.isNotEmpty(SessionState.getShop().getMarketTypeList())) {
                            Iterator<MarketType> i3 = SessionState.getShop().getMarketTypeList().iterator();
                            while (true) {
                                if (i3.hasNext()) {
                                    MarketType next2 = i3.next();
                                    if (Intrinsics.areEqual(next2.getCode(), "0")) {
                                        marketType2 = next2;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                        // Orders inside period 1 itself come from queryOrders.
                        if (AppUtils.isNotEmpty(shopTableReportViewModel.marketType1)) {
                            Intrinsics.checkNotNull(shopTableReportViewModel.marketType1);
                            arrayList = shopTableReportViewModel.queryOrders(shopTableReportViewModel.parseTimeToMillis(shopTableReportViewModel.marketType1.getBeginTime(), false), shopTableReportViewModel.parseTimeToMillis(shopTableReportViewModel.marketType1.getEndTime(), DateUtils.toTimeValue(shopTableReportViewModel.marketType1.getBeginTime()) > DateUtils.toTimeValue(shopTableReportViewModel.marketType1.getEndTime())));
                        }
                        // Settled orders from the start of the code "0" period up to the start of
                        // period 1 are appended; when period 1 has no begin time, the code "0"
                        // period's own end is used instead.
                        if (AppUtils.isNotEmpty(marketType2)) {
                            String begin = marketType2 != null ? marketType2.getBeginTime() : null;
                            String end = shopTableReportViewModel.marketType1 != null && shopTableReportViewModel.marketType1.getBeginTime() != null ? shopTableReportViewModel.marketType1.getBeginTime() : marketType2 != null ? marketType2.getEndTime() : null;
                            List<OrderDto> extraOrders = shopTableReportViewModel.queryOrdersWithSettlement(shopTableReportViewModel.parseTimeToMillis(begin, false), shopTableReportViewModel.parseTimeToMillis(end, DateUtils.toTimeValue(begin) > DateUtils.toTimeValue(end)));
                            if (!AppUtils.isEmptyValue(extraOrders)) {
                                arrayList.addAll(extraOrders);
                            }
                            break;
                        }
                    }
                    break;
                case 50:
                    if (str2.equals("2")) {
                        // Period 2's own orders come first, then settled orders spanning periods 0
                        // and 1.
                        if (AppUtils.isNotEmpty(shopTableReportViewModel.marketType2)) {
                            Intrinsics.checkNotNull(shopTableReportViewModel.marketType2);
                            arrayList = shopTableReportViewModel.queryOrders(shopTableReportViewModel.parseTimeToMillis(shopTableReportViewModel.marketType2.getBeginTime(), false), shopTableReportViewModel.parseTimeToMillis(shopTableReportViewModel.marketType2.getEndTime(), DateUtils.toTimeValue(shopTableReportViewModel.marketType2.getBeginTime()) > DateUtils.toTimeValue(shopTableReportViewModel.marketType2.getEndTime())));
                        }
                        if (AppUtils.isNotEmpty(shopTableReportViewModel.marketType0) || AppUtils.isNotEmpty(shopTableReportViewModel.marketType1)) {
                            // The span starts at the first available begin among periods 0 and 1
                            // and ends at the last available end among periods 1 and 0, e.g.
                            // periods of 06:00 to 11:00 and 11:00 to 14:00 give 06:00 to 14:00.
                            String begin2 = shopTableReportViewModel.marketType0 != null && shopTableReportViewModel.marketType0.getBeginTime() != null ? shopTableReportViewModel.marketType0.getBeginTime() : shopTableReportViewModel.marketType1 != null ? shopTableReportViewModel.marketType1.getBeginTime() : null;
                            String end2 = shopTableReportViewModel.marketType1 != null && shopTableReportViewModel.marketType1.getEndTime() != null ? shopTableReportViewModel.marketType1.getEndTime() : shopTableReportViewModel.marketType0 != null ? shopTableReportViewModel.marketType0.getEndTime() : null;
                            List<OrderDto> extraOrders2 = shopTableReportViewModel.queryOrdersWithSettlement(shopTableReportViewModel.parseTimeToMillis(begin2, false), shopTableReportViewModel.parseTimeToMillis(end2, DateUtils.toTimeValue(begin2) > DateUtils.toTimeValue(end2)));
                            if (!AppUtils.isEmptyValue(extraOrders2)) {
                                arrayList.addAll(extraOrders2);
                            }
                            break;
                        }
                    }
                    break;
                case 51:
                    if (str2.equals("3")) {
                        // Period 3 follows the same pattern, with the earlier span covering
                        // periods 0 to 2.
                        if (AppUtils.isNotEmpty(shopTableReportViewModel.marketType3)) {
                            Intrinsics.checkNotNull(shopTableReportViewModel.marketType3);
                            arrayList = shopTableReportViewModel.queryOrders(shopTableReportViewModel.parseTimeToMillis(shopTableReportViewModel.marketType3.getBeginTime(), false), shopTableReportViewModel.parseTimeToMillis(shopTableReportViewModel.marketType3.getEndTime(), DateUtils.toTimeValue(shopTableReportViewModel.marketType3.getBeginTime()) > DateUtils.toTimeValue(shopTableReportViewModel.marketType3.getEndTime())));
                        }
                        if (AppUtils.isNotEmpty(shopTableReportViewModel.marketType0) || AppUtils.isNotEmpty(shopTableReportViewModel.marketType1) || AppUtils.isNotEmpty(shopTableReportViewModel.marketType2)) {
                            // Begin falls back through periods 0, 1 and 2, and end through 2, 1
                            // and 0, so a missing period is skipped at either side.
                            String begin3 = shopTableReportViewModel.marketType0 != null && shopTableReportViewModel.marketType0.getBeginTime() != null ? shopTableReportViewModel.marketType0.getBeginTime() : shopTableReportViewModel.marketType1 != null && shopTableReportViewModel.marketType1.getBeginTime() != null ? shopTableReportViewModel.marketType1.getBeginTime() : shopTableReportViewModel.marketType2 != null ? shopTableReportViewModel.marketType2.getBeginTime() : null;
                            String end3 = shopTableReportViewModel.marketType2 != null && shopTableReportViewModel.marketType2.getEndTime() != null ? shopTableReportViewModel.marketType2.getEndTime() : shopTableReportViewModel.marketType1 != null && shopTableReportViewModel.marketType1.getEndTime() != null ? shopTableReportViewModel.marketType1.getEndTime() : shopTableReportViewModel.marketType0 != null ? shopTableReportViewModel.marketType0.getEndTime() : null;
                            List<OrderDto> extraOrders3 = shopTableReportViewModel.queryOrdersWithSettlement(shopTableReportViewModel.parseTimeToMillis(begin3, false), shopTableReportViewModel.parseTimeToMillis(end3, DateUtils.toTimeValue(begin3) > DateUtils.toTimeValue(end3)));
                            if (!AppUtils.isEmptyValue(extraOrders3)) {
                                arrayList.addAll(extraOrders3);
                            }
                            break;
                        }
                    }
                    break;
                case 1444:
                    // Code "-1" makes one queryOrders call, from the first available begin among
                    // periods 0 to 3 to the last available end among periods 3 to 0, and adds no
                    // settlement query.
                    if (str2.equals("-1") && (AppUtils.isNotEmpty(shopTableReportViewModel.marketType0) || AppUtils.isNotEmpty(shopTableReportViewModel.marketType1) || AppUtils.isNotEmpty(shopTableReportViewModel.marketType2) || AppUtils.isNotEmpty(shopTableReportViewModel.marketType3))) {
                        // Either bound falls back to an empty string when no period supplies it.
                        String begin4 = shopTableReportViewModel.marketType0 != null && shopTableReportViewModel.marketType0.getBeginTime() != null ? shopTableReportViewModel.marketType0.getBeginTime() : shopTableReportViewModel.marketType1 != null && shopTableReportViewModel.marketType1.getBeginTime() != null ? shopTableReportViewModel.marketType1.getBeginTime() : shopTableReportViewModel.marketType2 != null && shopTableReportViewModel.marketType2.getBeginTime() != null ? shopTableReportViewModel.marketType2.getBeginTime() : shopTableReportViewModel.marketType3 != null && shopTableReportViewModel.marketType3.getBeginTime() != null ? shopTableReportViewModel.marketType3.getBeginTime() : "";
                        String end4 = shopTableReportViewModel.marketType3 != null && shopTableReportViewModel.marketType3.getEndTime() != null ? shopTableReportViewModel.marketType3.getEndTime() : shopTableReportViewModel.marketType2 != null && shopTableReportViewModel.marketType2.getEndTime() != null ? shopTableReportViewModel.marketType2.getEndTime() : shopTableReportViewModel.marketType1 != null && shopTableReportViewModel.marketType1.getEndTime() != null ? shopTableReportViewModel.marketType1.getEndTime() : shopTableReportViewModel.marketType0 != null && shopTableReportViewModel.marketType0.getEndTime() != null ? shopTableReportViewModel.marketType0.getEndTime() : "";
                        arrayList = shopTableReportViewModel.queryOrders(shopTableReportViewModel.parseTimeToMillis(begin4, false), shopTableReportViewModel.parseTimeToMillis(end4, DateUtils.toTimeValue(begin4) > DateUtils.toTimeValue(end4)));
                        break;
                    }
                    break;
            }
        }
        // Running totals: order amount, product amount of unsettled orders, product count,
        // settled orders, unsettled orders, people.
        Double valueOf = Double.valueOf(0.0d);
        Iterator<OrderDto> it = arrayList.iterator();
        int people = 0;
        Double productCount = valueOf;
        int closedOrders = 0;
        // All counters start at zero, so an empty order list yields zero amounts and "0" averages.
        Double productAmount = productCount;
        int unsettledOrders = 0;
        Double orderAmount = productAmount;
        while (it.hasNext()) {
            OrderDto next3 = it.next();
            int orderType = next3.getOrderType();
            // Only order types 0 and 1 affect the totals; any other type is skipped entirely.
            if (orderType != 0) {
                // refund orders reduce the order amount
                if (orderType == 1 && AppUtils.isNotEmpty(next3.getPayments())) {
                    Iterable<Payment> payments = next3.getPayments();
                    Intrinsics.checkNotNullExpressionValue(payments, "it.payments");
                    for (Payment next4 : payments) {
                        // Each payment value is subtracted, e.g. payments of 20 and 5 lower the
                        // amount by 25.
                        orderAmount = Double.valueOf(orderAmount.doubleValue() - next4.getValue());
                    }
                }
            } else {
                // Type 0 orders add all of their payments, whether settled or not.
                if (AppUtils.isNotEmpty(next3.getPayments())) {
                    Iterable<Payment> payments = next3.getPayments();
                    Intrinsics.checkNotNullExpressionValue(payments, "it.payments");
                    for (Payment next5 : payments) {
                        orderAmount = Double.valueOf(orderAmount.doubleValue() + next5.getValue());
                    }
                }
                // A non-empty settlement id counts the order as closed; its products add only to
                // the item count, not to the product amount.
                if (AppUtils.isNotEmpty(next3.getSettlementId())) {
                    Iterator productsIterator = FormatUtils.productIterator(next3, "it.products");
                    while (productsIterator.hasNext()) {
                        productCount = Double.valueOf(productCount.doubleValue() + ((double) ((Product) productsIterator.next()).getDisplayCount()));
                    }
                    closedOrders = closedOrders + 1;
                } else {
                    // Unsettled orders add their products to the product amount, through
                    // FormatUtils.productTotal fed the final price and the running total, and also
                    // to the item count.
                    unsettledOrders++;
                    Iterator productsIterator2 = FormatUtils.productIterator(next3, "it.products");
                    while (productsIterator2.hasNext()) {
                        Product product = (Product) productsIterator2.next();
                        productAmount = FormatUtils.productTotal(product, product.getFinalPrice(), productAmount);
                        productCount = Double.valueOf(productCount.doubleValue() + ((double) product.getDisplayCount()));
                    }
                }
                // Guests are counted only for type 0 orders whose getType() is 1, e.g. two such
                // tables of 4 and 3 give 7.
                if (next3.getType() == 1) {
                    people = next3.getTableNumberOfPeople() + people;
                }
            }
        }
        // Eleven rows in display order; each pairs a string resource id with a formatted value.
        Pair[] pairArr = new Pair[11];
        pairArr[0] = new Pair(Integer.valueOf(R.string.order_amount), PosHelper.formatAmount(orderAmount.doubleValue()));
        pairArr[1] = new Pair(Integer.valueOf(R.string.product_amount), PosHelper.formatAmount(productAmount.doubleValue()));
        pairArr[2] = new Pair(Integer.valueOf(R.string.closed_orders), String.valueOf(closedOrders));
        pairArr[3] = new Pair(Integer.valueOf(R.string.not_settled_orders), String.valueOf(unsettledOrders));
        // Total orders is closed plus unsettled, so orders of other types are not counted.
        pairArr[4] = new Pair(Integer.valueOf(R.string.total_orders), String.valueOf(closedOrders + unsettledOrders));
        pairArr[5] = new Pair(Integer.valueOf(R.string.number_of_people), String.valueOf(people));
        // Average per order is (product amount + order amount) / total orders, e.g. 60 + 300 over
        // 4 orders gives 90; with zero orders the row shows "0" instead of dividing.
        pairArr[6] = new Pair(Integer.valueOf(R.string.customer_price), (closedOrders + unsettledOrders != 0 ? PosHelper.formatAmount((productAmount.doubleValue() + orderAmount.doubleValue()) / (double) (closedOrders + unsettledOrders)) : "0"));
        // Per-person price divides the same sum by the guest count and shows "0" when there are no
        // guests.
        pairArr[7] = new Pair(Integer.valueOf(R.string.person_price), (people != 0 ? PosHelper.formatAmount((productAmount.doubleValue() + orderAmount.doubleValue()) / ((double) people)) : "0"));
        // Desk rate is total orders over tableCount via divideWithScale at scale 4, times 100,
        // rounded half up to 2 places; if that yields 0.4000 for 4 orders and 10 tables, the row
        // reads 40.00%.
        pairArr[8] = new Pair(Integer.valueOf(R.string.desk_rate), (closedOrders + unsettledOrders == 0 ? "0%" : AppUtils.divideWithScale(closedOrders + unsettledOrders, shopTableReportViewModel.tableCount, 4).multiply(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "%"));
        // Table rate applies the same steps to guests over totalMaxNum, e.g. 6 guests of 24 seats
        // reads 25.00% when divideWithScale returns 0.2500.
        pairArr[9] = new Pair(Integer.valueOf(R.string.table_rate), (people != 0 ? AppUtils.divideWithScale(people, shopTableReportViewModel.totalMaxNum, 4).multiply(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "%" : "0%"));
        // Average items per guest divides the item count by the guest count to 1 decimal through
        // PosHelper.divideDecimal, and is 0 when there are no guests.
        pairArr[10] = new Pair(Integer.valueOf(R.string.person_ave_product_num), NumberFormatUtil.formatNumber(people == 0 ? 0.0d : PosHelper.divideDecimal(productCount, Integer.valueOf(people), 1).doubleValue()));
        // The adapter's items are replaced as a whole on each change.
        shopTableReportAdapter.setItems(CollectionsKt.mutableListOf(pairArr));
    }
}
