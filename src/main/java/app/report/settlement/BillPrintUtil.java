/*
 * Static helpers for a point-of-sale app that turn stored orders, payments and shop settings into
 * handover and daily-settlement figures, service-charge results, filled receipt templates and
 * queued print tasks. The settlement path runs from buildDailySettingCheckBean, which groups
 * unsettled data by business day, through dailySettlement into buildDailySettlement, which calls
 * buildCategoryStatistics and findStatisticsByType. The printing path runs from
 * createPrintTasksForEvent or dispatchPrintTask through dispatchBills and dispatchBill to
 * per-bill-type helpers that build tasks with createPrintTask and insert them through the print
 * task DAO. Most methods read the shop, user, handover record and hardware list held in
 * SessionState, and the apportioning methods write prices back onto the Product objects they
 * receive.
 */
package app.report.settlement;

import android.content.Context;
import android.text.TextUtils;

import com.dramelio.recopos.mvvm.model.bean.IncomeOverview;
import com.dramelio.recopos.mvvm.model.bean.MarketType;
import com.dramelio.recopos.mvvm.model.bean.ServiceCharge;
import com.dramelio.recopos.mvvm.model.bean.ServiceChargeResult;
import com.dramelio.recopos.mvvm.model.bean.VersionUpdate;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.DsPayment;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.DsProduct;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.DsStatistics;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.ItemDetails;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.BillFormatDto;
import com.dramelio.recopos.mvvm.model.dao.dto.HandoverDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderTakeawayDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.model.lan.LanModel;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.bean.util.PosHelper;
import app.business.AppHelper;
import app.business.SessionState;
import app.business.StoragePaths;
import app.check.util.AppUtils;
import app.util.ActivityStack;
import app.util.DateUtils;
import app.util.DeviceSerial;
import app.util.JsonUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import com.dramelio.recopos.R;
import kotlin.collections.CollectionsKt;
import android.util.LongSparseArray;
import com.dramelio.recopos.mvvm.model.bean.DailySettingCheckBean;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.CategoryStatistics;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.dto.CashPaymentRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.CategoryDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDto;
import com.dramelio.recopos.mvvm.model.dao.dto.VipCreditSettlementDto;
import com.dramelio.recopos.mvvm.model.dao.dto.VipStatementDto;
import app.vip.model.CommodityCategoryResolver;
import app.response.util.FormatUtils;
import app.vip.model.BookingShopTableModel;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import com.dramelio.recopos.mvvm.model.bean.PaymentData;
import com.dramelio.recopos.mvvm.model.bean.Discount;
import com.dramelio.recopos.mvvm.model.bean.ServiceDiscountResult;
import com.dramelio.recopos.mvvm.model.bean.Tax;
import com.dramelio.recopos.mvvm.model.bean.Tip;
import com.dramelio.recopos.mvvm.model.bean.billformat.VariableDiscountEntryInfoEnum;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.OperationStatus;
import com.dramelio.recopos.mvvm.model.bean.printer.Bill;
import com.dramelio.recopos.mvvm.model.dao.dto.PrintTask;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import app.ui.listener3.ProductMerger;
import com.dramelio.recopos.mvvm.model.bean.billformat.VariableServiceChargeEnum;
import com.dramelio.recopos.mvvm.model.bean.billformat.VariableTaxEnum;
import com.dramelio.recopos.mvvm.model.bean.DidiDiscount;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.AverageStatistics;
import app.util.ListUtils;
import app.vip.model.OrderSourceAnalyzer;
import com.dramelio.recopos.mvvm.model.bean.billformat.VariableOrderInfoEnum;
import com.dramelio.recopos.mvvm.model.bean.billformat.VariablePaymentEnum;
import com.dramelio.recopos.mvvm.model.bean.billformat.VariableShopInfoEnum;
import com.dramelio.recopos.mvvm.model.bean.billformat.VariableTakeAwayInfoEnum;
import com.dramelio.recopos.mvvm.model.bean.order.AntiSettlement;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SourceEnum;
import com.dramelio.recopos.mvvm.model.dao.dto.TakeAwayOrderRiderStatusDto;
import com.dramelio.recopos.mvvm.model.bean.billformat.VariableOrderEntryInfoEnum;
import com.dramelio.recopos.mvvm.model.bean.billformat.VariableSplitOrderInfoEnum;
import com.dramelio.recopos.mvvm.model.bean.order.Option;
import com.dramelio.recopos.mvvm.model.dao.dto.BillFormatDtoDao;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;
import kotlin.text.StringsKt;
import android.app.Activity;
import app.util.DeviceUtils;
import com.dramelio.recopos.mvvm.model.lan.andserver.DispatchPrintTask;
import com.dramelio.recopos.mvvm.model.lan.andserver.DispatchPrintTaskByBill;
import com.melvitix.tool.bean.Bean;
import java.lang.reflect.Type;
import java.util.Timer;
import java.util.TimerTask;
import app.vip.model.ShopTableRepository;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto;
import java.util.Iterator;
import java.util.TreeMap;

/**
 * Holds only static members, so callers never create an instance; the two public static fields are
 * shared by every caller in the process and are not guarded by any lock.
 */
public class BillPrintUtil {

    /**
     * Set by handleVersionUpdate on a non-master device to the temp-directory file the downloaded
     * package is expected at; each such call replaces the previous value, so readers see the file
     * of the most recent request.
     */
    public static File apkFile;
    public static VersionUpdate pendingVersionUpdate;

    /**
     * 组织收入概览的付款明细：款项类型为1的合并为一行放在最前，其余逐条列出，之后追加现金流水与交班金额统计
     */
    public static List<ItemDetails> buildIncomeDetails(IncomeOverview incomeOverview) {
        // Uses SessionState.handoverRecord as the handover, so the result reflects whichever
        // handover the session holds at the moment of the call; the overload below reads its start
        // amount, cash amount and status, so that record must not be null.
        return buildIncomeDetails(incomeOverview, SessionState.handoverRecord);
    }

    /** The same for the given handover, whose start and counted cash it reads. */
    public static List<ItemDetails> buildIncomeDetails(IncomeOverview incomeOverview, HandoverDto handover) {
        // Rows are returned in a fixed order: the merged cash row (when positive) first, then one
        // row per other sales payment, then the all-income, cash expense, cash income, float and
        // expected-cash rows, and finally the counted and difference rows for a closed handover.
        List<ItemDetails> result = new ArrayList<>();
        // total collects only the type-1 sales values and incomeSum only the type-1 return values;
        // both feed the expected-cash figure, while the other payment types are listed but never
        // enter that figure.
        double total = 0;
        double incomeSum = 0;
        if (incomeOverview != null && incomeOverview.getSalesRevenue() != null
                && incomeOverview.getSalesRevenue().size() > 0) {
            // The merged cash row starts at count 0 and price 0 and takes its name from
            // PosHelper.getCashPayment(1), so several type-1 payment entries with different names
            // print as one line under that name.
            ItemDetails cash = new ItemDetails(PosHelper.getCashPayment(1).getName(), 0, 0.00);
            for (DsPayment payment : incomeOverview.getSalesRevenue()) {
                // Each type-1 entry raises the count by one no matter what count the entry itself
                // carries. For example, two cash entries worth 30 and 20 give one row with count 2
                // and price 50.
                if (payment.getType() == 1) {
                    cash.setCompatCount(cash.getCompatCount()+1);
                    cash.setPrice(cash.getPrice() + payment.getValue());
                }else{
                    // Non-cash entries keep their own count and value and are added in the order
                    // the sales list holds them.
                    ItemDetails itemDetails=new ItemDetails(payment.getPaymentName(), payment.getCount(), payment.getValue());
                    result.add(itemDetails);
                }
                if (payment.getType() == 1) {
                    total += payment.getValue();
                }
            }
            // The cash row is inserted at index 0 only when its price is above zero, so a zero or
            // negative cash total is left out of the list but still counts in total.
            if (cash.getPrice() > 0) result.add(0, cash);

        }
        if (incomeOverview != null && incomeOverview.getReturnExpenses() != null
                && incomeOverview.getReturnExpenses().size() > 0) {
            // Only type-1 return entries are summed, so refunds made with other payment types do
            // not lower the expected cash in the drawer.
            for (DsPayment payment : incomeOverview.getReturnExpenses()) {
                if (payment.getType() == 1)
                    incomeSum += payment.getValue();
            }
        }

        // fund is the opening float; when the handover has no start amount it stays 0 and the
        // float row prints as zero.
        double fund = 0;
        // The handover must be non-null. A start amount or cash amount that is not numeric
        // makes parseDouble throw NumberFormatException.
        if (!PosHelper.isNullOrEmpty(handover.getStartAmount())) {
            fund = Double.parseDouble(handover.getStartAmount());
        }
        // realFund is the cash counted at handover; it is only shown when the handover status is 1
        // below.
        double realFund = 0;
        if (!PosHelper.isNullOrEmpty(handover.getCashPayAmount())) {
            realFund = Double.parseDouble(handover.getCashPayAmount());
        }
        // sumPaymentValues is called with -1 for the two expense lists, so cashExpend and
        // vipExpend come back negative and adding them below subtracts them.
        double cashExpend = 0, cashIncome = 0, vipExpend = 0, vipIncome = 0;
        if (incomeOverview != null && incomeOverview.getCashPayExpendRecord() != null) {
            cashExpend = sumPaymentValues(incomeOverview.getCashPayExpendRecord(), -1);
        }
        if (incomeOverview != null && incomeOverview.getCashPayIncomeRecord() != null) {
            cashIncome = sumPaymentValues(incomeOverview.getCashPayIncomeRecord(), 1);
        }
        if (incomeOverview != null && incomeOverview.getVipIncomeRecord() != null) {
            vipIncome = sumPaymentValues(incomeOverview.getVipIncomeRecord(), 1);
        }
        if (incomeOverview != null && incomeOverview.getVipExpendRecord() != null) {
            vipExpend = sumPaymentValues(incomeOverview.getVipExpendRecord(), -1);
        }
        //理论金额
        double yCashRealAmount = total + fund - incomeSum + cashExpend + cashIncome + vipIncome + vipExpend;
        //现金收款(散客+会员)
        String cashAmount = ActivityStack.getCurrentContext().getString(R.string.handover_all_income);
        // The expected cash computed just above is cash sales plus float minus cash returns plus
        // the signed record totals. For example, cash sales 100, float 50, cash returns 10, cash
        // expense 5, cash income 8, member income 20 and member expense 3 give 100 + 50 - 10 - 5 +
        // 8 + 20 - 3 = 160. XanXF instead sums every sales entry of every payment type, minus
        // every return entry, plus the member income and (negative) member expense.
        double XanXF = 0;
        if (incomeOverview != null && incomeOverview.getSalesRevenue() != null) {
            XanXF = sumPaymentValues(incomeOverview.getSalesRevenue(), 1)
                    - (incomeOverview.getReturnExpenses() != null ? sumPaymentValues(incomeOverview.getReturnExpenses(), 1) : 0)
                    + vipIncome + vipExpend;
        }
        // The all-income row carries count 0, like every summary row after it; only the payment
        // rows above carry counts.
        result.add(new ItemDetails(cashAmount, 0, XanXF));
        //现金付款
        String strExpand = AppHelper.getStringById(R.string.handover_cash_pay_expend);
        // cashExpend is already negative here, so the expense row prints with a minus sign, while
        // the income row below prints as positive.
        result.add(new ItemDetails(strExpand, 0, cashExpend));
        String strIncome = AppHelper.getStringById(R.string.handover_cash_pay_income);
        result.add(new ItemDetails(strIncome, 0, cashIncome));
        //基金
        String strFund = ActivityStack.getCurrentContext().getString(R.string.handover_start_cash_amount);
        result.add(new ItemDetails(strFund, 0, fund));
        //理论金额
        String strYCash = ActivityStack.getCurrentContext().getString(R.string.handover_should_in_turn_cash_amount);
        // The expected-cash row is always added, even when the handover is still open and no
        // counted amount exists yet.
        result.add(new ItemDetails(strYCash, 0, yCashRealAmount));
        // Status 1 marks a finished handover; only then are the counted cash and the shortfall
        // added, because an open handover has no counted amount to compare.
        if (handover.getHandoverStatus() == 1) {
            //实际金额
            String strSCash = ActivityStack.getCurrentContext().getString(R.string.handover_real_in_turn_cash_amount);
            result.add(new ItemDetails(strSCash, 0, realFund));
            //差额
            String strCha = ActivityStack.getCurrentContext().getString(R.string.handover_in_turn_leak_amount);
            // The difference is counted minus expected, so a drawer short by money gives a
            // negative value: counted 155 against expected 160 prints -5.
            result.add(new ItemDetails(strCha, 0, realFund - yCashRealAmount));
        }
        return result;
    }

    public static void handleVersionUpdate(VersionUpdate versionUpdate, Function1<VersionUpdate, Unit> onNext) {
        // A master device hands the update straight to onNext; any other device first fixes the
        // local file name and asks the LAN server for the package, passing onNext on through
        // VersionUpdateCallbackAdapter.
        if (SessionState.getShop().isMaster())
            onNext.invoke(versionUpdate);
        else {
            // The name is the app_name string, a dash, the version name and ".apk"; for version
            // name 2.1 the file name ends in "-2.1.apk" and sits in StoragePaths.tempDir.
            String filename = AppHelper.getStringById(R.string.app_name) + "-" + versionUpdate.getVersionName() + ".apk";
            apkFile = new File(StoragePaths.tempDir, filename);
            LanModel.INSTANCE.getApkFromServerByVersionName(versionUpdate.getVersionName(), new VersionUpdateCallbackAdapter(onNext));
        }
    }

    /**
     * 按类型查找统计项，找不到返回null
     */
    public static DsStatistics findStatisticsByType(List<DsStatistics> list, int type) {
        // Linear scan that returns the first entry whose type matches, so with duplicate types the
        // earlier entry wins; list must not be null.
        for (DsStatistics statistics : list) {
            if (statistics.getType() == type) {
                return statistics;
            }
        }
        return null;
    }

    /**
     * 复制订单：显示退回商品时追加负数量的退回行，否则只保留结算数量大于0的商品
     */
    public static OrderDto filterRefundedProducts(OrderDto query, BillFormatDto billformatDto) {
        // source receives the rows to print and addedList the negative refund rows, which are
        // appended after every original row so refund lines always follow the sold lines.
        ArrayList<Product> source = new ArrayList<>();
        ArrayList<Product> addedList = new ArrayList<>();
        //是否显示返回商品
        if (billformatDto != null && billformatDto.getIsShowRefundedProduct() == 1) {
            // In refund-showing mode every product is deep-copied, including ones whose whole
            // quantity was refunded, so the caller's products are never touched.
            for (final Product product : query.getProducts()) {
                source.add(JsonUtil.deepCopyByClass(product, Product.class));
                if (product.getCompatRefundQuantity() > 0) {
                    // For a line sold 3 times with 1 refunded, the copied line keeps count 3 and
                    // an extra copy is added with count -1 and refund quantity 0, so the refund
                    // line itself does not show a refund again.
                    Product refund_product = JsonUtil.deepCopyByClass(product, Product.class);
                    refund_product.setCompatCount(-product.getCompatRefundQuantity());
                    refund_product.setCompatRefundQuantity(0);
                    addedList.add(refund_product);
                }
            }
            if (addedList.size() > 0) source.addAll(addedList);
        } else {
            // Without the refund setting only lines whose settlement count is above zero are kept;
            // these are the original Product objects, not copies.
            for (Product product :
                    query.getProducts()) {
                if (product.getSettlementCount() > 0) source.add(product);
            }
        }
        // The order is deep-copied before its product list is replaced, so the caller's order
        // keeps its own list; in the non-refund branch the list elements are still the caller's
        // Product instances.
        OrderDto newBillsort = JsonUtil.deepCopyByClass(query, OrderDto.class);
        newBillsort.setProducts(source);
        return newBillsort;
    }

    /**
     * 获得最后一次交班信息
     */
    public static HandoverDto queryLatestHandover() {
        // Asks GreenDaoUtil for page 1 with page size 1 and returns that single record, or null
        // when the query gives nothing.
        List<HandoverDto> handoverDtos = GreenDaoUtil.queryHandoverPagination(1, 1);
        if (handoverDtos != null && handoverDtos.size() > 0) {
            return handoverDtos.get(0);
        }
        return null;
    }

    /**
     * 根据时间查询，查询时间是所在的营业类型code
     */
    public static String findMarketTypeCodeAt(long time) {
        // Only the time of day of the given instant is used, read in the device's default time
        // zone, so the date part has no effect on which market type matches.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        String code = "";
        long nowTime = DateUtils.timeOfDayMillis(
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND),
                calendar.get(Calendar.MILLISECOND)
        );
        if (SessionState.getShop().getMarketTypeList() != null) {
            for (MarketType marketType : SessionState.getShop().getMarketTypeList()) {
                // Begin and end are "HH:mm" strings; a value without a colon or with non-digits
                // throws. The end is stretched to second 59 and millisecond 999 so the whole end
                // minute is inside the window.
                String[] strBegin = marketType.getBeginTime().split(":");
                long beginTime = DateUtils.timeOfDayMillis(
                        Integer.parseInt(strBegin[0]),
                        Integer.parseInt(strBegin[1]),
                        0, 0
                );
                String[] strEnd = marketType.getEndTime().split(":");
                long endTime = DateUtils.timeOfDayMillis(
                        Integer.parseInt(strEnd[0]),
                        Integer.parseInt(strEnd[1]),
                        59, 999
                );
                //开始时间大于结束时间（跨天）：当天时间>=开始时间 或 当天时间<=结束时间
                if ((beginTime > endTime && (nowTime >= beginTime || nowTime <= endTime))
                        //当天时间>=开始时间 并且 当天时间<=结束时间
                        || nowTime >= beginTime && nowTime <= endTime) {
                    code = marketType.getCode();
                    break;
                }
            }
        }
        return code;
    }

    /**
     * Whether id is one whole id of ids, a JSON array or a comma-joined list of ids.
     */
    static boolean containsId(String ids, String id) {
        // The string is split on runs of brackets, quotes, commas and whitespace, so both a JSON
        // array and a plain comma list work. For "12,3" the tokens are 12 and 3, so id 1 is not
        // found although it is a part of 12; a null ids string throws.
        return Arrays.asList(ids.split("[\\[\\]\",\\s]+")).contains(id);
    }

    /**
     * 统计id包含在pids中的商品数量，套餐按其子商品统计
     */
    public static int countMatchedProducts(String pids, final List<Product> products) {
        // A null or empty product list counts as zero matches without reading pids.
        if (AppUtils.isEmptyValue(products)) return 0;
        final List<Product> sumAllAvailableProducts = new ArrayList<>();
        for (Product product :
                products) {
            if (product.isPacket() && AppUtils.isNotEmpty(product.getProducts())) {
                sumAllAvailableProducts.addAll(CollectionsKt.filter(product.getProducts(), p -> !p.isSplitLine() && containsId(pids, p.getId())));
            } else {
                // Matching is by whole id in the pids string, not by a part of another id.
                // Split lines are never counted, and a packet itself is never counted: only the
                // filtered children of a packet with children are. The result counts rows, not
                // quantities.
                if (!product.isPacket() && !product.isSplitLine() && containsId(pids, product.getId())) {
                    sumAllAvailableProducts.add(product);
                }
            }
        }
        // The returned number is a count of matching rows, so a product line with quantity 5
        // counts once; callers use it only as a zero or non-zero test.
        return sumAllAvailableProducts.size();
    }

    /**
     * 获取含外卖费用的商品价格
     *
     * @return 商品最终价格 + 按外卖规则计算的外卖费
     */
    public static double getProductPriceWithTakeaway(OrderDto currentOrder, Product quantityList) {
        // The takeaway fee is added only when the order carries a takeaway id and that record
        // loads from the database; otherwise the result is just the product's final price.
        double takeawayPrice = 0.0;
        String orderTakeawayID = currentOrder.getOrderTakeawayId();
        if (!TextUtils.isEmpty(orderTakeawayID)) {
            // One database load happens per call, so callers that loop over many products of the
            // same order repeat this load for each of them.
            OrderTakeawayDto takeawayDto = BaseDao.getDaoSession().getOrderTakeawayDtoDao().load(orderTakeawayID);
            if (takeawayDto != null) {
                double itemProductBasePrice = quantityList.getFinalPrice();
                // The fee is computed by the takeaway rule from the product's final price, so a
                // product priced 20 under a rule that adds 2 for that price returns 22.
                takeawayPrice = takeawayDto.getTakeaway().calcTakeawayPrice(itemProductBasePrice);
            }
        }
        return quantityList.getFinalPrice() + takeawayPrice;
    }


    /**
     * 计算舍入后的差额
     */
    public static double calcRoundingDifference(double value) {
        // When rounding is disabled in the shop settings the difference stays 0.00, so callers can
        // add the result unconditionally.
        double difference = 0.00;
        if (SessionState.getShop().getRounding().getEnable() == 1) {
            // In the es-MX branch digits 1 rounds to whole units and any other digits value rounds
            // to one decimal; a non-zero cardinality picks half-up, zero picks rounding down. With
            // digits 1 and cardinality 0, 12.37 becomes 12 and the difference is -0.37; with a
            // non-zero cardinality 12.5 becomes 13 and the difference is +0.5.
            if (LanguageCountry.isEsMx()) {
                double digits = SessionState.getShop().getRounding().getDigits();
                boolean up = SessionState.getShop().getRounding().getCardinality() != 0.0d;
                // BigDecimal.valueOf keeps the decimal text of the double, so the subtraction is
                // exact at two decimals rather than carrying binary noise.
                BigDecimal bigDecimal = BigDecimal.valueOf(value);
                BigDecimal bigDecimal2 = bigDecimal
                        .setScale(digits == 1d ? 0 : 1, up ? BigDecimal.ROUND_HALF_UP : BigDecimal.ROUND_DOWN)
                        .subtract(BigDecimal.valueOf(value));
                difference = bigDecimal2.doubleValue();
            } else {
                // In the other branch digits and cardinality are truncated to int; the int cast
                // applies to the roundDouble result before the multiplication by digit, following
                // Java operator precedence.
                int digit = (int) SessionState.getShop().getRounding().getDigits();
                int cardinality = (int) SessionState.getShop().getRounding().getCardinality();
                double digitsdouble = digit;
                int pushvalue = (int) PosHelper.roundDouble(value, digitsdouble) * digit;
                // value_mod is the remainder of value by the step; when it exceeds the cardinality
                // one more step is added. For example, value 23.4 with step 5 gives remainder 3.4,
                // and with cardinality 2 the difference includes an extra 5.
                double value_mod = value % digitsdouble;
                if (value_mod > cardinality) {
                    difference = digit + pushvalue - value;
                } else {
                    difference = pushvalue - value;
                }
            }
        }
        return difference;
    }

    /**
     * 按服务费使用类型计算单品服务费
     *
     * @param type 类别 0:外带，1:内用，
     * @return 单品服务费列表
     */
    public static List<ServiceChargeResult> calcServiceChargeResults(int type, final List<Product> quantityList, final List<ServiceCharge> customizeServiceCharges, String takeawayID) {
        // A null or empty product list returns Collections.emptyList(), which callers must not add
        // to.
        if (AppUtils.isEmptyValue(quantityList)) return Collections.emptyList();
        final List<ServiceCharge> serviceCharges = SessionState.getShop().getServiceCharge();
        final List<ServiceChargeResult> resultList = new ArrayList<>();
        // Every product's service-charge fields are reset first, so calling this again for the
        // same cart does not stack results from an earlier call.
        for (Product product : quantityList) {
            product.setServiceChargeList(new ArrayList<>());
            product.setProductServiceCharges(new ArrayList<>());
            product.setServiceChargeAmount(0.0);
            product.setSingleProductServiceCharge(new ArrayList<>());
            product.setAverageSingleServiceChargePrice(0.0);
        }
        if (serviceCharges != null) {
            for (ServiceCharge serviceCharge : serviceCharges) {
                // Only charges whose status string is exactly "1" are used, a null status included
                // in the skip.
                if (!"1".equals(serviceCharge.getStatus()))
                    continue;//状态：0禁用（默认），1启用
                //使用类型：0:外带， 1:内用， 2：内用+外带
                if (serviceCharge.getUseType() != type || serviceCharge.getSettleType() != 0)
                    continue;
                List<String> pids = new ArrayList<>();
                List<Product> quantityList1 = new ArrayList<>();
                // For each product id the charge lists, every cart line with that id is matched,
                // so two lines of the same product both receive the charge and a duplicated id in
                // the charge adds the line twice.
                for (String id : serviceCharge.getProductList()) {
                    for (Product from : quantityList) {
                        if (id.equals(from.getId())) {
                            // takeawayID is passed as the seat id, so table rules in
                            // isChargeApplicable decide whether the charge applies; the same test
                            // is repeated for each matching line with identical inputs.
                            if (isChargeApplicable(serviceCharge, takeawayID)) {
                                //添加到productList服务费列表中
                                if (from.getServiceChargeList() == null) {
                                    from.setServiceChargeList(new ArrayList<ServiceCharge>());
                                }
                                if (from.getSingleProductServiceCharge() == null) {
                                    from.setSingleProductServiceCharge(new ArrayList<ServiceChargeResult>());
                                }
                                from.getServiceChargeList().add(serviceCharge);
                                pids.add(from.getId());
                                quantityList1.add(from);
                            }
                        }
                    }
                }
                // A result is produced only when at least one line matched; each gets a fresh
                // random UUID, so results from two calls never share ids.
                if (pids.size() > 0) {
                    final ServiceChargeResult chargeResult = new ServiceChargeResult();
                    chargeResult.setId(DeviceSerial.randomUuid());
                    chargeResult.setServiceChargeId(serviceCharge.getId());//调价/服务费ID
                    chargeResult.setServiceChargeName(serviceCharge.getServiceChargeName());//调价/服务费名称
                    chargeResult.setServiceChargeValue(serviceCharge.getServiceChargeValue());//调价/服务费比值
                    chargeResult.setProductList(pids);
                    // calcServiceChargeAmount also writes per-line figures onto each matched
                    // product, so the product fields and the result amount are filled in the same
                    // step.
                    chargeResult.setAmount(BillPrintUtil.calcServiceChargeAmount(chargeResult, quantityList1));//单项调价费用合计
                    resultList.add(chargeResult);
                }
            }
        }
        // Custom charges skip the status, use-type and settle-type checks above; only the product
        // ids and the table applicability decide whether they apply.
        if (customizeServiceCharges != null && customizeServiceCharges.size() > 0) {
            //自定义服务费
            for (ServiceCharge serviceCharge : customizeServiceCharges) {
                List<String> pids = new ArrayList<>();
                List<Product> quantityList2 = new ArrayList<>();
                for (String id : serviceCharge.getProductList()) {
                    for (Product from : quantityList) {
                        if (id.equals(from.getId())) {
                            if (isChargeApplicable(serviceCharge, takeawayID)) {
                                // The reset loop at the top already gave every product fresh
                                // lists, so calcServiceChargeAmount can append to the
                                // single-product list here without a null check.
                                if (from.getServiceChargeList() == null) {
                                    from.setServiceChargeList(new ArrayList<>());
                                }
                                from.getServiceChargeList().add(serviceCharge);
                                pids.add(from.getId());
                                quantityList2.add(from);
                            }
                        }
                    }
                }
                if (pids.size() > 0) {
                    final ServiceChargeResult chargeResult = new ServiceChargeResult();
                    chargeResult.setId(DeviceSerial.randomUuid());
                    chargeResult.setServiceChargeId(serviceCharge.getId());//调价/服务费ID
                    chargeResult.setServiceChargeName(serviceCharge.getServiceChargeName());//调价/服务费名称
                    chargeResult.setServiceChargeValue(serviceCharge.getServiceChargeValue());//调价/服务费比值
                    chargeResult.setProductList(pids);
                    chargeResult.setAmount(BillPrintUtil.calcServiceChargeAmount(chargeResult, quantityList2));//单项调价费用合计
                    resultList.add(chargeResult);
                }
            }
        }
        return resultList;
    }

    /**
     * 根据产品计算单品服务费，累加到产品的服务费总值，并记录每个产品的单个服务费
     */
    public static double calcServiceChargeAmount(final ServiceChargeResult serviceChargeResult, final List<Product> quantityList) {
        // Returns the sum of the line charges of all given products; for an empty list the result
        // is 0 and no product is changed.
        double sumServiceCharge = 0;
        if (quantityList.size() > 0) {
            // 特定国家币制对单价有特殊的计算规则
            for (Product quantity : quantityList) {
                double itemProductBasePrice;
                // For es-MX the base is the item price times the settlement count rounded to two
                // places; elsewhere it is the product's base price from ProductExtensionKt.
                if (LanguageCountry.isEsMx()) {
                    itemProductBasePrice = ExtUtilKt.multiply(ProductExtensionKt.getItemPrice(quantity), quantity.getSettlementCount(), 2);
                } else {
                    itemProductBasePrice = ProductExtensionKt.getItemProductBasePrice(quantity);
                }
                final double count = quantity.getFinalCount();
                //服务费 = 基础价 * 服务费比值 / 100
                double serviceChargeModePrice = ExtUtilKt.divide(ExtUtilKt.multiply(itemProductBasePrice, serviceChargeResult.getServiceChargeValue()), 100, 2);
                // The per-unit figure is derived from the line charge and the final count through
                // PosHelper.roundDoubleTo with two decimals.
                double iModePrice = PosHelper.roundDoubleTo(serviceChargeModePrice, count, 2);

                // Both the per-unit and the line totals are added to what the product already
                // holds, so several charges on one product accumulate.
                quantity.setAverageSingleServiceChargePrice(ExtUtilKt.add(quantity.getAverageSingleServiceChargePrice(), iModePrice));
                quantity.setServiceChargeAmount(ExtUtilKt.add(quantity.getServiceChargeAmount(), serviceChargeModePrice));

                // Two clones are made so the per-unit list and the line list each hold their own
                // result object, one carrying the per-unit amount and the other the line amount.
                final ServiceChargeResult sr = serviceChargeResult.clone();
                final ServiceChargeResult packet_sr = serviceChargeResult.clone();
                sr.setAmount(iModePrice);
                quantity.getSingleProductServiceCharge().add(sr);
                packet_sr.setAmount(serviceChargeModePrice);
                quantity.getProductServiceCharges().add(packet_sr);
                sumServiceCharge = ExtUtilKt.add(sumServiceCharge, serviceChargeModePrice);
            }
        }
        return sumServiceCharge;
    }

    /**
     * 获取已上传或未上传的服务费信息
     *
     * @param upLoadStatus 0未上传 1已上传
     */
    public static List<ServiceCharge> getServiceChargesByUploadStatus(int upLoadStatus) {
        // Returns a new list of the shop's charges whose upload status equals the argument; an
        // empty or missing charge list gives an empty result.
        List<ServiceCharge> serviceCharges = new ArrayList<>();
        if (AppUtils.isNotEmpty(SessionState.getShop().getServiceCharge())) {
            for (ServiceCharge serviceCharge : SessionState.getShop().getServiceCharge()) {
                if (serviceCharge.getUpLoadStatus() == upLoadStatus) {
                    serviceCharges.add(serviceCharge);
                }
            }
        }
        return serviceCharges;
    }

    /**
     * 按服务类型和是否整单收取服务费筛选
     *
     * @param settleType 是否整单收取服务费 0-单品，1-整单
     * @param productList 购物车中的商品信息
     */
    public static List<ServiceCharge> getServiceChargesBySettleType(int settleType, int type, final List<Product> productList, String takeaway) {
        // A charge is returned when it is enabled, its use type equals type, its settle type
        // equals settleType, the table rules accept it and at least one cart product id is in its
        // list; nothing is returned when the cart is empty or the shop has no charges.
        final List<ServiceCharge> scs = SessionState.getShop().getServiceCharge();
        final List<ServiceCharge> results = new ArrayList<>();
        if (scs != null && AppUtils.isNotEmpty(productList)) {
            for (ServiceCharge charge : scs) {
                if (!charge.getStatus().equals("1") || charge.getUseType() != type || charge.getSettleType() != settleType)
                    continue;
                if (isChargeApplicable(charge, takeaway)) {
                    if (charge.getProductList() != null) {
                        for (String id : charge.getProductList()) {
                            for (final Product product : productList) {
                                // results.contains stops the same charge from being added once for
                                // every matching product.
                                if (id.equals(product.getId()) && !results.contains(charge)) {
                                    results.add(charge);
                                }
                            }
                        }
                    }
                }
            }
        }
        return results;
    }

    /**
     * 获取最近一次交班的开班用户ID
     */
    public static String getLatestHandoverStartUserId() {
        // Returns an empty string when there is no handover record, otherwise the start user id of
        // the single record on the first page, which may itself be null.
        String positionType = "";
        List<HandoverDto> handoverDtos = GreenDaoUtil.queryHandoverPagination(1, 1);
        if (handoverDtos != null && handoverDtos.size() > 0) {
            HandoverDto data = handoverDtos.get(0);
            positionType = data.getStartUserId();
        }
        return positionType;
    }

    /**
     * Builds the display label of a settlement row. Type 0 gives name, or name/spec such as
     * "Latte/Large"; type 1 prefixes the package label in parentheses; type 2 gives only the
     * category name; any other type gives an empty string.
     */
    public static String buildProductDisplayName(Context context, DsProduct product) {
        StringBuilder sb = new StringBuilder();
        switch (product.getType()) {
            case 0://商品
                sb.append(product.getProductName());
                if (!TextUtils.isEmpty(product.getSpecName())) {
                    sb.append("/");
                    sb.append(product.getSpecName());
                }
                break;
            case 1://套餐
                sb.append("(");
                sb.append(context.getResources().getString(R.string.activity_daily_settlement_details_package));
                sb.append(")");
                sb.append(product.getProductName());
                if (!TextUtils.isEmpty(product.getSpecName())) {
                    sb.append("/");
                    sb.append(product.getSpecName());
                }
                break;
            case 2://分类
                sb.append(product.getCategoryName());
                break;
        }
        return sb.toString();
    }

    /**
     * 合计付款金额，非零时乘以符号系数
     *
     * @param amount 符号系数（1 或 -1）
     */
    public static double sumPaymentValues(List<DsPayment> list, int amount) {
        // The sign factor is applied only to a non-zero sum, so an empty or zero list returns 0.0
        // rather than -0.0. For example, entries 10 and 5 with factor -1 give -15.
        double sellSum = 0;
        for (DsPayment re : list) {
            sellSum += re.getValue();
        }
        if (sellSum != 0) return sellSum * amount;
        return sellSum;
    }

    /**
     * 查找未日结的日期，组织日结界面数据
     *
     * @return 历史日结数据
     */
    public static DailySettingCheckBean buildDailySettingCheckBean() {

        //上次日结后订单数据开始查询时间
        long startTime = System.currentTimeMillis();
        // The scan starts the day after the last settlement's start; with no settlement it starts
        // the day before the oldest cold order and allows 31 days instead of 30; with neither, it
        // starts now.
        DailySettlementDto lastDailySettlement = GreenDaoUtil.queryLastDailySettlement();
        // dayCounts limits the number of days that have data, not the number of days scanned,
        // because index only rises when a day is stored.
        int dayCounts = 30;
        if (lastDailySettlement != null) {
            startTime = DateUtils.addDays(new Date(lastDailySettlement.getStartTime()), 1).getTime();
        } else {
            //第一次日结，冷数据第一条数据开始查询
            ColdOrderDto coldOrderDto = GreenDaoUtil.queryOldestColdOrderFromColdData();
            if (AppUtils.isNotEmpty(coldOrderDto)) {
                startTime = DateUtils.addDays(new Date(coldOrderDto.getCreateTime()), -1).getTime();
                dayCounts = 31;
            }
        }

        //开业时间
        String beginTime = SessionState.getShop().getBeginTime();
        // The shop's opening and closing times are "HH:mm" strings; a missing colon or non-numeric
        // part throws here.
        String[] split = beginTime.split(":");
        int[] shopBeginTime = new int[]{Integer.parseInt(split[0]), Integer.parseInt(split[1])};

        //关店时间
        String endTime = SessionState.getShop().getEndTime();
        String[] split1 = endTime.split(":");
        int[] shopEndTime = new int[]{Integer.parseInt(split1[0]), Integer.parseInt(split1[1])};


        //查询起始时间
        Calendar currentTime = Calendar.getInstance();
        currentTime.setTimeInMillis(startTime);

        //当前系统时间
        Calendar currentToday = Calendar.getInstance();
        currentToday.setTimeInMillis(System.currentTimeMillis());
        //当前时间在当天内的毫秒数
        long todayTimeStamp = DateUtils.timeOfDayMillis(currentToday.get(Calendar.HOUR_OF_DAY)
                , currentToday.get(Calendar.MINUTE)
                , currentToday.get(Calendar.SECOND)
                , currentToday.get(Calendar.MILLISECOND)
        );

        //关店时间在当天内的毫秒数
        long currentTimeDuration = DateUtils.timeOfDayMillis(shopEndTime[0], shopEndTime[1], 0, 0);

        //开业时间在当天内的毫秒数
        long settlementTimeDuration = DateUtils.timeOfDayMillis(shopBeginTime[0], shopBeginTime[1], 0, 0);

        // 查询起始日的开业时间
        currentTime.set(currentTime.get(Calendar.YEAR), currentTime.get(Calendar.MONTH), currentTime.get(Calendar.DATE),
                shopBeginTime[0], shopBeginTime[1], 0);
        // Milliseconds are cleared so each day anchor is exactly the opening time; the differences
        // below must be whole multiples of a day to hit the equality cases.
        currentTime.set(Calendar.MILLISECOND, 0);
        // 今天的开业时间
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeInMillis(System.currentTimeMillis());
        // currentCalendar is today's opening time; each candidate day is measured against it.
        currentCalendar.set(currentToday.get(Calendar.YEAR), currentToday.get(Calendar.MONTH), currentToday.get(Calendar.DATE),
                shopBeginTime[0], shopBeginTime[1], 0);
        currentCalendar.set(Calendar.MILLISECOND, 0);

        // Each map is keyed by the candidate day's opening time in milliseconds, so the five maps
        // line up entry by entry for the same business day.
        LongSparseArray<List<OrderDto>> orderMap = new LongSparseArray<>();
        LongSparseArray<List<CashPaymentRecordDto>> cashPaymentMap = new LongSparseArray<>();
        LongSparseArray<List<VipStatementDto>> vipPreMap = new LongSparseArray<>();
        LongSparseArray<List<Payment>> payByBookingMap = new LongSparseArray<>();
        LongSparseArray<List<VipCreditSettlementDto>> creditSettlementMap = new LongSparseArray<>();
        int index = 0;
        // i walks forward one day per pass while index counts stored days; the loop only ends by
        // reaching dayCounts stored days or by the break below.
        for (int i = 0; index < dayCounts; i++) {
            long timeTemp = DateUtils.addDays(currentTime.getTime(), i).getTime();

            //时间差
            long l1 = (currentCalendar.getTimeInMillis()) - timeTemp;

            long l = DateUtils.timeOfDayMillis(24, 0, 0, 0);
            // A day is ready when it opened more than a day before today's opening; when exactly
            // one day before, when the current time is past closing or the opening time is not
            // after the closing time; or when it is today, the opening time is not after the
            // closing time and the current time is at or past closing. With opening 09:00 and
            // closing 22:00, today is ready at 23:00 but at 15:00 the loop stops.
            if (l1 > l || (l1 == l && todayTimeStamp > currentTimeDuration) ||
                    (l1 == l && settlementTimeDuration <= currentTimeDuration) || (l1 == 0 && settlementTimeDuration <= currentTimeDuration
                    && todayTimeStamp >= currentTimeDuration)) {

                //从历史订单中查询当天的数据
                StringBuilder responseBuilder = FormatUtils.newBuilderString("日结数据开始查询日期:")
                        .append(DateUtils.startOfDay(new Date(timeTemp))).append(
                                "  日结数据开始查询日期:").append(DateUtils.endOfDay(new Date(timeTemp)));
                responseBuilder.toString();
                //查询在查询范围内是否已有日结
                List<DailySettlementDto> dailySettlementDto = GreenDaoUtil.queryDailySettlementByStartTime(DateUtils.startOfDay(new Date(timeTemp)).getTime(),
                        DateUtils.endOfDay(new Date(timeTemp)).getTime());
                // A day that already has a settlement in its calendar range is skipped and does
                // not count toward dayCounts.
                if (!AppUtils.isEmptyValue(dailySettlementDto)) {
                    continue;
                }
                // The business day ends one millisecond before the next day's opening, so two
                // adjacent days never share an instant.
                long endDayTime = DateUtils.addDays(new Date(timeTemp), 1).getTime() - 1;

                StringBuilder responseBuilder2 = FormatUtils.newBuilderString("订单数据开始查询日期:")
                        .append(new Date(timeTemp)).append(
                                "  订单数据开始查询日期:").append(new Date(endDayTime));
                responseBuilder2.toString();

                List<OrderDto> orders = GreenDaoUtil.querySettlementOrderFromColdData(timeTemp, endDayTime);
                //查询当天现金支付记录
                List<CashPaymentRecordDto> cashList = GreenDaoUtil.queryCashPaymentRecord(timeTemp, endDayTime);
                //查询当天储值到帐
                List<VipStatementDto> vipStatementList = GreenDaoUtil.queryVipStatement(timeTemp, endDayTime);
                //预定金支付
                List<Payment> payByBooking = BookingShopTableModel.queryDepositPaymentsBetween(timeTemp, endDayTime);
                //查询信用金结算
                List<VipCreditSettlementDto> vipCreditSettlement = GreenDaoUtil.queryVipCreditSettlementStatement(timeTemp, endDayTime);
                // A day is stored only when it has orders, cash records, member statements or
                // booking deposits; credit settlements alone do not make a day count, but they are
                // stored alongside when it does.
                if (AppUtils.isNotEmpty(orders) || AppUtils.isNotEmpty(cashList) || AppUtils.isNotEmpty(vipStatementList) || AppUtils.isNotEmpty(payByBooking)) {
                    orderMap.put(timeTemp, orders);
                    cashPaymentMap.put(timeTemp, cashList);
                    vipPreMap.put(timeTemp, vipStatementList);
                    payByBookingMap.put(timeTemp, payByBooking);
                    creditSettlementMap.put(timeTemp, vipCreditSettlement);
                    index++;
                }
            } else {
                break;
            }
        }
        // The five maps are handed over together with a false flag; days without data are never
        // present in any of them.
        return new DailySettingCheckBean(orderMap, cashPaymentMap, vipPreMap, payByBookingMap, creditSettlementMap, false);
    }


    /**
     * 按类别、套餐、退货、撤单统计订单产品
     *
     * @param orders 订单列表
     * @return 统计结果
     */
    public static CategoryStatistics buildCategoryStatistics(List<OrderDto> orders) {
        // Products are grouped into four maps by order type: 0 sales, 1 and 4 returns, 2
        // cancellations; orders of any other type are ignored.
        CategoryStatistics categoryStatistics = new CategoryStatistics();
        //按类别的产品统计
        Map<String, DsProduct> mainProductMap = new HashMap<>();
        //套餐产品统计
        Map<String, DsProduct> packageProductMap = new HashMap<>();
        //退货单产品统计
        Map<String, DsProduct> returnProductMap = new HashMap<>();
        //撤单产品统计
        Map<String, DsProduct> refundProductMap = new HashMap<>();

        OrderDto orderDto;
        DsProduct dsProduct;
        for (int i = 0, size = orders.size(); i < size; i++) {
            orderDto = orders.get(i);
            switch (orderDto.getOrderType()) {
                case 0:
                    for (Product product : orderDto.getProducts()) {
                        // Category id "0" marks a package line; its children are counted as
                        // separate products in the main map while the package itself goes into the
                        // package map.
                        if (product.getCategoryId().equals("0")) { //套餐项统计
                            // Packages with a final count of zero or less are left out entirely,
                            // children included.
                            if (product.getFinalCount() > 0) {
                                String categoryId = product.getCategoryId();
                                String productId = product.getId();
                                // The package key is the category id followed by the product id,
                                // so the same package from many orders merges into one row.
                                String key = categoryId + productId;
                                dsProduct = packageProductMap.get(key);
                                if (dsProduct == null) {
                                    dsProduct = new DsProduct(product.getCategoryId(), product.getId(), null, product.getCategoryName(),
                                            product.getName(), null, 1, 0);
                                }

                                // The package row adds the line's final count and base price,
                                // rounding the running value to two places after each addition.
                                dsProduct.setCompatCount(dsProduct.getCompatCount() + product.getFinalCount());

                                dsProduct.setValue(AppUtils.roundHalfUp(dsProduct.getValue() + ProductExtensionKt.getItemProductBasePrice(product), 2));

                                packageProductMap.put(key, dsProduct);

                                // The package's average discount price is spread over its children
                                // first, because the child rows below read each child's average
                                // discount price.
                                applyDiscountPrice(product.getProducts(), product.getAverageDiscountPrice());


                                String deliveryName;
                                String key2;
                                for (Product pro : product.getProducts()) {

                                    for (Specs specs : pro.getSpecs()) {
                                        deliveryName = orderDto.isThirdTakeAwayOrder() ? (pro.getProductType() == 0 ?
                                                pro.getDeliveryName() : pro.getName() + specs.getName()) : pro.getName() + specs.getName();
                                        // The child key is built by FormatUtils.appendTwo from the
                                        // child's category id, its display name and "0"; for a
                                        // third-party takeaway order an internal product (type 0)
                                        // uses its delivery name, otherwise name plus spec name.
                                        key2 = FormatUtils.appendTwo(new StringBuilder().append(pro.getCategoryId()), deliveryName, "0");
                                        dsProduct = mainProductMap.get(key2);
                                        if (dsProduct == null) {
                                            dsProduct = new DsProduct(pro.getCategoryId(), pro.getId(), specs.getId(), pro.getCategoryName(),
                                                    pro.getName(), specs.getName(), 0);
                                        }
                                        // A child's count is its own count times the package's
                                        // final count: a child of count 2 in a package sold 3
                                        // times adds 6.
                                        dsProduct.setCompatCount(dsProduct.getCompatCount() + pro.getCompatCount() * product.getFinalCount());
                                        // The child's value is its average price minus its average
                                        // discount price, times both counts: price 5, discount 1,
                                        // counts 2 and 3 give 24.
                                        double totalCount = (pro.getAveragePrice() - pro.getAverageDiscountPrice()) * pro.getCompatCount() * product.getFinalCount();

                                        dsProduct.setValue(AppUtils.roundHalfUp(dsProduct.getValue() + totalCount, 2));
                                        mainProductMap.put(key2, dsProduct);
                                    }
                                }
                            }
                        } else { //单品项统计
                            // Commodity lines are keyed by category id, name and unit, and their
                            // category name comes from CommodityCategoryResolver rather than the
                            // product.
                            if (product.isCommodity()) {
                                //商品统计
                                String categoryId = product.getCategoryId();
                                String productId = product.getName();
                                String unit = product.getCommodityUnit();
                                String key = categoryId + productId + unit;
                                dsProduct = mainProductMap.get(key);
                                if (dsProduct == null) {
                                    dsProduct = new DsProduct(product.getCategoryId(), product.getId(), "",
                                            CommodityCategoryResolver.INSTANCE.resolveCategory(product).getCommodityCategoryName(),
                                            product.getName(), product.getCommodityUnit(), 0, 1);
                                }
                                dsProduct.setCompatCount(dsProduct.getCompatCount() + product.getFinalCount());
                                dsProduct.setValue(AppUtils.roundHalfUp(dsProduct.getValue() + ProductExtensionKt.getItemProductBasePrice(product), 2));
                                mainProductMap.put(key, dsProduct);
                            } else {
                                // Other single lines add one row per spec entry, and each spec
                                // entry receives the line's full final count and base price, so a
                                // line with two specs is counted under both keys.
                                List<Specs> specs = product.getSpecs();
                                for (int z = 0, zSize = specs.size(); z < zSize; z++) {
                                    Specs spec = specs.get(z);
                                    String orderCategory = product.getCategoryId() + (orderDto.isThirdTakeAwayOrder() ? (product.getProductType() == 0 ?
                                            product.getDeliveryName() : product.getName() + spec.getName()) : product.getName() + spec.getName());
                                    dsProduct = mainProductMap.get(orderCategory);
                                    if (dsProduct == null) {
                                        dsProduct = new DsProduct(product.getCategoryId(), product.getId(), spec.getId(), product.getCategoryName(),
                                                product.getName(), spec.getName(), 0);
                                    }
                                    dsProduct.setCompatCount(dsProduct.getCompatCount() + product.getFinalCount());
                                    dsProduct.setValue(AppUtils.roundHalfUp(dsProduct.getValue() + ProductExtensionKt.getItemProductBasePrice(product), 2));
                                    mainProductMap.put(orderCategory, dsProduct);
                                }
                            }
                        }
                    }

                    break;
                case 1:
                // Types 1 and 4 both feed the return map, so returns and exchanges are reported
                // together.
                case 4: //退货统计
                    for (Product product : orderDto.getProducts()) {
                        if (product.getCategoryId().equals("0")) { //套餐统计
                            for (Product pro : product.getProducts()) {
                                for (Specs specs : pro.getSpecs()) {
                                    String deliveryName = orderDto.isThirdTakeAwayOrder() ? (pro.getProductType() == 0 ?
                                            pro.getDeliveryName() : pro.getName() + specs.getName()) : pro.getName() + specs.getName();
                                    String key = FormatUtils.appendTwo(new StringBuilder().append(pro.getCategoryId()), deliveryName, "0");
                                    dsProduct = returnProductMap.get(key);
                                    if (dsProduct == null) {
                                        dsProduct = new DsProduct(pro.getCategoryId(), pro.getId(), specs.getId(), pro.getCategoryName(),
                                                pro.getName(), specs.getName(), 1);
                                    }
                                    // In the return branch a package child adds the package's
                                    // final count, not its own count times the package count as
                                    // the sales branch does.
                                    dsProduct.setCompatCount(dsProduct.getCompatCount() + product.getFinalCount());
                                    double averageRefundPrice = pro.getAverageReturnPrice();
                                    double compatRefundQuantity = product.getFinalCount();

                                    double totalCount = averageRefundPrice * compatRefundQuantity;
                                    // A positive return amount replaces the average return price
                                    // times the final count: with average 8, count 2 and return
                                    // amount 15, the row gains 15, not 16.
                                    if(pro.getReturnAmount() > 0){
                                        totalCount = pro.getReturnAmount();
                                    }

                                    dsProduct.setValue(AppUtils.roundHalfUp(dsProduct.getValue() + totalCount, 2));
                                    returnProductMap.put(key, dsProduct);
                                }
                            }
                        } else {  //单品统计
                            //商品统计
                            if (product.isCommodity()) {
                                String categoryId = product.getCategoryId();
                                String productId = product.getName();
                                String unit = product.getCommodityUnit();
                                String key = categoryId + productId + unit;
                                dsProduct = returnProductMap.get(key);
                                if (dsProduct == null) {
                                    dsProduct = new DsProduct(product.getCategoryId(), product.getId(), "",
                                            CommodityCategoryResolver.INSTANCE.resolveCategory(product).getCommodityCategoryName(),
                                            product.getName(), product.getCommodityUnit(), 0, 1);
                                }
                                dsProduct.setCompatCount(dsProduct.getCompatCount() + product.getFinalCount());
                                double averageRefundPrice = product.getAverageReturnPrice();
                                double compatRefundQuantity = product.getFinalCount();
                                double totalCount = averageRefundPrice * compatRefundQuantity;
                                if(product.getReturnAmount() > 0){
                                    totalCount = product.getReturnAmount();
                                }

                                dsProduct.setValue(AppUtils.roundHalfUp(dsProduct.getValue() + totalCount, 2));
                                returnProductMap.put(key, dsProduct);
                            } else {
                                List<Specs> specs = product.getSpecs();
                                for (int z = 0, zSize = specs.size(); z < zSize; z++) {
                                    Specs spec = specs.get(z);
                                    String orderCategory = product.getCategoryId() + (orderDto.isThirdTakeAwayOrder() ? (product.getProductType() == 0 ?
                                            product.getDeliveryName() : product.getName() + spec.getName()) : product.getName() + spec.getName());
                                    dsProduct = returnProductMap.get(orderCategory);
                                    if (dsProduct == null) {
                                        dsProduct = new DsProduct(product.getCategoryId(), product.getId(), spec.getId(), product.getCategoryName(),
                                                product.getName(), spec.getName(), 0);
                                    }
                                    dsProduct.setCompatCount(dsProduct.getCompatCount() + product.getFinalCount());

                                    double averageRefundPrice = product.getAverageReturnPrice();
                                    double compatRefundQuantity = product.getFinalCount();

                                    double totalCount = averageRefundPrice * compatRefundQuantity;
                                    if(product.getReturnAmount() > 0){
                                        totalCount = product.getReturnAmount();
                                    }

                                    dsProduct.setValue(AppUtils.roundHalfUp(dsProduct.getValue() + totalCount, 2));
                                    returnProductMap.put(orderCategory, dsProduct);
                                }
                            }
                        }
                    }
                    break;
                // Cancelled lines are counted by their refund quantity rather than their final
                // count.
                case 2: //撤单
                    for (Product product : orderDto.getProducts()) {
                        if (product.getCategoryId().equals("0")) { //套餐项统计
                            for (Product pro : product.getProducts()) {
                                for (Specs specs : pro.getSpecs()) {
                                    String deliveryName = orderDto.isThirdTakeAwayOrder() ? (pro.getProductType() == 0 ?
                                            pro.getDeliveryName() : pro.getName() + specs.getName()) : pro.getName() + specs.getName();
                                    String key = FormatUtils.appendTwo(new StringBuilder().append(pro.getCategoryId()), deliveryName, "0");
                                    dsProduct = refundProductMap.get(key);
                                    if (dsProduct == null) {
                                        dsProduct = new DsProduct(pro.getCategoryId(), pro.getId(), specs.getId(), pro.getCategoryName(),
                                                pro.getName(), specs.getName(), 1);
                                    }
                                    dsProduct.setCompatCount(dsProduct.getCompatCount() + product.getCompatRefundQuantity());
                                    // A cancelled package child is valued at its average price
                                    // times the package's refund quantity, while a cancelled
                                    // single line below uses its final price times its refund
                                    // quantity.
                                    double totalCount = pro.getAveragePrice() * product.getCompatRefundQuantity();
                                    dsProduct.setValue(AppUtils.roundHalfUp(dsProduct.getValue() + totalCount, 2));
                                    refundProductMap.put(key, dsProduct);
                                }
                            }
                        } else { //单品项统计
                            List<Specs> specs = product.getSpecs();
                            for (int z = 0, zSize = specs.size(); z < zSize; z++) {
                                Specs spec = specs.get(z);
                                String orderCategory = product.getCategoryId() + (orderDto.isThirdTakeAwayOrder() ? (product.getProductType() == 0 ?
                                        product.getDeliveryName() : product.getName() + spec.getName()) : product.getName() + spec.getName());
                                dsProduct = refundProductMap.get(orderCategory);
                                if (dsProduct == null) {
                                    dsProduct = new DsProduct(product.getCategoryId(), product.getId(), spec.getId(), product.getCategoryName(),
                                            product.getName(), spec.getName(), 0);
                                }
                                dsProduct.setCompatCount(dsProduct.getCompatCount() + product.getCompatRefundQuantity());
                                double totalCount = product.getFinalPrice() * product.getCompatRefundQuantity();

                                dsProduct.setValue(AppUtils.roundHalfUp(dsProduct.getValue() + totalCount, 2));
                                refundProductMap.put(orderCategory, dsProduct);
                            }
                        }
                    }

                    break;
            }
        }
        //按分类统计
        List<DsProduct> statisticsByCategory = new ArrayList<>();
        //过滤出所有category
        Collection<DsProduct> mainValues = mainProductMap.values();
        // Rows missing a category name but holding an id get the name from the category table;
        // rows with no id keep an empty name.
        for (DsProduct productDto : mainValues) {
            if (TextUtils.isEmpty(productDto.getCategoryName()) && !TextUtils.isEmpty(productDto.getCategoryId())) {
                CategoryDto categoryDto = (CategoryDto) BaseDao.findOne(BaseDao.getDaoSession().getCategoryDtoDao(), productDto.getCategoryId());
                if (categoryDto != null) {
                    productDto.setCategoryName(categoryDto.getName());
                }
            }
            // One category row of type 2 is created for each product row not yet accepted by
            // DsProductSameCategoryPredicate, taking its category id, name and product type.
            DsProduct temp = ListUtils.findFirstMatch(statisticsByCategory, new DsProductSameCategoryPredicate(productDto));
            if (AppUtils.isEmptyValue(temp)) {
                statisticsByCategory.add(new DsProduct(productDto.getCategoryId(), null, null, productDto.getCategoryName(),
                        null, null, 2, productDto.getProductType()));
            }
        }
        //根据category获取每个当前category下的所有产品
        DsProduct temp;
        List<DsProduct> sonDsProductList;
        // Each category row sums the counts and values of every main row sharing its category id,
        // and rounds the value once after summing.
        for (DsProduct productDto : statisticsByCategory) {
            sonDsProductList = new ArrayList<>();
            for (DsProduct productDto2 : mainValues) {
                if (productDto.getCategoryId().equals(productDto2.getCategoryId())) {
                    sonDsProductList.add(productDto2);
                }
            }
            for (int z = 0, zSize = sonDsProductList.size(); z < zSize; z++) {
                temp = sonDsProductList.get(z);
                if (temp.isCommity()) {
                    productDto.setCompatCount(productDto.getCompatCount() + temp.getCompatCount());
                } else {
                    productDto.setCompatCount(productDto.getCompatCount() + temp.getCompatCount());
                }
                productDto.setValue(productDto.getValue() + temp.getValue());
            }
            productDto.setValue(AppUtils.roundHalfUp(productDto.getValue(), 2));
            // The child rows are kept on the category row so the report can list products under
            // their category.
            productDto.setDsProducts(sonDsProductList);
        }
        categoryStatistics.setStatisticsByCategory(statisticsByCategory);

        //套餐统计
        Collection<DsProduct> packageValues = packageProductMap.values();
        categoryStatistics.setPackageStatistics(new ArrayList<>(packageValues));

        //退货订单统计
        Collection<DsProduct> returnValues = returnProductMap.values();
        categoryStatistics.setReturnStatistics(new ArrayList<>(returnValues));


        //撤单统计
        Collection<DsProduct> refundValues = refundProductMap.values();
        List<DsProduct> disOrCanProductList = new ArrayList<>(refundValues);
        if (AppUtils.isNotEmpty(disOrCanProductList)) {
            // Cancellation rows are sorted with the DsProductNegativeCount comparator before they
            // are stored; the other lists keep hash-map order.
            ListUtils.sortList(disOrCanProductList, kotlin.comparisons.ComparisonsKt.compareBy(DsProductNegativeCount.instance));
        }
        categoryStatistics.setRefundStatistics(disOrCanProductList);

        return categoryStatistics;
    }

    /**
     * Builds the income summary of one business day from orders, cash records, member statements,
     * booking payments and credit settlements. Each payment map is keyed by payment name, so two
     * methods sharing a name merge into one row.
     */
    public static IncomeOverview buildIncomeOverview(final List<OrderDto> orders, final List<CashPaymentRecordDto> recordDtoList, final List<VipStatementDto> vipStatementList, final List<Payment> payments, final List<VipCreditSettlementDto> creditSettlementList) {
        IncomeOverview overview = new IncomeOverview();
        Map<String, DsPayment> showPayToCurPaymentMap = new HashMap<>();
        Map<String, DsPayment> showBackPayToCurPaymentMap = new HashMap<>();
        Map<String, DsPayment> saleRewardsPaymentMap = new HashMap<>();
        Map<String, DsPayment> vipCustompaybackPaymentMap = new HashMap<>();

        // 现金支出记录
        Map<String, DsPayment> cashPayExpendRecordMap = new HashMap<>();
        // 现金收入记录
        Map<String, DsPayment> cashPayIncomeRecordMap = new HashMap<>();
        // 会员收入
        Map<String, DsPayment> vipIncomeRecordMap = new HashMap<>();
        // 会员支出
        Map<String, DsPayment> vipExpendRecordMap = new HashMap<>();
        // 会员挂账
        Map<String, DsPayment> vipCreditRecordMap = new HashMap<>();

        //所有订单 收款信息
        for (OrderDto item : orders) {
            if (item.getPayments() != null && item.getPayments().size() > 0) {
                for (Payment payment : item.getPayments()) {
                    // Four aggregates are looked up or newly made for each payment; a new one only
                    // becomes visible when it is put into its map below.
                    DsPayment showToCurPayment = showPayToCurPaymentMap.get(payment.getName());
                    if (showToCurPayment == null) {
                        showToCurPayment = new DsPayment(payment.getId(), payment.getName(), payment.getType(), payment.getCurrencyType(), payment.getExchangeRate());
                    }
                    DsPayment backPayToCurPayment = showBackPayToCurPaymentMap.get(payment.getName());
                    if (backPayToCurPayment == null) {
                        backPayToCurPayment = new DsPayment(payment.getId(), payment.getName(), payment.getType(), payment.getCurrencyType(), payment.getExchangeRate());
                    }
                    DsPayment saleRewardsPayment = saleRewardsPaymentMap.get(payment.getName());
                    if (saleRewardsPayment == null) {
                        saleRewardsPayment = new DsPayment(payment.getId(), payment.getName(), payment.getType(), payment.getCurrencyType(), payment.getExchangeRate());
                    }

                    DsPayment vipCustompaybackPayment = vipCustompaybackPaymentMap.get(payment.getName());
                    if (vipCustompaybackPayment == null) {
                        vipCustompaybackPayment = new DsPayment(payment.getId(), payment.getName(), payment.getType(), payment.getCurrencyType(), payment.getExchangeRate());
                    }

                    // Order type 0 adds to sales; within it revenue type 0 without a discount flag
                    // adds to the sale rewards and revenue type 1 to the member group. Types 1 and
                    // 4 add to returns, and other types change no aggregate.
                    switch (item.getOrderType()) {
                        case 0:
                            showToCurPayment.setCount(showToCurPayment.getCount() + 1);
                            showToCurPayment.setValue(showToCurPayment.getValue() + payment.getValue());
                            //折合金额累加
                            showToCurPayment.setCurrencyAmount(showToCurPayment.getCurrencyAmount() + payment.getCurrencyAmount());
                            switch (payment.getRevenueType()) {
                                case 0:
                                    if (payment.getIsDiscount() == 0) {
                                        saleRewardsPayment.setCount(saleRewardsPayment.getCount() + 1);
                                        saleRewardsPayment.setValue(saleRewardsPayment.getValue() + payment.getValue());
                                    }
                                    break;
                                case 1:
                                    vipCustompaybackPayment.setCount(vipCustompaybackPayment.getCount() + 1);
                                    vipCustompaybackPayment.setValue(vipCustompaybackPayment.getValue() + payment.getValue());
                                    break;

                            }
                            break;
                        case 1: //历史及退款
                        case 4:
                            backPayToCurPayment.setCount(backPayToCurPayment.getCount() + 1);
                            backPayToCurPayment.setValue(backPayToCurPayment.getValue() + payment.getValue());
                            break;
                        default:
                    }


                    //只保留支付大于零的
                    if (showToCurPayment.getCount() > 0) {
                        double tempShowToCurPaymentAmount = showToCurPayment.getValue();
                        //判断是否是现金
                        if (payment.getType() == 1 && payment.getIsTips() !=1) { //找零扣除 && 非小费
                            tempShowToCurPaymentAmount = tempShowToCurPaymentAmount - item.getChangeSum();
                        }
                        if (tempShowToCurPaymentAmount > 0) {
                            showToCurPayment.setValue(AppUtils.roundHalfUp(tempShowToCurPaymentAmount, 2));
                            showPayToCurPaymentMap.put(payment.getName(), showToCurPayment);
                        }
                    }
                    if (backPayToCurPayment.getCount() > 0) {
                        backPayToCurPayment.setValue(AppUtils.roundHalfUp(backPayToCurPayment.getValue(), 2));
                        showBackPayToCurPaymentMap.put(payment.getName(), backPayToCurPayment);
                    }

                    if (saleRewardsPayment.getCount() > 0) {
                        double tempSaleRewardsPaymentAmount = saleRewardsPayment.getValue();
                        //判断是否是现金
                        if (payment.getType() == 1 && payment.getIsTips() !=1) { //找零扣除
                            tempSaleRewardsPaymentAmount = tempSaleRewardsPaymentAmount - item.getChangeSum();
                        }
                        if (tempSaleRewardsPaymentAmount > 0) {
                            saleRewardsPayment.setValue(AppUtils.roundHalfUp(tempSaleRewardsPaymentAmount, 2));
                            saleRewardsPaymentMap.put(payment.getName(), saleRewardsPayment);
                        }
                    }

                    if (vipCustompaybackPayment.getCount() > 0) {
                        double tempVipPaymentAmount = vipCustompaybackPayment.getValue();
                        //判断是否是现金
                        if (payment.getType() == 1 && payment.getIsTips() !=1) { //找零扣除
                            tempVipPaymentAmount = tempVipPaymentAmount - item.getChangeSum();
                        }
                        if (tempVipPaymentAmount > 0) {
                            vipCustompaybackPayment.setValue(AppUtils.roundHalfUp(tempVipPaymentAmount, 2));
                            vipCustompaybackPaymentMap.put(payment.getName(), vipCustompaybackPayment);
                        }
                    }
                }
            }
        }


        //日结日志收款
        if (AppUtils.isNotEmpty(payments)) {
            // Booking deposits with scene 4 count as sales and scene 6 as returns; deposits with
            // other scenes create no entry.
            for (Payment payment : payments) {
                DsPayment showToCurPayment = showPayToCurPaymentMap.get(payment.getName());
                if (showToCurPayment == null) {
                    showToCurPayment = new DsPayment(payment.getId(), payment.getName(), payment.getType(), payment.getCurrencyType(), payment.getExchangeRate());
                }
                DsPayment backPayToCurPayment = showBackPayToCurPaymentMap.get(payment.getName());
                if (backPayToCurPayment == null) {
                    // The return aggregate for a booking payment is built with the
                    // DsPayment(Payment) constructor, unlike the sales aggregate above.
                    backPayToCurPayment = new DsPayment(payment);
                }
                if (payment.getScene() == 4) {
                    showToCurPayment.setCount(showToCurPayment.getCount() + 1);
                    showToCurPayment.setValue(showToCurPayment.getValue() + payment.getValue());
                    //折合金额累加
                    showToCurPayment.setCurrencyAmount(showToCurPayment.getCurrencyAmount() + payment.getCurrencyAmount());
                } else if (payment.getScene() == 6) {
                    backPayToCurPayment.setCount(backPayToCurPayment.getCount() + 1);
                    backPayToCurPayment.setValue(backPayToCurPayment.getValue() + payment.getValue());
                }

                if (showToCurPayment.getCount() > 0) {
                    showToCurPayment.setValue(AppUtils.roundHalfUp(showToCurPayment.getValue(), 2));
                    showPayToCurPaymentMap.put(payment.getName(), showToCurPayment);
                }
                if (backPayToCurPayment.getCount() > 0) {
                    backPayToCurPayment.setValue(AppUtils.roundHalfUp(backPayToCurPayment.getValue(), 2));
                    showBackPayToCurPaymentMap.put(payment.getName(), backPayToCurPayment);
                }
            }
        }

        //销售收入
        overview.setSalesRevenue(new ArrayList<>(showPayToCurPaymentMap.values()));
        //销售支出
        overview.setReturnExpenses(new ArrayList<>(showBackPayToCurPaymentMap.values()));

        // Totals are taken after the per-entry rounding, so they match the rows that are shown.
        double saleTotal = 0.0;
        for (DsPayment item : overview.getSalesRevenue()) {
            saleTotal = saleTotal + item.getValue();
        }
        double returnTotal = 0.0;
        for (DsPayment item : overview.getReturnExpenses()) {
            returnTotal = returnTotal + item.getValue();
        }

        //所有销售记录
        ArrayList<DsPayment> totalList = new ArrayList<>(saleRewardsPaymentMap.values());
        //非现金收益方式
        List<DsPayment> filterPaymentRevenue = CollectionsKt.filter(totalList, DsPaymentNotTypeOneFilter.INSTANCE);
        //现金收益方式
        List<DsPayment> cashPaymentRevenue = CollectionsKt.filter(totalList, DsPaymentTypeOneFilter.INSTANCE);
        //现金收益
        if (AppUtils.isNotEmpty(cashPaymentRevenue)) {
            Payment payment = PosHelper.getCashPayment(1);
            DsPayment dsPayment = new DsPayment(payment.getId(), payment.getName());
            for (DsPayment item : cashPaymentRevenue) {
                dsPayment.setValue(dsPayment.getValue() + item.getValue());
                dsPayment.setCount(dsPayment.getCount() + item.getCount());
            }
            filterPaymentRevenue.add(dsPayment);
        }

        //所有非营业收入记录
        ArrayList<DsPayment> vipCustompaybackTotalList = new ArrayList<>(vipCustompaybackPaymentMap.values());
        //非现金方式
        List<DsPayment> vipCustompaybackFilterPaymentRevenue = CollectionsKt.filter(vipCustompaybackTotalList, DsPaymentNotCashFilter.INSTANCE);
        //现金方式
        List<DsPayment> vipCustompaybackCashPaymentRevenue = CollectionsKt.filter(vipCustompaybackTotalList, DsPaymentCashFilter.INSTANCE);
        //现金收益
        if (AppUtils.isNotEmpty(vipCustompaybackCashPaymentRevenue)) {
            Payment payment = PosHelper.getCashPayment(1);
            DsPayment dsPayment = new DsPayment(payment.getId(), payment.getName());
            for (DsPayment item : vipCustompaybackCashPaymentRevenue) {
                dsPayment.setValue(dsPayment.getValue() + item.getValue());
                dsPayment.setCount(dsPayment.getCount() + item.getCount());
            }
            vipCustompaybackFilterPaymentRevenue.add(dsPayment);
        }

        //营业收入
        overview.setRevenueBreakdown(filterPaymentRevenue);
        //非销售日志记录
        overview.setNonRevenueBreakdown(vipCustompaybackFilterPaymentRevenue);

        double totalNonPayExpend = 0.0;
        double totalNonPayIncome = 0.0;
        if (AppUtils.isNotEmpty(recordDtoList)) {
            for (CashPaymentRecordDto item : recordDtoList) {
                // Cash record revenue type 1 is an expense and 2 an income; records of other types
                // are ignored. Rows are keyed by record type id, so records sharing a type merge.
                int paymentType = item.getRevenueType();
                String paymentId = item.getRecordTypeId();
                switch (paymentType) {
                    case 1: {
                        DsPayment toPayment = cashPayExpendRecordMap.get(paymentId);
                        if (toPayment == null) {
                            toPayment = new DsPayment(paymentId, item.getRecordTypeName());
                            cashPayExpendRecordMap.put(paymentId, toPayment);
                        }
                        toPayment.setCount(toPayment.getCount() + 1);
                        toPayment.setValue(toPayment.getValue() + item.getAmount());
                        totalNonPayExpend += item.getAmount();
                    }
                    break;
                    case 2: {
                        DsPayment toPayment = cashPayIncomeRecordMap.get(paymentId);
                        if (toPayment == null) {
                            toPayment = new DsPayment(paymentId, item.getRecordTypeName());
                            cashPayIncomeRecordMap.put(paymentId, toPayment);
                        }
                        toPayment.setCount(toPayment.getCount() + 1);
                        toPayment.setValue(toPayment.getValue() + item.getAmount());
                        totalNonPayIncome += item.getAmount();
                    }
                    break;

                }
            }
        }

        double totalVipIncome = 0.0;
        double totalVipExpend = 0.0;

        if (AppUtils.isNotEmpty(vipStatementList)) {
            for (VipStatementDto item : vipStatementList) {
                int paymentType = item.getMenuType();
                String menuTypeId = String.valueOf(item.getPaymentMode());

                // A member statement amount is a numeric string; null counts as 0 and a
                // non-numeric value throws NumberFormatException.
                double amount = item.getAmount() == null ? 0.0 : Double.parseDouble(item.getAmount());
                // Menu type 2 adds to member income and types 4 and 5 to member expense, both
                // keyed by payment mode; other menu types are ignored.
                switch (paymentType) {
                    case 2:
                        DsPayment toVipIncome = vipIncomeRecordMap.get(menuTypeId);
                        if (AppUtils.isEmptyValue(toVipIncome)) {
                            toVipIncome = new DsPayment(menuTypeId, item.getPaymentModeStr());
                            vipIncomeRecordMap.put(menuTypeId, toVipIncome);
                        }
                        toVipIncome.setCount(toVipIncome.getCount() + 1);
                        toVipIncome.setValue(toVipIncome.getValue() + amount);
                        totalVipIncome += amount;
                        break;
                    case 4:
                    case 5:

                        DsPayment toVipExpend = vipExpendRecordMap.get(menuTypeId);
                        if (AppUtils.isEmptyValue(toVipExpend)) {
                            toVipExpend = new DsPayment(menuTypeId, item.getPaymentModeStr());
                            vipExpendRecordMap.put(menuTypeId, toVipExpend);
                        }
                        toVipExpend.setCount(toVipExpend.getCount() + 1);
                        toVipExpend.setValue(toVipExpend.getValue() + amount);
                        totalVipExpend += amount;
                        break;
                }
            }
        }
        // The day's income set just after this loop is sales minus returns plus cash income minus
        // cash expense plus member income minus member expense plus credit settlements: 500 - 20 +
        // 10 - 5 + 100 - 30 + 40 = 595, rounded to two places.
        double totalVipCredit = 0.0;
        if (AppUtils.isNotEmpty(creditSettlementList)) {
            for (VipCreditSettlementDto item : creditSettlementList) {
                List<PaymentData> paymentDataList = item.getPaymentModes();
                if (AppUtils.isNotEmpty(paymentDataList)) {
                    for (PaymentData paymentData : paymentDataList) {
                        String menuTypeId = String.valueOf(paymentData.getPaymentType());
                        DsPayment paymentToRecord = vipCreditRecordMap.get(menuTypeId);
                        if (AppUtils.isEmptyValue(paymentToRecord)) {
                            // Credit rows are named by PosHelper.findPaymentName with 8 and the
                            // payment type, and keyed by the payment type as a string.
                            paymentToRecord = new DsPayment(menuTypeId, PosHelper.findPaymentName(8, paymentData.getPaymentType()));
                            vipCreditRecordMap.put(menuTypeId, paymentToRecord);
                        }
                        paymentToRecord.setCount(paymentToRecord.getCount() + 1);
                        paymentToRecord.setValue(paymentToRecord.getValue() + paymentData.getAmount());
                        totalVipCredit += paymentData.getAmount();
                    }
                }
            }
        }


        //今日收益 销售和记录汇总
        overview.setTodayIncome(AppUtils.roundHalfUp(saleTotal - returnTotal + totalNonPayIncome - totalNonPayExpend + totalVipIncome - totalVipExpend + totalVipCredit, 2));
        //营业支出
        List<DsPayment> expendRecord = new ArrayList<>(cashPayExpendRecordMap.values());
        // The cash records are ordered by their configured sort; the sort overwrites each row's
        // type field with that sort key, so type no longer holds a payment type afterwards.
        resortPaymentsByCashSort(expendRecord);
        overview.setCashPayExpendRecord(expendRecord);
        //营业收入
        List<DsPayment> incomeRecord = new ArrayList<>(cashPayIncomeRecordMap.values());
        resortPaymentsByCashSort(incomeRecord);
        overview.setCashPayIncomeRecord(incomeRecord);
        //会员收入
        overview.setVipIncomeRecord(new ArrayList<>(vipIncomeRecordMap.values()));
        //会员支出
        overview.setVipExpendRecord(new ArrayList<>(vipExpendRecordMap.values()));
        //会员挂账
        overview.setVipCreditRecord(new ArrayList<>(vipCreditRecordMap.values()));
        return overview;
    }



    /**
     * Adds the product's count to the entry keyed "productId/defaultSpecId"; a null product, spec
     * list or default spec leaves the map unchanged. Two lines of the same product and default
     * spec with counts 2 and 1 leave 3 under one key.
     */
    public static void accumulateProductCount(final Product product, Map<String, Double> productCountMap) {
        if (product == null) {
            return;
        }
        List<Specs> specsList = product.getSpecs();
        if (specsList == null) {
            return;
        }
        Specs dSpecs = PosHelper.getDefaultSpecs(specsList);
        if (dSpecs == null) {
            return;
        }

        final String productKey = product.getId() + "/" + dSpecs.getId();
        Double productCount = productCountMap.get(productKey);
        if (productCount == null) {
            productCount = 0.0;
        }
        productCount += product.getCompatCount();
        productCountMap.put(productKey, productCount);
    }

    /**
     * 营业状况
     */
    public static OperationStatus getNewOperation(List<OrderDto> orders){
        // Builds two lists: order figures typed 0 to 10 and offer figures typed 0 to 6 plus -1 to
        // -3. Each sale order adds to counts and values, refund orders (types 1 and 4) only to the
        // refund row, and other order types are ignored.
        OperationStatus operationStatus = new OperationStatus();
        //订单统计
        List<DsStatistics> operationDetails = new ArrayList<>();
        //净收入
        DsStatistics netAmount = new DsStatistics(0);
        //Ⅰ销售额
        DsStatistics productsSaleSum = new DsStatistics(1);
        //折扣总额
        DsStatistics discountSumAll = new DsStatistics(2);
        //减类目成本
        DsStatistics productCostSum = new DsStatistics(3);
        //Ⅱ营业额
        DsStatistics turnover = new DsStatistics(4);
        //退单额
        DsStatistics refundAmount = new DsStatistics(5);
        //税额
        DsStatistics taxSumAll = new DsStatistics(6);
        //服务费
        DsStatistics serviceSum = new DsStatistics(7);
        //第三方外卖金额
        DsStatistics takeAwayAmount = new DsStatistics(8);
        //外卖配送费用统计
        DsStatistics deliveryFeeAmount = new DsStatistics(9);
        //小费
        DsStatistics tipsAmount= new DsStatistics(10);


        //优惠统计
        List<DsStatistics> promotionDetails = new ArrayList<>();
        //I 优惠金额
        DsStatistics promotionAmount = new DsStatistics(0);
        //第三方金额
        DsStatistics takeAwaySum = new DsStatistics(1);
        DsStatistics discountSum = new DsStatistics(2);
        //赠送金额
        DsStatistics giftProductSum = new DsStatistics(3);
        //抹零
        DsStatistics roundingSum = new DsStatistics(4);
        //滴滴优惠券合计
        DsStatistics discountDidiSum = new DsStatistics(5);
        //滴滴渠道补贴
        DsStatistics channelDisSum = new DsStatistics(6);

        // 服务费折扣
        DsStatistics serviceDiscountSum = new DsStatistics(-1);

        // 赠送折扣
        DsStatistics giftDiscountSum = new DsStatistics(-2);
        // 特价折扣
        DsStatistics bargainDiscountSum = new DsStatistics(-3);

        for (OrderDto orderDto : orders) {

            switch (orderDto.getOrderType()) {
                case 0://正常订单
                    List<Discount> discounts = orderDto.getDiscounts();
                    // The whole-order discount and the service discount are the sums of their
                    // lists' prices, 0 when a list is empty or null.
                    double discount = AppUtils.isNotEmpty(discounts) ? ListUtils.sumOf(discounts, Discount::getPrice) : 0;// 整单折扣
                    List<ServiceDiscountResult> serviceDiscounts = orderDto.getServiceDiscounts();
                    double serviceDiscount = AppUtils.isNotEmpty(serviceDiscounts) ? ListUtils.sumOf(serviceDiscounts, ServiceDiscountResult::getPrice) : 0; //服务费折扣
                    // 商品销售(不能加上减类目)
                    List<Product> products = orderDto.getProducts();
                    // Order types 0, 5 and 1 count toward the sales receipt count, while the
                    // turnover count rises for every sale order.
                    if(orderDto.getType() == 0 || orderDto.getType() == 5 || orderDto.getType() == 1){//类目
                        productsSaleSum.setCompatCount(productsSaleSum.getCompatCount() + 1);
                    }
                    //小票数量
                    turnover.setCompatCount(turnover.getCompatCount() + 1);
                    // 优惠金额合计
                    if(discount != 0){
                        discountSum.setCompatCount(discountSum.getCompatCount() + 1);
                        discountSum.setValue(discountSum.getValue() + discount);
                    }
                    if(serviceDiscount != 0){
                        serviceDiscountSum.setCompatCount(serviceDiscountSum.getCompatCount() + 1);
                        serviceDiscountSum.setValue(serviceDiscountSum.getValue() + serviceDiscount);
                    }


                    //抹零
                    double rounding = orderDto.getRounding();
                    if(rounding != 0){
                        roundingSum.setCompatCount(roundingSum.getCompatCount() + 1);
                        roundingSum.setValue(roundingSum.getValue() + rounding);
                    }

                    // 滴滴优惠券金额
                    double didiDiscountAmount = 0;
                    double didiChannelAmount = 0;
                    if (orderDto.getDidiDiscount() != null) {
                        // A channel flag of 256 files the order's Didi discount as a coupon; any
                        // other flag files it as a channel subsidy.
                        if (orderDto.getChannelSourceFlag() == 256) {
                            discountDidiSum.setCompatCount(discountDidiSum.getCompatCount() + 1);
                            discountDidiSum.setValue(discountDidiSum.getValue() + orderDto.getDidiDiscount().getDidiDiscountPrice());
                            didiDiscountAmount += orderDto.getDidiDiscount().getDidiDiscountPrice();
                        } else {
                            channelDisSum.setCompatCount(channelDisSum.getCompatCount() + 1);
                            channelDisSum.setValue(channelDisSum.getValue() +  orderDto.getDidiDiscount().getDidiDiscountPrice());
                            didiChannelAmount += orderDto.getDidiDiscount().getDidiDiscountPrice();
                        }
                    }
                    // 赠送金额
                    double giftProductTotal = 0;
                    // 第三方优惠金额
                    double takeAwayAmoutTotal = 0;
                    //特价折扣金额
                    double bargainAmoutTotal = 0;
                    //赠送折扣金额
                    double giftAmoutTotal = 0;

                    for (Product product : products) {
                        //处理折后价
                        //已减优惠后价格
                        double revisionPrice = PosHelper.getRevisionPriceOrTotal(product);
                        //已减优惠的单价
                        double singleDiscountAmout = ProductExtensionKt.getSingleDiscountPrice(product);
                        //获取特价优惠后的金额
                        double bargainDiscountAmout = ProductExtensionKt.getBargainDiscountPrice(product);
                        //获取赠送优惠后的金额
                        double giftDiscountAmout = ProductExtensionKt.getGiftDiscountPrice(product);

                        // 赠送金额合计
                        if(product.getIsGive() == 1) {
                            giftProductSum.setCompatCount(giftProductSum.getCompatCount() + product.getFinalCount());
                            giftProductSum.setValue(giftProductSum.getValue() + product.getFinalCount() * revisionPrice);
                            giftProductTotal += (product.getFinalCount() * revisionPrice);
                        }else{
                            // 外卖单第三方金额合计
                            if(singleDiscountAmout != 0 && orderDto.isThirdTakeAwayOrder()){
                                takeAwaySum.setCompatCount(takeAwaySum.getCompatCount() + product.getFinalCount());
                                takeAwaySum.setValue(takeAwaySum.getValue() + product.getFinalCount() * singleDiscountAmout);
                                takeAwayAmoutTotal += (product.getFinalCount() * singleDiscountAmout);
                            }
                            //特价折扣统计
                            if(bargainDiscountAmout!= 0 ){
                                bargainDiscountSum.setCompatCount(bargainDiscountSum.getCompatCount() + ProductExtensionKt.getBarginPriceCount(product));
                                bargainDiscountSum.setValue(bargainDiscountSum.getValue() + bargainDiscountAmout);
                                bargainAmoutTotal += bargainDiscountAmout;
                            }

                            // 赠送折扣统计
                            if (giftDiscountAmout != 0) {
                                giftDiscountSum.setCompatCount(giftDiscountSum.getCompatCount() + ProductExtensionKt.getGiftCount(product));
                                giftDiscountSum.setValue(giftDiscountSum.getValue() + giftDiscountAmout);
                                giftAmoutTotal += giftDiscountAmout;

                            }
                        }

                        // 滴滴优惠券优惠合计
                        if (product.getDidiDiscountType() == 1) {
                            discountDidiSum.setCompatCount(discountDidiSum.getCompatCount() + product.getFinalCount());
                            discountDidiSum.setValue(discountDidiSum.getValue() + (product.getFinalCount() * product.getDidiDiscountPrice()));
                            didiDiscountAmount = product.getFinalCount() * product.getDidiDiscountPrice() + didiDiscountAmount;
                        }

                        // 普通类目做销售额统计  //自定义类目做类目成本统计
                        if (product.getCategoryId().equals("0")) {
                            if(product.getFinalCount()>0){//自定义类目类目成本
                                productCostSum.setCompatCount(productCostSum.getCompatCount() + 1);

                                // 被减的组合商品
                                List<Product> productList=product.getProducts();
                                //计算得成单价
                                double costSumTotal = 0;
                                for (Product productCost : productList) {
                                    //成单价 单个单价*数量
                                    double singlePrice=PosHelper.getProductTotalPrice(productCost);
                                    costSumTotal += product.getFinalCount() * singlePrice;

                                    // 销售统计
                                    productsSaleSum.setValue(productsSaleSum.getValue() + (product.getFinalCount() * singlePrice));
                                }
                                productCostSum.setValue(productCostSum.getValue() + (costSumTotal - product.getFinalCount() * revisionPrice));

                            }
                        }else{
                            productsSaleSum.setValue(productsSaleSum.getValue() + (product.getFinalCount() * revisionPrice));
                        }
                    }
                    //总优惠
                    if(discount != 0||serviceDiscount != 0||takeAwayAmoutTotal != 0 || giftProductTotal != 0 || rounding != 0 || didiDiscountAmount != 0 || didiChannelAmount != 0 || bargainAmoutTotal != 0 || giftAmoutTotal != 0){
                        discountSumAll.setCompatCount(discountSumAll.getCompatCount() + 1);
                        discountSumAll.setValue(discountSumAll.getValue() +
                                discount + takeAwayAmoutTotal  + bargainAmoutTotal + giftAmoutTotal + giftProductTotal -
                                        rounding + didiDiscountAmount + serviceDiscount + didiChannelAmount);
                    }
                    //税额
                    if (orderDto.getTaxes() != null && orderDto.getTaxes().size() > 0) {
                        // Each tax entry adds one to the tax count, so an order with two taxes
                        // counts twice.
                        for (Tax tax : orderDto.getTaxes()) {
                            taxSumAll.setCompatCount(taxSumAll.getCompatCount() + 1);
                            taxSumAll.setValue(taxSumAll.getValue() + tax.getSum());
                        }
                    }
                    //服务费
                    List<ServiceChargeResult> serviceChargeResults = orderDto.getServiceChargeResults();
                    if (serviceChargeResults != null && serviceChargeResults.size() > 0) {
                        for (ServiceChargeResult serviceChargeResult: serviceChargeResults) {
                            serviceSum.setCompatCount(serviceSum.getCompatCount() + 1);
                            serviceSum.setValue(serviceSum.getValue() + serviceChargeResult.getAmount());
                        }
                    }
                    //第三方外卖金额
                    if(!TextUtils.isEmpty(orderDto.getOrderTakeawayId())){
                        takeAwayAmount.setCompatCount(takeAwayAmount.getCompatCount() + 1);
                        // The takeaway amount comes from the stored takeaway record; a missing
                        // record still raises the count but adds no value.
                        OrderTakeawayDto orderTakeaway = BaseDao.getDaoSession().getOrderTakeawayDtoDao().load(orderDto.getOrderTakeawayId());
                        if (orderTakeaway != null) {
                            takeAwayAmount.setValue(takeAwayAmount.getValue() + orderTakeaway.getAmount());
                        }
                    }
                    //外卖配送费用
                    if(orderDto.getChannelType() == 7){
                        deliveryFeeAmount.setCompatCount(deliveryFeeAmount.getCompatCount() + 1);
                        deliveryFeeAmount.setValue(deliveryFeeAmount.getValue() + orderDto.getDeliveryFee());
                    }
                    //小费
                    List<Tip> orderTips = orderDto.getOrderTips();
                    if (AppUtils.isNotEmpty(orderTips)) {
                        tipsAmount.setCompatCount(tipsAmount.getCompatCount() + orderTips.size());
                        tipsAmount.setValue(tipsAmount.getValue() + ListUtils.sumOf(orderTips,Tip::getTipAmount));
                    }
                    break;
                case 1://退单
                case 4:
                    refundAmount.setCompatCount(refundAmount.getCompatCount() + 1);
                    refundAmount.setValue(refundAmount.getValue() + orderDto.getRefundSum());
                    break;
            }
        }

        //Ⅰ 销售额=
        // 商品销售（100）-折扣总额（6）-减类目成本（10）+第三方外卖金额（出单）（12）+服务费（1）

        double productsSale = productsSaleSum.getValue() - discountSumAll.getValue() -
                productCostSum.getValue();
        // Sales are products minus discounts minus package cost plus takeaway amounts plus service
        // charges; turnover then adds tax and delivery fees, and tips on top. Products 1000,
        // discounts 100, cost 50, takeaway 20, service 30, tax 60, delivery 10 and tips 5 give
        // sales 900 and turnover 975.
        productsSale += takeAwayAmount.getValue();
        //加服务费
        productsSale = productsSale + serviceSum.getValue();

        //Ⅱ 营业额
        double turnOver = productsSale + taxSumAll.getValue() + deliveryFeeAmount.getValue();
        double turnOverTotal = turnOver + tipsAmount.getValue();
        // Only the turnover row carries this computed total; the sales row keeps its raw product
        // sum, because the rows are listed separately on the report.
        turnover.setValue(AppUtils.roundHalfUp(turnOverTotal,2 ));
        operationDetails.add(turnover);

        takeAwayAmount.setValue(AppUtils.roundHalfUp(takeAwayAmount.getValue(),2));
        productsSaleSum.setValue(AppUtils.roundHalfUp(productsSaleSum.getValue(),2));
        operationDetails.add(productsSaleSum);

        discountSumAll.setValue(AppUtils.roundHalfUp(discountSumAll.getValue(),2));
        operationDetails.add(discountSumAll);

        productCostSum.setValue(AppUtils.roundHalfUp(productCostSum.getValue(),2));
        operationDetails.add(productCostSum);

        taxSumAll.setValue(AppUtils.roundHalfUp(taxSumAll.getValue(),2));
        operationDetails.add(taxSumAll);

        // The service, takeaway amount, delivery and tip rows are added without rounding, so their
        // values may carry more than two decimals.
        operationDetails.add(serviceSum);
        operationDetails.add(takeAwayAmount);
        operationDetails.add(deliveryFeeAmount);
        operationDetails.add(tipsAmount);

        refundAmount.setValue(AppUtils.roundHalfUp(refundAmount.getValue(),2));
        operationDetails.add(refundAmount);
        // 净收入
        double net = turnover.getValue() - refundAmount.getValue();
        netAmount.setValue(AppUtils.roundHalfUp(net, 2));
        operationDetails.add(0,netAmount);


        bargainDiscountSum.setValue(AppUtils.roundHalfUp(bargainDiscountSum.getValue(), 2));
        promotionDetails.add(bargainDiscountSum);

        giftDiscountSum.setValue(AppUtils.roundHalfUp(giftDiscountSum.getValue(), 2));
        promotionDetails.add(giftDiscountSum);

        serviceDiscountSum.setValue(AppUtils.roundHalfUp(serviceDiscountSum.getValue(), 2));
        promotionDetails.add(serviceDiscountSum);

        takeAwaySum.setValue(AppUtils.roundHalfUp(takeAwaySum.getValue(),2));
        promotionDetails.add(takeAwaySum);

        discountSum.setValue(AppUtils.roundHalfUp(discountSum.getValue(),2));
        promotionDetails.add(discountSum);

        giftProductSum.setValue(AppUtils.roundHalfUp(giftProductSum.getValue(),2));
        promotionDetails.add(giftProductSum);

        roundingSum.setValue(AppUtils.roundHalfUp(roundingSum.getValue(),2));
        promotionDetails.add(roundingSum);


        // The two Didi rows are listed only when their value is positive.
        if(discountDidiSum.getValue() > 0){
            discountDidiSum.setValue(AppUtils.roundHalfUp(discountDidiSum.getValue(),2));
            promotionDetails.add(discountDidiSum);
        }
        if(channelDisSum.getValue() > 0){
            channelDisSum.setValue(AppUtils.roundHalfUp(channelDisSum.getValue(),2));
            promotionDetails.add(channelDisSum);
        }
        // 优惠总额从分列表里面计算获得
        for(DsStatistics dsStatistics : promotionDetails){
            // The offer total adds every row except rounding (type 4), which is subtracted,
            // rounding to two places after each step. Discount 10, gift 5 and rounding 0.3 give
            // 14.70.
            if(dsStatistics.getType() == 4){//抹零加法需减去
                promotionAmount.setValue(AppUtils.roundHalfUp(promotionAmount.getValue() - dsStatistics.getValue(),2));
            }else{
                promotionAmount.setValue(AppUtils.roundHalfUp(promotionAmount.getValue() + dsStatistics.getValue(),2));
            }
        }
        // The total row is inserted first, so callers read the offer total at index 0.
        promotionDetails.add(0, promotionAmount);
        operationStatus.setOrderOperation(operationDetails);
        operationStatus.setOfferDetails(promotionDetails);
        return operationStatus;
    }

    //打印任务 增加
    public synchronized static void dispatchBill(String printer, String printerTag, OrderDto order, ScanTakeAwayOrderDto scanTakeAwayOrderDto, Bill bill, int orderMode, boolean skipOrderBills) {
        // Synchronized on the class, so concurrent calls to this method run one at a time; the
        // helpers it calls are not synchronized on their own.
        OrderDto printOrder;
        // 类型0、1以外的单据使用订单副本
        if (bill.getType() != 0 && bill.getType() != 1 && AppUtils.isNotEmpty(order)) {
            printOrder = JsonUtil.deepCopyByClass(order, OrderDto.class);
            printOrder.setProducts(ListUtils.filter(printOrder.getProducts(), ProductIdNotEqualPredicate.instance));
        } else {
            printOrder = order;
        }
        int i = 0;
        boolean isScanTakeAwayOrder;
        // With no order, the takeaway flag comes from the passed takeaway record; with an order,
        // the order's own flag wins.
        if (order == null) {
            isScanTakeAwayOrder = scanTakeAwayOrderDto != null && scanTakeAwayOrderDto.isScanTakeAwayOrder();
        } else {
            isScanTakeAwayOrder = order.isScanTakeAwayOrder();
        }
        // When the order is a scanned takeaway but no takeaway record was passed, the order's
        // embedded record is used instead.
        ScanTakeAwayOrderDto takeAwayOrder = isScanTakeAwayOrder && scanTakeAwayOrderDto == null && order != null
                ? order.getScanTakeAwayOrderDto() : scanTakeAwayOrderDto;
        int type = bill.getType();
        // Types -20 and -10 bypass the per-type switch and simply queue count identical tasks, as
        // long as the bill status is 1.
        if (type != -20 && type != -10) {
            switch (type) {
                case 0:
                    // skipOrderBills suppresses types 0, 3 and 4. createPrintTasksForEvent
                    // forwards its takeaway flag here, and dispatchPrintTask sets that flag when
                    // it relays a received DispatchPrintTask.
                    if (bill.getStatus() == 1 && !skipOrderBills) {
                        printRemainingProducts(printer, printOrder, takeAwayOrder, bill, isScanTakeAwayOrder);
                    }
                    break;
                case 1:
                    if (bill.getStatus() == 1) {
                        // printerTag is handed on as the product id list used for matching, which
                        // callers fill with the hardware's product ids as JSON; orderMode 4
                        // switches the helper to negative refund rows.
                        addPrintTasks(printer, printerTag, printOrder, takeAwayOrder, bill, orderMode, isScanTakeAwayOrder);
                    }
                    break;
                case 2:
                    if (bill.getStatus() == 1) {
                        addPrintTasksPerProduct(printer, printerTag, printOrder, takeAwayOrder, bill, orderMode, isScanTakeAwayOrder);
                    }
                    break;
                case 3:
                    if (bill.getStatus() == 1 && !skipOrderBills) {
                        if (AppUtils.isNotEmpty(printOrder)) {
                            // Types 3 and 4 merge duplicate product lines with ProductMerger
                            // before printing; this acts on the copy made above.
                            printOrder.setProducts(ProductMerger.mergeProducts(printOrder.getProducts()));
                        }
                        insertSimplePrintTasks(printer, printOrder, takeAwayOrder, bill, isScanTakeAwayOrder);
                    }
                    break;
                case 4:
                    if (bill.getStatus() == 1 && !skipOrderBills) {
                        if (AppUtils.isNotEmpty(printOrder)) {
                            printOrder.setProducts(ProductMerger.mergeProducts(printOrder.getProducts()));
                        }
                        insertBillPrintTasks(printer, printOrder, takeAwayOrder, bill, isScanTakeAwayOrder);
                    }
                    break;
                case 5:
                    if (bill.getStatus() == 1) {
                        addRefundPrintTasks(printer, printerTag, printOrder, takeAwayOrder, bill, isScanTakeAwayOrder);
                    }
                    break;
                case 6:
                    // 仅退单打印
                    if (bill.getStatus() == 1 && (printOrder.getOrderType() == 1 || printOrder.getOrderType() == 4)) {
                        while (i < bill.getCount()) {
                            BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(printer, printOrder, takeAwayOrder, bill.getType()));
                            i++;
                        }
                    }
                    break;
                case 7:
                    if (bill.getStatus() == 1) {
                        createPrintTasksForBill(printer, printerTag, printOrder, takeAwayOrder, bill, orderMode, isScanTakeAwayOrder);
                    }
                    break;
                case 8:
                    if (bill.getStatus() == 1) {
                        insertPositionedPrintTasks(printer, printerTag, printOrder, takeAwayOrder, bill, isScanTakeAwayOrder);
                    }
                    break;
                default:
                    break;
            }
        } else if (bill.getStatus() == 1) {
            // Each pass inserts a new task for the same order object, so count copies of the same
            // receipt are queued.
            while (i < bill.getCount()) {
                BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(printer, printOrder, takeAwayOrder, bill.getType()));
                i++;
            }
        }
    }

    //打印任务 批量增加
    public static void dispatchBills(String printer1, String printer2, OrderDto order,
                                     ScanTakeAwayOrderDto scanTakeAwayOrderDto,
                                     List<Bill> bills, int orderMode, boolean skipOrderBills) {
        // Bills are dispatched in list order with the same printer, tag, order and flags.
        for (Bill bill : bills) {
            dispatchBill(printer1, printer2, order, scanTakeAwayOrderDto, bill,
                    orderMode, skipOrderBills);
        }
    }


    /**
     * 判断服务费
     */
    public static boolean isChargeApplicable(ServiceCharge serviceCharge,String seatId){
       // Returns true when the table is a temporary table and the charge applies to temporary
       // tables, when it is a split child table and the charge applies to split tables, when the
       // charge has no table list and no seat id was given, or when the seat id is in the charge's
       // table list.
       boolean applicable = false;
        boolean isTemporaryTable = false;//是否临时台
        boolean isTableSplit = false;//是否拆分台
        boolean noTable = false;//不设置台
        boolean isTableCharge = false;//指定台

        ShopTableDto shopTable = null;
        if(AppUtils.isNotEmpty(seatId)){
            ShopTableRepository shopTableModel = ShopTableRepository.getInstance();
            // detachAll clears greenDAO's cached table objects, so the load below reads the
            // current row from the database.
            shopTableModel.shopTableDtoDao.detachAll();
            shopTable = shopTableModel.shopTableDtoDao.load(seatId);
        }
        //是否临时台
        if(shopTable!=null&&shopTable.isTemporaryTable() ){
            isTemporaryTable = true;
        }
        //是否拆分台
        if(shopTable!=null&&shopTable.isSplitChildTable() ){
            isTableSplit = true;
        }
        //不设置台
        if(AppUtils.isEmptyValue(serviceCharge.getShopTableList())&&seatId==null){
            noTable = true;
        }
        //指定台
        if(serviceCharge.getShopTableList()!=null&&serviceCharge.getShopTableList().contains(seatId)){
            isTableCharge = true;
        }

        if((isTemporaryTable&&serviceCharge.getApplyTempTable()==1)||(isTableSplit&&serviceCharge.getApplySplitTable()==1)||noTable||isTableCharge){
            applicable = true;
        }
        return applicable;
    }


    /**
     * 交班完成状态
     * true 已交班 , false 未交班
     */
    public static boolean isHandoverCompleted() {
        // A device with no handover record at all counts as handed over, so an empty history never
        // blocks.
        if (BaseDao.count(BaseDao.getDaoSession().getHandoverDtoDao()) == 0) {
            return true;
        }
        List<HandoverDto> handoverDtos = GreenDaoUtil.queryHandoverPagination(1, 1);
        // Otherwise the single record on the first page decides: status 1 means handed over.
        if (handoverDtos != null && handoverDtos.get(0).getHandoverStatus() == 1) {
            return true;
        }
        return false;
    }


    //按收款方式排序
    public static void sortPaymentsByCashSort(List<DsPayment> dsPaymentList) {
        // Replaces each row's type with its configured cash sort value, then sorts ascending by
        // that value; type no longer holds a payment type afterwards.
        for (DsPayment dsPayment : dsPaymentList) {
            dsPayment.setType(GreenDaoUtil.queryCashPaySort(dsPayment.getPaymentId()));
        }
        ListUtils.sortBy(dsPaymentList,DsPayment::getType);
    }

    public static PrintTask createPrintTask(String printer, OrderDto order,
                                             ScanTakeAwayOrderDto scanTakeAwayOrderDto, int type) {
        // Builds one pending task but does not insert it; every caller passes it to BaseDao.insert
        // or collects it into a list.
        PrintTask task = new PrintTask();
        task.setId(DeviceSerial.randomUuid());
        task.setPosName(SessionState.getShop().getDeviceName());
        task.setPrinterName(printer);
        task.setOrderDto(order);

        // For a third-party takeaway order with no takeaway record given, the order's embedded
        // record is stored instead.
        if (order != null && order.isThirdTakeAwayOrder() && scanTakeAwayOrderDto == null) {
            scanTakeAwayOrderDto = order.getScanTakeAwayOrderDto();
        }

        task.setScanTakeAwayOrderDto(scanTakeAwayOrderDto);
        task.setType(type);
        task.setTime(System.currentTimeMillis());
        // Status 0 marks the task as not yet printed, and the time is the creation instant.
        task.setStatus(0);
        return task;
    }


    //按收款方式排序
    public static void resortPaymentsByCashSort(List<DsPayment> dsPayments) {
        // Same ordering as sortPaymentsByCashSort: type is overwritten with the cash sort value,
        // then the list is sorted by it.
        for (DsPayment payment : dsPayments) {
            payment.setType(GreenDaoUtil.queryCashPaySort(payment.getPaymentId()));
        }
        ListUtils.sortBy(dsPayments, DsPayment::getType);
    }


    /**
     * Replaces discount placeholders in a line. Only the first two VariableDiscountEntryInfoEnum
     * values are checked, each as "{localized title}"; String.replace swaps every occurrence.
     */
    public static String fillDiscountTemplate(Context context, Discount discount, String lineFormat) {
        String disName = null;
        StringBuilder stringBuilder = new StringBuilder(lineFormat);

        VariableDiscountEntryInfoEnum[] values = VariableDiscountEntryInfoEnum.values();
        // 折扣专用，支持两个, 单据专用
        for (int i = 0; i < 2; i++) {
            VariableDiscountEntryInfoEnum item = values[i];

            StringBuilder sb = new StringBuilder("{").append(context.getResources().getString(item.getTitle())).append("}");
            String variableDiscountName = sb.toString();

            // The check runs against the original line, so text produced by the first replacement
            // cannot trigger the second.
            if (lineFormat.contains(variableDiscountName)) {
                String oldValue = stringBuilder.toString();
                disName = "disCount:" + discount;
                StringBuilder sb1;
                switch (item.getType()) {
                    case 1:
                        // 根据折扣类型修改
                        sb1 = new StringBuilder();
                        sb1.append(discount.getName());
                        double value = discount.getValue();
                        // The rate is appended as a double only when positive: name "Member" with
                        // value 10 becomes "Member(-10.0%)".
                        if(value > 0){
                            sb1.append("(-");
                            sb1.append(value);
                            sb1.append("%)");
                        }

                        break;
                    case 2:
                        sb1 = new StringBuilder();
                        // The amount type prints the discount price through PosHelper.formatAmount
                        // with false.
                        sb1.append(PosHelper.formatAmount(discount.getPrice(), false));

                        break;
                    default:
                        sb1 = new StringBuilder();
                        break;
                }

                String newValue = oldValue.replace(variableDiscountName, sb1.toString());
                stringBuilder.setLength(0);
                stringBuilder.append(newValue);
            }
        }
        return stringBuilder.toString();
    }

/** 打印订单 */
    /**
     * 新增待打印任务：称重商品生成一张小票，其他商品按数量每件生成一张相同的小票；
     * 新增的objOrder和objTakeAwayOrder为复制出的对象，避免修改原订单的引用。
     */
    public static void addPrintTasks(List<PrintTask> printTasks, Product product, String ids, OrderDto orderDto, ScanTakeAwayOrderDto takeAwayOrderDto, Bill bill, String billContent, boolean isScanOrder) {
        // Adds tasks to the given list instead of inserting them. For a scanned order the takeaway
        // record is copied and the order kept; otherwise the order is copied, so the caller's
        // objects keep their product lists.
        OrderDto objOrder;
        ScanTakeAwayOrderDto objTakeAwayOrder;
        if (isScanOrder) {
            objTakeAwayOrder = JsonUtil.deepCopyByClass(takeAwayOrderDto, ScanTakeAwayOrderDto.class);
            objOrder = orderDto;
        } else {
            objTakeAwayOrder = takeAwayOrderDto;
            objOrder = JsonUtil.deepCopyByClass(orderDto, OrderDto.class);
        }

        // ids is matched by whole id, so an id that is only a part of another id in the string
        // does not qualify the product.
        if (product.isCommodity() || containsId(ids, product.getId())) {
            // A weighted product is printed once with its whole weight; splitting by units would
            // not fit a measured quantity.
            if (product.isWeightType()) {
                Product newProduct = JsonUtil.deepCopyByClass(product, Product.class);
                if (isScanOrder) {
                    objTakeAwayOrder.setProducts(Collections.singletonList(newProduct));
                } else {
                    objOrder.setProducts(Collections.singletonList(newProduct));
                }
                // billContent is the printer name here, stored by createPrintTask on the task.
                printTasks.add(createPrintTask(billContent, objOrder, objTakeAwayOrder, bill.getType()));
            } else {
                // Other products get one task per whole unit with count 1; the int cast truncates,
                // so a count of 2.5 gives 2 tasks and a count below 1 gives none.
                for (int i = 0; i < (int) product.getCompatCount(); i++) {
                    Product newProduct = JsonUtil.deepCopyByClass(product, Product.class);
                    newProduct.setCompatCount(1d);
                    if (isScanOrder) {
                        objTakeAwayOrder.setProducts(Collections.singletonList(newProduct));
                    } else {
                        objOrder.setProducts(Collections.singletonList(newProduct));
                    }
                    //按数量逐件生成打印任务
                    printTasks.add(createPrintTask(billContent, objOrder, objTakeAwayOrder, bill.getType()));
                }
            }
        }
    }


    /**
     * 服务费
     */
    public static String fillServiceCharge(Context context, ServiceChargeResult serviceChargeResult, String billContent) {
        // Replaces the first two service-charge placeholders: type 1 becomes "name(value%)" and
        // type 2 the formatted amount, such as "Service(10.0%)" and "4.00" when the value is a
        // double.
        StringBuilder sb = new StringBuilder(billContent);

        VariableServiceChargeEnum[] chargeEnums = VariableServiceChargeEnum.values();
        for (int i = 0; i < 2; i++) {
            VariableServiceChargeEnum chargeEnum = chargeEnums[i];
            String key = "{" + context.getResources().getString(chargeEnum.getTitle()) + "}";

            if (billContent.contains(key)) {
                String current = sb.toString();

                StringBuilder data = new StringBuilder();

                switch (chargeEnum.getType()) {
                    case 1:
                        data.append(serviceChargeResult.getServiceChargeName())
                                .append("(")
                                .append(serviceChargeResult.getServiceChargeValue())
                                .append("%)");
                        break;
                    case 2:
                        data.append(PosHelper.formatAmount(serviceChargeResult.getAmount(), false));
                        break;

                    default:
                        break;
                }

                final String result = current.replace(key, data.toString());
                sb.setLength(0);
                sb.append(result);
            }
        }
        return sb.toString();
    }


    /**
     * 检查是否可以进行日结
     *
     * @param callbackFun 回调
     */
    public static void checkSettlementToday(Function1<Boolean, Unit> callbackFun) {
        // A master device decides from its own settlements; other devices ask the LAN master
        // through LanModel and pass the callback on unchanged.
        if (SessionState.getShop().isMaster()) {
            List<DailySettlementDto> dailySettlementDtos = GreenDaoUtil.queryDailySettlementPagination(0, 1);
            // With no settlement at all the callback gets false.
            if (dailySettlementDtos == null || dailySettlementDtos.size() == 0) {
                callbackFun.invoke(false);
                return;
            }
            Calendar now = Calendar.getInstance();
            now.setTime(new Date());
            int year = now.get(Calendar.YEAR);
            int month = now.get(Calendar.MONTH) + 1;
            int date = now.get(Calendar.DAY_OF_MONTH);

            DailySettlementDto latestSettlement = dailySettlementDtos.get(0);

            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTimeInMillis(latestSettlement.getStartTime());
            int startYear = startCalendar.get(Calendar.YEAR);
            int startMonth = startCalendar.get(Calendar.MONTH) + 1;
            int startDate = startCalendar.get(Calendar.DAY_OF_MONTH);
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTimeInMillis(latestSettlement.getEndTime());
            int endYear = endCalendar.get(Calendar.YEAR);
            int endMonth = endCalendar.get(Calendar.MONTH) + 1;
            int endDate = endCalendar.get(Calendar.DAY_OF_MONTH);


            StringBuilder nowStr = new StringBuilder();
            nowStr.append("now:").append(year).append("/").append(month).append("/").append(date).append(" \n")
                    .append("startTime:").append(startYear).append("/").append(startMonth).append("/").append(startDate).append(" \n")
                    .append(" endTime:").append(endYear).append("/").append(endMonth).append("/").append(endDate).append("\n")
                    .append("nowDate:").append(new Date()).append("\n")
                    .append(" startDate:").append(new Date(latestSettlement.getStartTime())).append("\n")
                    .append(" endDate:").append(new Date(latestSettlement.getEndTime())).append("\n")
                    .append(" startTime").append(SessionState.getShop().getBeginTime()).append("\n")
                    .append(" endTime:").append(SessionState.getShop().getEndTime());
            nowStr.toString();
            // A settlement that starts and ends on the same date means today is settled only if
            // today is that date.
            if (startYear == endYear && startDate == endDate && startMonth == endMonth) {// 同一天
                callbackFun.invoke(date == startDate && year == startYear && month == startMonth);
            } else if (year == startYear && date == startDate && month == startMonth) {// 今天是最后一次日结的开始日期
                callbackFun.invoke(true);
            } else if (year == endYear && date == endDate && month == endMonth) {
                String[] startTime = SessionState.getShop().getBeginTime().split(":");
                long curTime = DateUtils.timeOfDayMillis(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND), now.get(Calendar.MILLISECOND));
                long startTimeTime = DateUtils.timeOfDayMillis(Integer.parseInt(startTime[0]), Integer.parseInt(startTime[1]), 0, 0);
                callbackFun.invoke(curTime < startTimeTime);

            } else {
                callbackFun.invoke(false);
            }
        } else {
            LanModel.INSTANCE.getDailyStatusToday(callbackFun);
        }
    }


    /**
     * 整单优惠
     */
    public static String fillDiscount(Context context, ServiceDiscountResult serviceDiscountResult, String billContent) {
        // Replaces the first two whole-order discount placeholders: type 1 with the discount name
        // and type 2 with the formatted price.
        StringBuilder sb = new StringBuilder(billContent);

        VariableDiscountEntryInfoEnum[] discountEnums = VariableDiscountEntryInfoEnum.values();
        for (int i = 0; i < 2; i++) {
            VariableDiscountEntryInfoEnum discountEnum = discountEnums[i];
            String key = "{" + context.getResources().getString(discountEnum.getTitle()) + "}";

            if (billContent.contains(key)) {
                String current = sb.toString();//多次匹配，传给value以后setLength为0，在去转换为String值，已保证下次加载数据没有杂数据

                StringBuilder data = new StringBuilder();

                switch (discountEnum.getType()) {
                    case 1:
                        data.append(serviceDiscountResult.getDiscountName());
                        break;
                    // The price is formatted through PosHelper.formatAmount with false, the same
                    // call used for the other amounts.
                    case 2:
                        data.append(PosHelper.formatAmount(serviceDiscountResult.getPrice(), false));
                        break;

                    default:
                        break;
                }

                final String result = current.replace(key, data.toString());
                sb.setLength(0);
                sb.append(result);
            }
        }
        return sb.toString();
    }

    /**
     * 对列表中的非商品类产品调用flattenDefaultOptions
     */
    public static void printNonCommodities(List<Product> rootProducts) {
        // Non-commodity lines are reduced to their default spec and default options; commodity
        // lines and a null or empty list are left untouched.
        if (AppUtils.isNotEmpty(rootProducts)) {
            for (Product product : rootProducts) {
                if (!product.isCommodity()) {
                    flattenDefaultOptions(product);
                }
            }
        }
    }

    /**
     * 填充tax
     */
    public static String fillTax(Context context, Tax tax, String billContent) {
        // Replaces the first two tax placeholders: type 1 becomes "name(value%)" and type 2 the
        // formatted tax sum.
        StringBuilder sb = new StringBuilder(billContent);

        VariableTaxEnum[] taxs = VariableTaxEnum.values();
        for (int i = 0; i < 2; i++) {
            VariableTaxEnum taxEnum = taxs[i];
            String key = "{" + context.getResources().getString(taxEnum.getTitle()) + "}";

            if (billContent.contains(key)) {
                String current = sb.toString();

                StringBuilder data = new StringBuilder();

                switch (taxEnum.getType()) {
                    case 1:
                        data.append(tax.getName())
                                .append("(").append(tax.getValue()).append("%)");
                        break;
                    case 2:
                        data.append(PosHelper.formatAmount(tax.getSum(), false));
                        break;

                    default:
                        break;
                }
                final String result = current.replace(key, data.toString());
                sb.setLength(0);
                sb.append(result);
            }
        }

        return sb.toString();
    }

/**
 * 日结单工具类
 */
	/**
	 * 组装日结数据
	 *
	 * @return 构成好的数据
	 */
	public static DailySettlementDto buildDailySettlement(long startTime, long endTime, List<OrderDto> orderDtoList,
                                                          List<CashPaymentRecordDto> cashPaymentRecordDtos, List<VipStatementDto> vipStatementDtos,
                                                          List<Payment> hangPayment, List<VipCreditSettlementDto> vipCreditSettlementDtos) {
		// Returns null when all five inputs are empty; otherwise builds one record with a random
		// id, the shop, the time range, the creation time and the current user.
		DailySettlementDto dailySettlementDto = null;
		if (AppUtils.isNotEmpty(orderDtoList) || AppUtils.isNotEmpty(cashPaymentRecordDtos)
				|| AppUtils.isNotEmpty(vipStatementDtos) || AppUtils.isNotEmpty(hangPayment) ||
				AppUtils.isNotEmpty(vipCreditSettlementDtos)) {
			dailySettlementDto = new DailySettlementDto();
			dailySettlementDto.setId(DeviceSerial.randomUuid());
			dailySettlementDto.setShopId(SessionState.getShop().getId());
			dailySettlementDto.setStartTime(startTime);
			dailySettlementDto.setEndTime(endTime);
			dailySettlementDto.setCreateTime(System.currentTimeMillis());
			// SessionState.currentUser must be set, since its id and nickname are read.
			dailySettlementDto.setUserId(SessionState.currentUser.getId());
			dailySettlementDto.setNickName(SessionState.currentUser.getNickName());
			//保存小票信息
			ArrayList<String> orderIds = new ArrayList<>();
			ArrayList<String> orderNumbers = new ArrayList<>();
			// Order ids and numbers are stored in the order the list gives them, so index i of
			// both lists belongs to the same order.
			for (OrderDto orderDto : orderDtoList) {
				orderIds.add(orderDto.getId());
				orderNumbers.add(orderDto.getOrderNumber());
			}
			dailySettlementDto.setOrderIds(orderIds);
			dailySettlementDto.setOrderNumbers(orderNumbers);

			//设置日结算明细
			IncomeOverview incomeOverview = new IncomeOverview();
			// paymentMap holds sales, paymentMapRefund returns, allPaymentDs revenue type 0
			// without a discount flag, and revenuePaymentDs revenue type 1; all are keyed by
			// payment name.
			HashMap<String, DsPayment> paymentMap = new HashMap<>();
			HashMap<String, DsPayment> paymentMapRefund = new HashMap<>();
			HashMap<String, DsPayment> allPaymentDs = new HashMap<>();
			HashMap<String, DsPayment> revenuePaymentDs = new HashMap<>();
			HashMap<String, DsPayment> cashPaymentMapOutRecord = new HashMap<>();
			HashMap<String, DsPayment> cashPaymentMapIncomeRecord = new HashMap<>();
			HashMap<String, DsPayment> expendCar = new HashMap<>();
			HashMap<String, DsPayment> incomeCar = new HashMap<>();
			HashMap<String, DsPayment> vipCredit = new HashMap<>();
			//处理支付数据
			for (OrderDto orderDto : orderDtoList) {
				if (orderDto.getPayments() == null || orderDto.getPayments().size() <= 0) {
					continue;
				} else {
					for (Payment payment : orderDto.getPayments()) {
						String paymentName = payment.getName();
						DsPayment ds = paymentMap.get(paymentName);
						if (ds == null) {
							ds = new DsPayment(payment.getId(), payment.getName(), payment.getType(), payment.getCurrencyType(), payment.getExchangeRate());
						}
						DsPayment refundDs = paymentMapRefund.get(paymentName);
						if (refundDs == null) {
							refundDs = new DsPayment(payment.getId(), payment.getName(), payment.getType(), payment.getCurrencyType(), payment.getExchangeRate());
						}
						DsPayment allDs = allPaymentDs.get(paymentName);
						if (allDs == null) {
							allDs = new DsPayment(payment.getId(), payment.getName(), payment.getType(), payment.getCurrencyType(), payment.getExchangeRate());
						}
						DsPayment revenueDs = revenuePaymentDs.get(paymentName);
						if (revenueDs == null) {
							revenueDs = new DsPayment(payment.getId(), payment.getName(), payment.getType(), payment.getCurrencyType(), payment.getExchangeRate());
						}
						switch (orderDto.getOrderType()) {
							case 0://标记为 销售订单
								// FormatUtils.addPaymentCount is called with 1 and its return
								// value is taken as the running value the payment is added to.
								double value = FormatUtils.addPaymentCount(ds, 1);
								ds.setValue(value + payment.getValue());
								value = ds.getCurrencyAmount();
								ds.setCurrencyAmount(value + payment.getCurrencyAmount());
								switch (payment.getRevenueType()) {
									case 0: //非营销
										if (payment.getIsDiscount() == 0) {
											double totalCount = FormatUtils.addPaymentCount(allDs, 1);
											allDs.setValue(totalCount + payment.getValue());
										}
										break;
									case 1: //营销
										double marketCount = FormatUtils.addPaymentCount(revenueDs, 1);
										revenueDs.setValue(marketCount + payment.getValue());
										break;
								}
								break;
							case 1://标记为 退货
							case 4://标记为换货单
								double refundValue = FormatUtils.addPaymentCount(refundDs, 1);
								refundDs.setValue(refundValue + payment.getValue());
								//按支付方式汇总

								break;
						}
						//1、销售支付按类型汇总
						//底部liter实收去掉找零金额
						if (ds.getCount() > 0) {
							double dsCash = ds.getValue();
							// As in buildIncomeOverview, cash that is not a tip has the order's
							// change subtracted and is stored only when the net is above zero: 50
							// tendered with 7 change stores 43.
							if (payment.getType() == 1 && payment.getIsTips() != 1) {
								dsCash = dsCash - orderDto.getChangeSum();
							}
							if (dsCash > 0) {
								ds.setValue(AppUtils.roundHalfUp(dsCash, 2));
								paymentMap.put(paymentName, ds);
							}
						}
						//2、退货按类型汇总
						if (refundDs.getCount() > 0) {
							refundDs.setValue(AppUtils.roundHalfUp(refundDs.getValue(), 2));
							paymentMapRefund.put(paymentName, refundDs);
						}
						//3、非营销按类型汇总
						if (allDs.getCount() > 0) {
							double allDsCash = allDs.getValue();
							if (payment.getType() == 1 && payment.getIsTips() != 1) {
								allDsCash = allDsCash - orderDto.getChangeSum();
							}
							if (allDsCash > 0) {
								allDs.setValue(AppUtils.roundHalfUp(allDsCash, 2));
								allPaymentDs.put(paymentName, allDs);
							}
						}
						//4、营销按类型汇总
						if (revenueDs.getCount() > 0) {
							double revenueDsCash = revenueDs.getValue();
							if (payment.getType() == 1 && payment.getIsTips() != 1) {
								revenueDsCash = revenueDsCash - orderDto.getChangeSum();
							}
							if (revenueDsCash > 0) {
								revenueDs.setValue(AppUtils.roundHalfUp(revenueDsCash, 2));
								revenuePaymentDs.put(paymentName, revenueDs);
							}
						}
					}
				}
			}

			//汇总hangls
			if (AppUtils.isNotEmpty(hangPayment)) {
				// Booking payments with scene 4 count as sales and scene 6 as returns, merged by
				// name into the same maps as order payments.
				for (Payment payment : hangPayment) {
					String paymentName = payment.getName();
					DsPayment ds = paymentMap.get(paymentName);
					if (ds == null) {
						ds = new DsPayment(payment.getId(), payment.getName(), payment.getType(), payment.getCurrencyType(), payment.getExchangeRate());
					}
					DsPayment refundDs = paymentMapRefund.get(paymentName);
					if (refundDs == null) {
						refundDs = new DsPayment(payment);
					}
					//处理hang支付
					if (payment.getScene() == 4) {  //1、销售支付按类型汇总
						double value = FormatUtils.addPaymentCount(ds, 1);
						ds.setValue(value + payment.getValue());
						value = ds.getCurrencyAmount();
						ds.setCurrencyAmount(value + payment.getCurrencyAmount());
					} else if (payment.getScene() == 6) {
						//2、收款支付按类汇总
						double totalValue = FormatUtils.addPaymentCount(refundDs, 1);
						refundDs.setValue(totalValue + payment.getValue());
					}
					//底部liter实收
					if (ds.getCount() > 0) {
						ds.setValue(AppUtils.roundHalfUp(ds.getValue(), 2));
						paymentMap.put(paymentName, ds);
					}
					//底部liter收款
					if (refundDs.getCount() > 0) {
						refundDs.setValue(AppUtils.roundHalfUp(refundDs.getValue(), 2));
						paymentMapRefund.put(paymentName, refundDs);
					}
				}
			}
            incomeOverview.setSalesRevenue(new ArrayList<>(paymentMap.values()));
            incomeOverview.setReturnExpenses(new ArrayList<>(paymentMapRefund.values()));
            // The sales and return totals feed the day's income below.
            double totalPay = 0.0;
			for (DsPayment dsPayment : incomeOverview.getSalesRevenue()){
			    totalPay = totalPay + dsPayment.getValue();
			}
            double totalRf = 0.0;
            for (DsPayment dsPayment : incomeOverview.getReturnExpenses()){
            totalRf = totalRf + dsPayment.getValue();
            }
			ArrayList<DsPayment> allPayments = new ArrayList<>(allPaymentDs.values());
			// Rows of type 1 are merged into a single row named after PosHelper.getCashPayment(1)
			// and appended after the other rows, both for revenue type 0 and revenue type 1.
			List<DsPayment> revenueAllPayments = ListUtils.filterList(allPayments, data -> data.getType() != 1);
			List<DsPayment> filteredDsPayments = ListUtils.filterList(allPayments, data -> data.getType() == 1);
			if (AppUtils.isNotEmpty(filteredDsPayments)) {
				Payment pay = PosHelper.getCashPayment(1);
				DsPayment ds1 = new DsPayment(pay.getId(), pay.getName());
				for (DsPayment data : filteredDsPayments) {
					ds1.setValue(ds1.getValue() + data.getValue());
					ds1.setCount(ds1.getCount() + data.getCount());
				}
				revenueAllPayments.add(ds1);
			}
			ArrayList<DsPayment> revenuePayments = new ArrayList<>(revenuePaymentDs.values());
			List<DsPayment> revenueRevenuePayments = ListUtils.filterList(revenuePayments, data -> data.getType() != 1);
			List<DsPayment> revenueRevenuePayments3 = ListUtils.filterList(revenuePayments, data -> data.getType() == 1);
			if (AppUtils.isNotEmpty(revenueRevenuePayments3)) {
				Payment pay = PosHelper.getCashPayment(1);
				DsPayment ds1 = new DsPayment(pay.getId(), pay.getName());
				for (DsPayment data : revenueRevenuePayments3) {
					ds1.setValue(ds1.getValue() + data.getValue());
					ds1.setCount(ds1.getCount() + data.getCount());
				}
				revenueRevenuePayments.add(ds1);
			}
			incomeOverview.setRevenueBreakdown(revenueAllPayments);
			incomeOverview.setNonRevenueBreakdown(revenueRevenuePayments);
			//4、按现金汇总liter
			double expend = 0.0;
			double income = 0.0;
			// Cash records of type 1 add to the expense map and total, type 2 to the income map
			// and total, keyed by record type id.
			if (AppUtils.isNotEmpty(cashPaymentRecordDtos)) {
				for (CashPaymentRecordDto dto : cashPaymentRecordDtos) {
					int type = dto.getRevenueType();
					String id = dto.getRecordTypeId();
					if (type == 1) {  //支出
						DsPayment ds = cashPaymentMapOutRecord.get(id);
						if (ds == null) {
							ds = new DsPayment(id, dto.getRecordTypeName());
							cashPaymentMapOutRecord.put(id, ds);
						}
						double value = FormatUtils.addPaymentCount(ds, 1);
						ds.setValue(value + dto.getAmount());
						expend = expend + dto.getAmount();
					} else if (type == 2) { //收入
						DsPayment ds1 = cashPaymentMapIncomeRecord.get(id);
						if (ds1 == null) {
							ds1 = new DsPayment(id, dto.getRecordTypeName());
							cashPaymentMapIncomeRecord.put(id, ds1);
						}
						double value = FormatUtils.addPaymentCount(ds1, 1);
						ds1.setValue(value + dto.getAmount());
						income = income + dto.getAmount();
					}
				}
			}
			//5.会员统计liter
			double memberBalance = 0;
			double giveBalance = 0;
			if (AppUtils.isNotEmpty(vipStatementDtos)) {
				for (VipStatementDto vipStatementDto : vipStatementDtos) {
					int statementType = vipStatementDto.getMenuType();
					String paymentBankId = String.valueOf(vipStatementDto.getPaymentMode());
					double amount = 0;
					if (vipStatementDto.getAmount() == null) {
						amount = 0;
					} else {
						// A non-numeric member amount throws NumberFormatException; a null amount
						// counts as 0.
						amount = Double.parseDouble(vipStatementDto.getAmount());
					}
					// Type 2 recharges go into expendCar and memberBalance, and types 4 and 5 into
					// incomeCar and giveBalance; they are stored below as the member income and
					// member expense records.
					if (statementType == 2) {//充值
						DsPayment ds1 = expendCar.get(paymentBankId);
						if (AppUtils.isEmptyValue(ds1)) {
							ds1 = new DsPayment(paymentBankId, vipStatementDto.getPaymentModeStr());
							expendCar.put(paymentBankId, ds1);
						}
						ds1.setCount(ds1.getCount() + 1);
						ds1.setValue(ds1.getValue() + amount);
						memberBalance += amount;
					} else if (statementType == 4 || statementType == 5) {//转出
						DsPayment ds = incomeCar.get(paymentBankId);
						if (AppUtils.isEmptyValue(ds)) {
							ds = new DsPayment(paymentBankId, vipStatementDto.getPaymentModeStr());
							incomeCar.put(paymentBankId, ds);
						}
						ds.setCount(ds.getCount() + 1);
						ds.setValue(ds.getValue() + amount);
						giveBalance += amount;
					}
				}
			}
			//6.会员credit统计
			double credits = 0.0; //credit总金额
			// The day's income set after this loop is sales minus returns plus cash income minus
			// cash expense plus member recharges minus member outflows plus credit: 300 - 10 + 5 -
			// 2 + 50 - 20 + 7 = 330.
			if (AppUtils.isNotEmpty(vipCreditSettlementDtos)) {
				for (VipCreditSettlementDto vipCreditSettlementDto : vipCreditSettlementDtos) {
					List<PaymentData> settlementPayments = vipCreditSettlementDto.getPaymentModes();
					if (AppUtils.isNotEmpty(settlementPayments)) {
						for (PaymentData paymentData : settlementPayments) {  //按支付类型
							String paymentType = String.valueOf(paymentData.getPaymentType());
							DsPayment dsPayment = vipCredit.get(paymentType);
							if (AppUtils.isEmptyValue(dsPayment)) {
								String name = PosHelper.findPaymentName(8, paymentData.getPaymentType());
								dsPayment = new DsPayment(paymentType, name);
								vipCredit.put(paymentType, dsPayment);
							}
							double value1 = FormatUtils.addPaymentCount(dsPayment,1);
							dsPayment.setValue(value1 + paymentData.getAmount());
							credits += paymentData.getAmount();
						}
					}
				}
			}

			//添加支付汇总
			incomeOverview.setTodayIncome(AppUtils.roundHalfUp(totalPay - totalRf + income - expend + memberBalance - giveBalance + credits, 2));
			ArrayList<DsPayment> pit = new ArrayList<>(cashPaymentMapOutRecord.values());
			// Both cash record lists are ordered by the configured cash sort, which overwrites
			// each row's type field.
			sortPaymentsByCashSort(pit);
			incomeOverview.setCashPayExpendRecord(pit);
			ArrayList<DsPayment> pit1 = new ArrayList<>(cashPaymentMapIncomeRecord.values());
			sortPaymentsByCashSort(pit1);
			incomeOverview.setCashPayIncomeRecord(pit1);
			incomeOverview.setVipIncomeRecord(new ArrayList<>(expendCar.values()));
			incomeOverview.setVipExpendRecord(new ArrayList<>(incomeCar.values()));
			incomeOverview.setVipCreditRecord(new ArrayList<>(vipCredit.values()));
			dailySettlementDto.setIncomeOverview(incomeOverview);

			OperationStatus operationStatus = new OperationStatus();
			ArrayList<DsStatistics> dsStatistics = new ArrayList<>();
			// Order figures typed 0 to 10 mirror getNewOperation; offer figures add member-pay and
			// other-pay discounts as types -6 and -5 and member product discounts as -4.
			DsStatistics netAmount = new DsStatistics(0);
			DsStatistics checkoutOrders = new DsStatistics(1);
			DsStatistics totalDiscount = new DsStatistics(2);
			DsStatistics categoryDiscount = new DsStatistics(3);
			DsStatistics grossAmount = new DsStatistics(4);
			DsStatistics refundOrders = new DsStatistics(5);
			DsStatistics tax2 = new DsStatistics(6);
			DsStatistics serviceFee2 = new DsStatistics(7);
			DsStatistics tableware2 = new DsStatistics(8);
			DsStatistics delivery2 = new DsStatistics(9);
			DsStatistics tipsStat2 = new DsStatistics(10);

			ArrayList<DsStatistics> serviceFees = new ArrayList<>();
			DsStatistics serviceNetAmount = new DsStatistics(0);
			DsStatistics singleDiscount = new DsStatistics(1);
			DsStatistics orderDiscount = new DsStatistics(2);
			DsStatistics giftSingle = new DsStatistics(3);  //赠送菜品
			DsStatistics baLing = new DsStatistics(4);
			DsStatistics member = new DsStatistics(5);
			DsStatistics otherMember = new DsStatistics(6);
			DsStatistics serviceNewDiscount = new DsStatistics(-1);
			DsStatistics giftDiscount = new DsStatistics(-2);
			DsStatistics bargainSingle = new DsStatistics(-3); //特价折扣
			DsStatistics vipDiscount = new DsStatistics(-4);
			DsStatistics otherDiscount = new DsStatistics(-5);
			DsStatistics memberPayDiscount = new DsStatistics(-6);

			for (OrderDto orderDto : orderDtoList) {
				switch (orderDto.getOrderType()) {
					case 0: //销售
						List<Discount> discounts2 = orderDto.getDiscounts();
						double orderDiscountPrices2 = 0.0;
						if (AppUtils.isNotEmpty(discounts2)) {
							orderDiscountPrices2 = ListUtils.sumBy(discounts2,(x) -> x.getPrice());
						}
						List<ServiceDiscountResult> discounts = orderDto.getServiceDiscounts();
						double totalDiscountPrices = 0.0;
						if (AppUtils.isNotEmpty(discounts)) {
							totalDiscountPrices = ListUtils.sumBy(discounts, (x) -> x.getPrice());
						}
						//处理类型统计
						if (orderDto.getType() == 0 || orderDto.getType() == 5 || orderDto.getType() == 1) { //销售、货到付款、离线销售
							checkoutOrders.setCompatCount(checkoutOrders.getCompatCount() + 1);
							grossAmount.setCompatCount(grossAmount.getCompatCount() + 1);
						}
						//处理全单折扣
						if (orderDiscountPrices2 != 0) {
							orderDiscount.setCompatCount(orderDiscount.getCompatCount() + 1);
							orderDiscount.setValue(orderDiscount.getValue() + orderDiscountPrices2);
						}
						//处理服务费折扣
						if (totalDiscountPrices != 0) {
							serviceNewDiscount.setCompatCount(serviceNewDiscount.getCompatCount() + 1);
							serviceNewDiscount.setValue(serviceNewDiscount.getValue() + totalDiscountPrices);
						}
						//处理取整
						double baLingPrice = orderDto.getRounding();
						if (baLingPrice != 0) {
							baLing.setCompatCount(baLing.getCompatCount() + 1);
							baLing.setValue(baLing.getValue() + baLingPrice);
						}
						double didiMember = 0;
						double didiOther = 0;
						if (orderDto.getDidiDiscount() != null) {
							if (orderDto.getChannelSourceFlag() == 256) {
								DidiDiscount didiDiscount = orderDto.getDidiDiscount();
								member.setCompatCount(member.getCompatCount() + 1);
								member.setValue(member.getValue() + didiDiscount.getDidiDiscountPrice());
								didiMember = didiMember + didiDiscount.getDidiDiscountPrice();
							} else {
								DidiDiscount didiDiscount = orderDto.getDidiDiscount();
								otherMember.setCompatCount(otherMember.getCompatCount() + 1);
								otherMember.setValue(otherMember.getValue() + didiDiscount.getDidiDiscountPrice());
								didiOther = didiOther + didiDiscount.getDidiDiscountPrice();
							}
						}
						//处理折扣类支付
						List<Payment> payments2 = new ArrayList<Payment>();
						// Only payments flagged as discounts are taken; type 9 counts as a
						// member-pay discount and any other type as an other discount.
						if (orderDto.getPayments() != null) payments2 = ListUtils.filterList(orderDto.getPayments(), payment -> payment.getIsDiscount() == 1);

						double totalMember = 0; //会员
						double otherDiscount2 = 0; //其他支付方式
						if (AppUtils.isNotEmpty(payments2)) {
							for (Payment payment2 : payments2) {
								if (payment2.getType() == 9) { //会员
									memberPayDiscount.setValue(memberPayDiscount.getValue() + payment2.getValue());
									memberPayDiscount.setCompatCount(memberPayDiscount.getCompatCount() + 1);
									totalMember += payment2.getValue();
								} else { //总折扣
									otherDiscount.setValue(otherDiscount.getValue() + payment2.getValue());
									otherDiscount.setCompatCount(otherDiscount.getCompatCount() + 1);
									otherDiscount2 += payment2.getValue();
								}
							}
						}
						//处理单品折扣
						double singleDiscountPrice = 0.0;
						double singleAddDiscountRice = 0.0;   //赠送菜
						double singleBargainDiscountRice = 0.0; //特价菜
						double singleGiftDiscountRice = 0;  //赠送菜折扣
						double singleVipDiscountRic = 0; //会员折扣菜
						List<Product> products2 = orderDto.getProducts();
						for (Product product : products2) {
							//普通菜
							double commonPrice = PosHelper.getRevisionPriceOrTotal(product);
							// The single-line discount only applies to lines flagged with
							// isDiscount 1, and third-party takeaway orders skip it.
							double singleDiscounts = product.getIsDiscount() == 1
									? ProductExtensionKt.getSingleDiscountItemPrice(product) : 0.0;
							//特价菜
							double biliDiscountPrice = ProductExtensionKt.getBargainDiscountPrice(product);
							double singleGiftDiscountPrice = ProductExtensionKt.getGiftDiscountPrice(product);
							//会员菜
							double singleVipDiscounts = ProductExtensionKt.getAllMemberDiscountPrice(product);
							if (product.getIsGive() == 1) {
								giftSingle.setCompatCount(giftSingle.getCompatCount() + product.getFinalCount());
								giftSingle.setValue(giftSingle.getValue() + (product.getFinalCount() * commonPrice));
								singleAddDiscountRice += commonPrice * product.getFinalCount();
							} else {
								if (singleDiscounts != 0 && !orderDto.isThirdTakeAwayOrder()) {  //第三方外卖不计算单品折扣
									singleDiscount.setCompatCount(singleDiscount.getCompatCount() + product.getFinalCount());
									singleDiscount.setValue(singleDiscount.getValue() + (product.getFinalCount() * 1.0 * singleDiscounts));
									singleDiscountPrice = singleDiscountPrice + (product.getFinalCount() * 1.0 * singleDiscounts);
								}
								if (biliDiscountPrice != 0.0) {
									bargainSingle.setCompatCount(bargainSingle.getCompatCount() + ProductExtensionKt.getBarginPriceCount(product));
									bargainSingle.setValue(bargainSingle.getValue() + biliDiscountPrice);
									singleBargainDiscountRice = singleBargainDiscountRice + biliDiscountPrice;
								}
								if (singleGiftDiscountPrice != 0.0) {
									giftDiscount.setCompatCount(giftDiscount.getCompatCount() + ProductExtensionKt.getGiftCount(product));
									giftDiscount.setValue(giftDiscount.getValue() + singleGiftDiscountPrice);
									singleGiftDiscountRice += singleGiftDiscountPrice;
								}
								if (singleVipDiscounts != 0.0) {
									vipDiscount.setCompatCount(vipDiscount.getCompatCount() + product.getFinalCount() * 1.0);
									vipDiscount.setValue(vipDiscount.getValue() + singleVipDiscounts);
									singleVipDiscountRic = singleVipDiscountRic + singleVipDiscounts;
								}
							}
							//处理滴滴折扣
							if (product.getDidiDiscountType() == 1) {
								// Per-line Didi coupons here use the line's compat count for both
								// count and value.
								member.setCompatCount(member.getCompatCount() + product.getCompatCount());
								member.setValue(member.getValue() + (product.getDidiDiscountPrice() * product.getCompatCount()));
								didiMember = didiMember + (product.getDidiDiscountPrice() * product.getCompatCount());
							}
							//套餐按子菜品计算
							if (product.getCategoryId().equals("0")) {
								if (product.getFinalCount() > 0) {
									double taocanAmount = 0.0;
									categoryDiscount.setCompatCount(categoryDiscount.getCompatCount() + 1);
									List<Product> childList = product.getProducts();
									for (Product childProduct : childList) {
										double childUnit = PosHelper.getProductTotalPrice(childProduct);
										double amount = product.getFinalCount() * childUnit;
										checkoutOrders.setValue(checkoutOrders.getValue() + amount);
										taocanAmount += amount;
									}
									categoryDiscount.setValue(categoryDiscount.getValue() + (taocanAmount - (product.getFinalCount() * 1.0 * commonPrice)));
								}
							} else {
								checkoutOrders.setValue(checkoutOrders.getValue() + (product.getFinalCount() * 1.0 * commonPrice));
							}
						}
						//处理总单折扣
						if (orderDiscountPrices2 != 0 || totalDiscountPrices != 0
								|| singleDiscountPrice != 0 || singleAddDiscountRice != 0
								|| baLingPrice != 0 || didiMember != 0
								|| didiOther != 0 || singleBargainDiscountRice != 0
								|| singleGiftDiscountRice != 0 || singleVipDiscountRic != 0
								|| totalMember!=0|| otherDiscount2!=0) {
							// The order counts once in the total discount when any component is
							// non-zero; rounding is subtracted because it raises the bill.
							totalDiscount.setCompatCount(totalDiscount.getCompatCount() + 1);
							totalDiscount.setValue(totalDiscount.getValue()
									+ orderDiscountPrices2 + singleDiscountPrice
									+ singleBargainDiscountRice + singleGiftDiscountRice
									+ singleAddDiscountRice
									- baLingPrice + didiMember + totalDiscountPrices + didiOther
									+ singleVipDiscountRic + totalMember + otherDiscount2);
						}
						if (orderDto.getTaxes() != null && orderDto.getTaxes().size() > 0) {
							List<Tax> taxs = orderDto.getTaxes();
							for (Tax tax : taxs) {
								tax2.setCompatCount(tax2.getCompatCount() + 1);
								tax2.setValue(tax2.getValue() + tax.getSum());
							}
						}
						List<ServiceChargeResult> serviceChargeResults = orderDto.getServiceChargeResults();
						if (serviceChargeResults != null && serviceChargeResults.size() > 0) {
							for (ServiceChargeResult result : serviceChargeResults) {
								serviceFee2.setCompatCount(serviceFee2.getCompatCount() + 1);
								serviceFee2.setValue(serviceFee2.getValue() + result.getAmount());
							}
						}
						if (!TextUtils.isEmpty(orderDto.getOrderTakeawayId())) {
							tableware2.setCompatCount(tableware2.getCompatCount() + 1);
						OrderTakeawayDto tableware = BaseDao.getDaoSession().getOrderTakeawayDtoDao().load(orderDto.getOrderTakeawayId());
							if (AppUtils.isNotEmpty(tableware)) {
								tableware2.setValue(tableware2.getValue() + tableware.getAmount());
							}
						}
						if (orderDto.getChannelType() == 7) {
							delivery2.setCompatCount(delivery2.getCompatCount() + 1);
							delivery2.setValue(delivery2.getValue() + orderDto.getDeliveryFee());
						}
						if (AppUtils.isNotEmpty(orderDto.getOrderTips())) {
							List<Tip> tips2 = orderDto.getOrderTips();
							tipsStat2.setCompatCount(tipsStat2.getCompatCount() + tips2.size());
							tipsStat2.setValue(tipsStat2.getValue() + ListUtils.sumBy(tips2,(x -> x.getTipAmount())));
						}
						break;
					case 1://退货
					case 4://换货
						refundOrders.setCompatCount(refundOrders.getCompatCount() + 1);
						refundOrders.setValue(refundOrders.getValue() + orderDto.getRefundSum());
						break;
				}
			}
			//销售总额=净营业额-总折扣-分类折扣+餐具费+服务费+税+配送费+小费
			double temp = checkoutOrders.getValue() - totalDiscount.getValue() - categoryDiscount.getValue();
			temp = temp + tableware2.getValue();
			temp = temp + serviceFee2.getValue();
			temp = temp + tax2.getValue();
			temp = temp + delivery2.getValue();
			grossAmount.setValue(AppUtils.roundHalfUp(temp + tipsStat2.getValue(), 2));
			// Rows are rounded after being added, which still shows in the list because it holds
			// the same objects.
			dsStatistics.add(grossAmount); //销售总额
			tableware2.setValue(AppUtils.roundHalfUp(tableware2.getValue(), 2));
			dsStatistics.add(checkoutOrders);   //净营业额
			checkoutOrders.setValue(AppUtils.roundHalfUp(checkoutOrders.getValue(), 2));
			dsStatistics.add(totalDiscount); //总折扣
			totalDiscount.setValue(AppUtils.roundHalfUp(totalDiscount.getValue(), 2));
			dsStatistics.add(categoryDiscount);
			categoryDiscount.setValue(AppUtils.roundHalfUp(categoryDiscount.getValue(), 2));
			dsStatistics.add(tax2);
			tax2.setValue(AppUtils.roundHalfUp(tax2.getValue(), 2));
			dsStatistics.add(serviceFee2);
			dsStatistics.add(tableware2);
			dsStatistics.add(delivery2);
			dsStatistics.add(tipsStat2);   //小费
			refundOrders.setValue(AppUtils.roundHalfUp(refundOrders.getValue(), 2));
			dsStatistics.add(refundOrders); //退款
			// Net is gross minus refunds and is inserted first in the order list.
			netAmount.setValue(AppUtils.roundHalfUp(grossAmount.getValue() - refundOrders.getValue(), 2)); //当天收入
			dsStatistics.add(0, netAmount);

			memberPayDiscount.setValue(AppUtils.roundHalfUp(memberPayDiscount.getValue(), 2));
			serviceFees.add(memberPayDiscount);
			otherDiscount.setValue(AppUtils.roundHalfUp(otherDiscount.getValue(), 2));
			serviceFees.add(otherDiscount);
			vipDiscount.setValue(AppUtils.roundHalfUp(vipDiscount.getValue(), 2));
			serviceFees.add(vipDiscount);
			bargainSingle.setValue(AppUtils.roundHalfUp(bargainSingle.getValue(), 2));
			serviceFees.add(bargainSingle);
			giftDiscount.setValue(AppUtils.roundHalfUp(giftDiscount.getValue(), 2));
			serviceFees.add(giftDiscount);
			serviceNewDiscount.setValue(AppUtils.roundHalfUp(serviceNewDiscount.getValue(), 2));
			serviceFees.add(serviceNewDiscount);
			singleDiscount.setValue(AppUtils.roundHalfUp(singleDiscount.getValue(), 2));
			serviceFees.add(singleDiscount);
			orderDiscount.setValue(AppUtils.roundHalfUp(orderDiscount.getValue(), 2));
			serviceFees.add(orderDiscount);
			giftSingle.setValue(AppUtils.roundHalfUp(giftSingle.getValue(), 2));
			serviceFees.add(giftSingle);
			baLing.setValue(AppUtils.roundHalfUp(baLing.getValue(), 2)); //取整
			serviceFees.add(baLing);

			//处理滴滴
			if (member.getValue() > 0) {
				member.setValue(AppUtils.roundHalfUp(member.getValue(), 2)); //滴滴会员
				serviceFees.add(member);
			}
			if (otherMember.getValue() > 0) {
				otherMember.setValue(AppUtils.roundHalfUp(otherMember.getValue(), 2)); //滴滴其他
				serviceFees.add(otherMember);
			}

			// The offer total adds every row except rounding (type 4), which is subtracted.
			for (DsStatistics statistics : serviceFees) {
				if (statistics.getType() == 4) {
					serviceNetAmount.setValue(AppUtils.roundHalfUp(serviceNetAmount.getValue() - statistics.getValue(), 2));
				} else {
					serviceNetAmount.setValue(AppUtils.roundHalfUp(serviceNetAmount.getValue() + statistics.getValue(), 2));
				}
			}
			serviceFees.add(0, serviceNetAmount); //优惠总额

			operationStatus.setOrderOperation(dsStatistics); //订单经营
			operationStatus.setOfferDetails(serviceFees);   //优惠明细
			dailySettlementDto.setOperationStatus(operationStatus);

			//分类销售统计
			dailySettlementDto.setCategoryStatistics(buildCategoryStatistics(orderDtoList));

			//计算平均统计
			AverageStatistics averageStatistics = new AverageStatistics();
			// Types 1, 3, 4 and 5 are the checkout, category discount, gross and refund rows; the
			// category statistics are built just before this step from the same orders.
			DsStatistics statistics = findStatisticsByType(dailySettlementDto.getOperationStatus().getOrderOperation(), 1);
			DsStatistics dzdd = findStatisticsByType(dailySettlementDto.getOperationStatus().getOrderOperation(), 3);
			DsStatistics totalSale = findStatisticsByType(dailySettlementDto.getOperationStatus().getOrderOperation(), 4);
			DsStatistics refundOrderStatistic = findStatisticsByType(dailySettlementDto.getOperationStatus().getOrderOperation(), 5);
			if (statistics != null) {
				averageStatistics.setCheckoutOrders((int) statistics.getCompatCount());
			}
			if (refundOrderStatistic != null) {
				averageStatistics.setNumberOfReturnOrders((int) refundOrderStatistic.getCompatCount());
			}
			// The average spend is gross divided by checkout count, only when both are positive:
			// 500 over 20 orders is 25.00.
			if (totalSale != null && totalSale.getValue() > 0) {
				if (statistics != null && statistics.getCompatCount() > 0) {
					averageStatistics.setSingleConsumption(AppUtils.roundHalfUp(totalSale.getValue() / statistics.getCompatCount(), 2));
				}
			}
			double totalD = 0;
			for (DsStatistics ta : dailySettlementDto.getOperationStatus().getOfferDetails()) {
				if (ta.getType() != 0) {
					totalD = totalD + ta.getValue();
				}
			}
			// The discount rate is the sum of offer rows other than the total, divided by checkout
			// minus category discount, to four places: 50 over 600 - 100 gives 0.1.
			if (statistics != null && dzdd != null && totalD > 0) {
				averageStatistics.setDiscountRate(AppUtils.roundHalfUp(totalD / (statistics.getValue() - dzdd.getValue()), 4));
			}
			dailySettlementDto.setAverageStatistics(averageStatistics);

			//分析点单来源 退单来源
			OrderSourceAnalyzer analyzer = new OrderSourceAnalyzer();
			// Order and refund sources are analysed over the full order list.
			dailySettlementDto.setOrderSource(analyzer.analyzeOrderSource(orderDtoList));
			dailySettlementDto.setRefundOrderSource(analyzer.analyzeRefundOrderSource(orderDtoList));

			// The order total adds checkout and return counts; the price total is the day's
			// income, and upload status 0 marks the record as not yet uploaded.
			int orderTotal = dailySettlementDto.getAverageStatistics().getCheckoutOrders() + dailySettlementDto.getAverageStatistics().getNumberOfReturnOrders();
			dailySettlementDto.setOrderTotal(orderTotal);
			dailySettlementDto.setPriceTotal(dailySettlementDto.getIncomeOverview().getTodayIncome());
			dailySettlementDto.setUploadStatus(0);
		}
		return dailySettlementDto;
	}

    /**
     * 填充订单变量
     *
     * @param content 小票内容
     * @param order   订单
     * @param isScan  是否为扫码点单
     */
    public static String fillOrderVariables(
            Context context,
            HardwareDto hardware,
            OrderDto order,
            ScanTakeAwayOrderDto scanTakeAwayOrderDto,
            String content,
            boolean isScan,
            BillFormatDto billFormat,
            boolean isShowLargeFont) {
        // Fills order, shop and takeaway placeholders in turn. Each is "{localized title}", tested
        // against the original content and replaced everywhere in the working copy, so a value
        // containing another placeholder text is not filled again.
        StringBuilder fillContent = new StringBuilder(content);
        // 订单信息
        for (VariableOrderInfoEnum item : VariableOrderInfoEnum.values()) {
            String variable = FormatUtils.newBuilderString("{").append(context.getResources().getString
                    (item.getTitle())).append("}").toString();
            if (content.contains(variable)) {
                String replace = fillContent.toString();
                int orderType = item.getType();
                String sourceContent = "";

                if (order != null) {
                    // The DAO session is attached so greenDAO can lazily load the order's related
                    // data, such as the anti-settlement list read next.
                    order.__setDaoSession(BaseDao.getDaoSession());
                }
                List<AntiSettlement> antiSettlements = order == null ? new ArrayList<AntiSettlement>() :
                        order.getAntiSettlements();
                // Scanned values are used only when isScan is set and a takeaway record is
                // present; isScan without a record leaves most order fields blank.
                boolean isScanOrder = isScan && scanTakeAwayOrderDto != null;

                StringBuilder sb = new StringBuilder();
                double productCountTotal = 0;

                switch (orderType) {
                    case 1:
                        // 桌号
                        if (isScanOrder) {
                            sourceContent = scanTakeAwayOrderDto.getOrderTable();
                        } else if (!isScan && order != null && null != order.getOrderTable()) {
                            sourceContent = order.getOrderTable();
                        }

                        // The table line is written as "label:value" only when a table number
                        // exists, so templates do not print an empty table label.
                        if (AppUtils.isNotEmpty(sourceContent)) {
                            sb.append(context.getResources().getString(R.string.table_num));
                            sb.append(":");
                            sb.append(sourceContent);
                        }
                        break;
                    case 2:
                        // 订单号
                        if (isScanOrder) {
                            sourceContent = scanTakeAwayOrderDto.getOrderNumber();
                        } else if (!isScan && order != null) {
                            sourceContent = order.getOrderNumber();
                        }
                        sb.append(sourceContent);
                        break;
                    case 3:
                        // 流水号
                        if (isScanOrder) {
                            // Scanned orders use the delivery order number; other orders fall back
                            // to the order number, the same as the order number placeholder.
                            sourceContent = scanTakeAwayOrderDto.getDeliveryOrderNumber();
                        } else if (!isScan && order != null) {
                            sourceContent = order.getOrderNumber();
                        }
                        sb.append(sourceContent);
                        break;
                    case 4:
                        // 点单员
                        if (order != null) {
                            sourceContent = order.getUserName();
                        }
                        sb.append(sourceContent);
                        break;
                    case 5:
                        // 取消订单人
                        if (antiSettlements != null && antiSettlements.size() > 0) {
                            // The cancel placeholders read the last entry of the anti-settlement
                            // list through FormatUtils.lastItem.
                            AntiSettlement antiLastSettlement = (AntiSettlement) FormatUtils.lastItem(antiSettlements, 1);
                            sb.append(antiLastSettlement.getUserName());
                        }
                        break;
                    case 6:
                        // 买单员
                        if (order != null) {
                            sourceContent = order.getUserName();
                        }
                        sb.append(sourceContent);
                        break;
                    case 7:
                        // 点单设备
                        if (order != null) {
                            sourceContent = order.getDeviceName();
                        }
                        sb.append(sourceContent);
                        break;
                    case 8:
                        // 点单时间
                        long createTime = 0;
                        if (isScanOrder) {
                            createTime = scanTakeAwayOrderDto.getCreateTime();
                        } else if (!isScan && order != null) {
                            createTime = order.getCreateTime();
                        }
                        // The order time is only formatted when an order is given, even for
                        // scanned orders whose time came from the takeaway record.
                        if (order != null) {
                            sourceContent = PosHelper.formatTimeByResource(createTime);
                        }
                        sb.append(sourceContent);
                        break;
                    case 9:
                        // 取消订单时间
                        if (antiSettlements != null && antiSettlements.size() > 0) {
                            AntiSettlement antiLastSettlement = (AntiSettlement) FormatUtils.lastItem(antiSettlements, 1);
                            sb.append(PosHelper.formatTimeByResource(antiLastSettlement.getCreateTime()));
                        }
                        break;
                    case 10:
                        // 打印时间
                        if (order != null) {
                            sb.append(PosHelper.formatTimeByResource(System.currentTimeMillis()));
                        }
                        break;
                    case 11:
                        // 订单金额
                        double total = 0;
                        if (isScanOrder) {
                            total = scanTakeAwayOrderDto.getSettlementSum();
                        } else if (!isScan && order != null) {
                            total = order.getSettlementSum();
                        }
                        sb.append(PosHelper.formatAmount(total, false));
                        break;
                    case 12:
                        // 实收
                        double money = 0;
                        if (isScanOrder) {
                            money = scanTakeAwayOrderDto.getSettlementSum();
                        } else if (!isScan && order != null) {
                            money = order.getActualSum();
                        }
                        sb.append(PosHelper.formatAmount(money, false));
                        break;
                    case 13:
                        // 找零
                        if (order != null) {
                            sourceContent = PosHelper.formatAmount(order.getChangeSum(), false);
                        }
                        sb.append(sourceContent);
                        break;
                    case 14:
                        // 商品数（合计）
                        if (isScanOrder) {
                            for (Product product : scanTakeAwayOrderDto.getProducts()) {
                                productCountTotal = ExtUtilKt.add(productCountTotal, product.getFinalCount());
                            }
                        } else if (!isScan && order != null) {
                            // With refunded lines shown, only lines with a positive count are
                            // summed; the total is truncated to int, so 2.5 plus 1 prints 3.
                            if (billFormat.getIsShowRefundedProduct() == 1) {
                                // 如果显示已退菜品，单独统计未退菜品数量
                                for (Product product : order.getProducts()) {
                                    if (product.getCompatCount() > 0) {
                                        productCountTotal = ExtUtilKt.add(productCountTotal, product.getDisplayCount());
                                    }
                                }
                            } else {
                                for (Product product : order.getProducts()) {
                                    productCountTotal = ExtUtilKt.add(productCountTotal, product.getDisplayCount());
                                }
                            }
                        }
                        sb.append((int) productCountTotal);
                        break;
                    case 15:
                        // 商品合计(赠送不统计)
                        double price;
                        double productPriceTotal = 0;
                        if (isScanOrder) {
                            for (Product product : scanTakeAwayOrderDto.getProducts()) {
                                // 已退单品不算入小计
                                if (product.getCompatCount() > 0) {
                                    price = ExtUtilKt.multiply(product.getFinalPrice(), product.getCompatCount());
                                    productPriceTotal = ExtUtilKt.add(productPriceTotal, price);
                                }
                            }
                        } else if (!isScan && order != null) {
                            if (billFormat.getIsShowRefundedProduct() == 1) {
                                // 如果显示已退菜品，单独统计未退菜品合计
                                for (Product product : order.getProducts()) {
                                    if (product.getCompatCount() > 0) {
                                        // The goods total leaves out gift lines and adds the
                                        // takeaway fee per item: a line priced 20 with fee 2 and
                                        // final count 3 adds 66.
                                        double productPrice = getProductPriceWithTakeaway(order, product);
                                        if (product.getIsGive() != 1) {
                                            price = ExtUtilKt.multiply(productPrice, product.getFinalCount());
                                            productPriceTotal = ExtUtilKt.add(productPriceTotal, price);
                                        }
                                    }
                                }
                            } else {
                                for (Product product : order.getProducts()) {
                                    double productPrice = getProductPriceWithTakeaway(order, product);
                                    if (product.getIsGive() != 1) {
                                        price = ExtUtilKt.multiply(productPrice, product.getFinalCount());
                                        productPriceTotal = ExtUtilKt.add(productPriceTotal, price);
                                    }
                                }
                            }
                        }
                        sb.append(PosHelper.formatAmount(productPriceTotal, false));
                        break;
                    case 16:
                        // 备注
                        if (isScanOrder) {
                            if (AppUtils.isNotEmpty(scanTakeAwayOrderDto.getRemarks())) {
                                sourceContent = scanTakeAwayOrderDto.getRemarks();
                            }
                        } else if (!isScan && order != null) {
                            if (AppUtils.isNotEmpty(order.getRemarks())) {
                                sourceContent = order.getRemarks();
                            }
                        }
                        sb.append(sourceContent);
                        break;
                    case 17:
                        // 点单设备
                        if (null != hardware) {
                            sb.append(hardware.getName());
                        }
                        break;
                    case 18:
                        // 出货换购小计
                        double returnPrice;
                        double commonTotal = 0;
                        if (isScanOrder) {
                            for (Product x : scanTakeAwayOrderDto.getProducts()) {
                                returnPrice = ProductExtensionKt.getItemPrice(x);
                                // The exchange subtotal is item price times settlement count for
                                // each line; non-scanned orders skip lines whose count is not
                                // positive.
                                commonTotal += x.getSettlementCount() * returnPrice;
                            }
                        } else if (!isScan && order != null) {
                            // 排除被退的菜品
                            for (Product x : order.getProducts()) {
                                if (x.getCompatCount() > 0) {
                                    returnPrice = ProductExtensionKt.getItemPrice(x);
                                    commonTotal += x.getSettlementCount() * returnPrice;
                                }
                            }
                        }
                        sb.append(PosHelper.formatAmount(commonTotal, false));
                        break;
                    case 19:
                        // 桌台
                        if (order != null) {
                            sourceContent = order.getTableName();
                        }
                        if (!TextUtils.isEmpty(sourceContent)) {
                            sb.append(context.getResources().getString(R.string.table));
                            sb.append(":");
                            sb.append(sourceContent);
                        }
                        break;
                    case 20:
                        // 就餐人数
                        int tableNumberOfPeople = 0;
                        if (order != null) {
                            tableNumberOfPeople = order.getTableNumberOfPeople();
                        }
                        if (tableNumberOfPeople != 0) {
                            sb.append(context.getResources().getString(R.string.dining_people_num));
                            sb.append(":");
                            sb.append(tableNumberOfPeople);
                        }
                        break;
                    case 21:
                        // 抹零
                        if (order != null) {
                            sourceContent = PosHelper.formatAmount(order.getRounding(), false);
                        }
                        sb.append(sourceContent);
                        break;
                    case 22:
                        // 服务费
                        if (isScanOrder && !scanTakeAwayOrderDto.isComingTakeAwayOrder() || !isScan) {
                            double serviceFee = 0.0;
                            // 对拆分后的账单，需要额外计算服务费
                            if (null != order && order.getParentId() != null && AppUtils.isNotEmpty(order.getPayments())) {
                                List<Payment> tipPayments = CollectionsKt.filter(order.getPayments(), TipsPaymentPredicate.INSTANCE);
                                if (AppUtils.isNotEmpty(tipPayments)) {
                                    serviceFee += CollectionsKt.sumByDouble(tipPayments, Payment::getValue);
                                }
                            }
                            if (order != null && null != order.getOrderTips()) {
                                for (Tip next : order.getOrderTips()) {
                                    serviceFee += next.getTipAmount();
                                }
                            }
                            sb.append(PosHelper.formatAmount(serviceFee, false));
                        }
                        break;
                    case 23:
                        // 会员账户余额
                        if (order != null && order.getVipSettlementRes() != null) {
                            Double surplusCashGive1 = order.getVipSettlementRes().getSurplusGiveCash();
                            Double surplusCash1 = order.getVipSettlementRes().getSurplusPrincipal();
                            double balanceTotal = 0;
                            // The balance adds the gift and principal remainders, treating a
                            // missing part as 0.
                            if (surplusCashGive1 != null) {
                                balanceTotal += surplusCashGive1;
                            }
                            if (surplusCash1 != null) {
                                balanceTotal = balanceTotal + surplusCash1;
                            }
                            sb.append(PosHelper.formatAmount(balanceTotal, false));
                        }
                        break;
                    case 24:
                        // 会员账户积分
                        if (order != null && order.getVipSettlementRes() != null) {
                            Double surplusPoint1 = order.getVipSettlementRes().getSurplusPoint();
                            sb.append(surplusPoint1 == null ? 0 : surplusPoint1.intValue());
                        }
                        break;
                    case 25:
                        // 分单名
                        if (order != null && (billFormat.getBillType() == 3 || billFormat.getBillType() == 4)) {
                            // The split name prints only for bill types 3 and 4, and then only in
                            // large-font mode or for order type 3.
                            if (isShowLargeFont || order.getOrderType() == 3) {
                                sb.append(context.getResources().getString(R.string.split_name_bill_print));
                                sb.append(":");
                                sb.append(order.getSplitName());
                            }
                        }
                        break;
                    case 26:
                        // 商品金额
                        if (isScanOrder && !scanTakeAwayOrderDto.isComingTakeAwayOrder() || !isScan) {
                            sb.append(AppHelper.getStringById(R.string.amount_column));
                        }
                        break;
                    default:
                        break;
                }

                String result = replace.replace(variable, sb.toString());
                // 清除以前的字符串缓存
                fillContent.setLength(0);
                fillContent.append(result);
            }
        }

        // 店铺信息
        for (VariableShopInfoEnum item : VariableShopInfoEnum.values()) {
            // Shop placeholders read the session shop; postcode and RFC print as "label:value"
            // only when set.
            String variable = FormatUtils.newBuilderString("{").append(context.getResources().getString
                    (item.getTitle())).append("}").toString();
            if (content.contains(variable)) {
                String replace = fillContent.toString();
                int orderType = item.getType();
                StringBuilder sb = new StringBuilder();
                switch (orderType) {
                    case 1:
                        // 商铺名称
                        sb.append(SessionState.getShop().getName());
                        break;
                    case 2:
                        // 电话
                        sb.append(SessionState.getShop().getShopTel());
                        break;
                    case 3:
                        // 地址
                        sb.append(SessionState.getShop().getAddress());
                        break;
                    case 4:
                        // 店铺备注
                        sb.append(SessionState.getShop().getTicketRemark());
                        break;
                    case 5:
                        if (null != order) {
                            String shopNames = order.getShopName();
                            if (AppUtils.isNotEmpty(shopNames)) {
                                sb.append(shopNames);
                            }
                        }
                        break;
                    case 6:
                        // 邮编
                        if (AppUtils.isNotEmpty(SessionState.getShop().getPostcode())) {
                            sb.append(AppHelper.getStringById(R.string.zip_code_title));
                            sb.append(":");
                            sb.append(SessionState.getShop().getPostcode());
                        }
                        break;
                    case 7:
                        // RFC
                        if (AppUtils.isNotEmpty(SessionState.getShop().getRfc())) {
                            sb.append(AppHelper.getStringById(R.string.rfc_title));
                            sb.append(":");
                            sb.append(SessionState.getShop().getRfc());
                        }
                        break;
                    default:
                        break;
                }
                String result = replace.replace(variable, sb.toString());
                // 清除以前的字符串缓存
                fillContent.setLength(0);
                fillContent.append(result);
            }
        }

        // 是否是外卖
        if (scanTakeAwayOrderDto != null) {
            // Takeaway placeholders are filled only when a takeaway record was passed.
            for (VariableTakeAwayInfoEnum item : VariableTakeAwayInfoEnum.values()) {
                String variable = FormatUtils.newBuilderString("{").append(context.getResources().getString
                        (item.getTitle())).append("}").toString();
                if (content.contains(variable)) {
                    String replace = fillContent.toString();
                    int orderType = item.getType();
                    StringBuilder sb = new StringBuilder();
                    List<TakeAwayOrderRiderStatusDto> riderStatus =
                            scanTakeAwayOrderDto.getTakeAwayOrderRiderStatusDtos();
                    TakeAwayOrderRiderStatusDto rider = null;
                    if (riderStatus != null && !riderStatus.isEmpty()) {
                        // A single rider entry is used directly; several are sorted on a copy with
                        // RiderStatusTimeComparator and the first is taken, leaving the record's
                        // list in its order.
                        if (riderStatus.size() == 1) {
                            rider = riderStatus.get(0);
                        } else {
                            List<TakeAwayOrderRiderStatusDto> list = new ArrayList<>();
                            list.addAll(riderStatus);
                            if (list.size() > 1) {
                                CollectionsKt.sortWith(list, new RiderStatusTimeComparator<>());
                            }
                            rider = list.get(0);
                        }
                    }

                    // When the takeaway record has no rider, the order's own rider list is used,
                    // sorted the same way with TakeAwayStatusTimeComparator.
                    if (rider == null && null != order) {
                        List<TakeAwayOrderRiderStatusDto> riderStatus1 = order.getTakeAwayOrderRiderStatus();
                        if (riderStatus1 != null && !riderStatus1.isEmpty()) {
                            if (riderStatus1.size() == 1) {
                                rider = riderStatus1.get(0);
                            } else {
                                List<TakeAwayOrderRiderStatusDto> list = new ArrayList<>();
                                list.addAll(riderStatus1);
                                if (list.size() > 1) {
                                    CollectionsKt.sortWith(list, new TakeAwayStatusTimeComparator<>());
                                }
                                rider = list.get(0);
                            }
                        }
                    }

                    switch (orderType) {
                        case 1:
                            // 外卖单号
                            sb.append("#");
                            sb.append(scanTakeAwayOrderDto.getDeliveryOrderNumber());
                            break;
                        case 2:
                            // 三方单号
                            if (AppUtils.isNotEmpty(scanTakeAwayOrderDto.getExternalId())) {
                                sb.append(scanTakeAwayOrderDto.getExternalId());
                            } else {
                                sb.append(scanTakeAwayOrderDto.getOrderNumber());
                            }
                            break;
                        case 3:
                            // 订单来源
                            String handler = SourceEnum.getSourceNameByChannelType(scanTakeAwayOrderDto.getChannelType());
                            // An unknown channel type falls back to the uber string resource as
                            // the source name.
                            sb.append(AppUtils.isNotEmpty(handler) ? handler : AppHelper.getStringById(R.string.uber));
                            break;
                        case 4:
                            // 客户姓名
                            sb.append(AppHelper.getStringById(R.string.take_away_customer_name));
                            sb.append(":");
                            sb.append(scanTakeAwayOrderDto.getCustomerName());
                            break;
                        case 5:
                            // 客户电话
                            sb.append(AppHelper.getStringById(R.string.activity_setting_bill_format_edit_variable_take_away_info_customer_tel));
                            sb.append(":");
                            sb.append(scanTakeAwayOrderDto.getPhoneNumber());
                            break;
                        case 6:
                            // 外卖配送地址
                            if (!scanTakeAwayOrderDto.isComingTakeAwayOrder()) {
                                sb.append(AppHelper.getStringById(R.string.take_away_delivery_address));
                                sb.append(":");
                                sb.append(scanTakeAwayOrderDto.getAddress());
                            }
                            break;
                        case 7:
                            // 配送员
                            sb.append(rider == null ? "" : rider.getRiderName());
                            break;
                        case 8:
                            // 配送员电话
                            sb.append(rider == null ? "" : rider.getRiderPhone());
                            break;
                        case 9:
                            // 外卖预计送达时间
                            if (scanTakeAwayOrderDto.getExpectedArrivedTime() > 0 && !scanTakeAwayOrderDto.isComingTakeAwayOrder()) {
                                sb.append(AppHelper.getStringById(R.string.take_away_delivery_time_title));
                                sb.append(PosHelper.formatTimeByResource(scanTakeAwayOrderDto.getExpectedArrivedTime()));
                            }
                            break;
                        case 10:
                            // 订单类型
                            sb.append(
                                    scanTakeAwayOrderDto.getDeliveryType() == 1 ? AppHelper.getStringById(R.string.uber_type_planned) :
                                            AppHelper.getStringById(R.string.take_away_now_customer)
                            );
                            break;
                        case 11:
                            // 外卖费用
                            sb.append(PosHelper.formatAmount(scanTakeAwayOrderDto.getDeliveryFee().doubleValue(), false));
                            break;
                        case 12:
                            // 餐具数量
                            sb.append(scanTakeAwayOrderDto.formatQuantityOfTableware());
                            break;
                        default:
                            break;
                    }
                    String result = replace.replace(variable, sb.toString());
                    // 清除以前的字符串缓存
                    fillContent.setLength(0);
                    fillContent.append(result);
                }
            }
        }

        return fillContent.toString();
    }

    public static DailySettlementDto dailySettlement(long startTime, List<OrderDto> orders,
                                                     List<CashPaymentRecordDto> cashPaymentRecordDtos,
                                                     List<VipStatementDto> vipStatements,
                                                     List<Payment> payList, List<VipCreditSettlementDto>
                                                             vipCreditSettlementDtoList) {
        // The range ends exactly one calendar day after the start: a start at 09:00 on one day
        // gives an end at 09:00 the next.
        Date todayEndDate = DateUtils.addDays(new Date(startTime), 1);
        return buildDailySettlement(startTime,
                todayEndDate.getTime(),
                orders,
                cashPaymentRecordDtos,
                vipStatements,
                payList,
                vipCreditSettlementDtoList);
    }

    /**
     * 前端根据支付方式显示多币种时填充小票变量
     */
    public static String fillPaymentVariables(Context context, Payment payment, String content) {
        // Fills the payment name and price placeholders; a foreign-currency payment prints the
        // foreign amount, the local value and the currency unit through the
        // multi_payment_price_tips format.
        StringBuilder fillContent = new StringBuilder(content);
        for (VariablePaymentEnum item : VariablePaymentEnum.values()) {
            String variable = FormatUtils.newBuilderString("{").append(context.getResources().getString
                (item.getTitle())).append("}").toString();
            if (content.contains(variable)) {
                String replace = fillContent.toString();
                int orderType = item.getType();

                StringBuilder sb = new StringBuilder();
                switch (orderType) {
                    case 1:
                        // 支付方式,大:小票
                        sb.append(payment.getName());
                        break;
                    case 2:
                        // 支付价格,大小票
                        if (payment.isForeignCurrency()) {
                            sb.append(String.format(AppHelper.getStringById(R.string.multi_payment_price_tips),
                                PosHelper.formatAmount(payment.getCurrencyAmount().doubleValue(), false),
                                PosHelper.formatAmount(payment.getValue(), false),
                                LanguageCountry.currencyUnitName()));
                        } else {
                            sb.append(PosHelper.formatAmount(payment.getValue(), false));
                        }
                        break;
                }

                String result = replace.replace(variable, sb.toString());
                // 清除以前的字符串缓存
                fillContent.setLength(0);
                fillContent.append(result);
            }
        }

        return fillContent.toString();
    }

    /**
     * 正单退款详单打印
     */
    public static void addRefundPrintTasks(String title, String refundPackageId, OrderDto order, ScanTakeAwayOrderDto refundOrder, Bill bill, boolean isTakeAwayOrder) {
        // Queues copies of a refund receipt holding only the refunded lines matched by id; nothing
        // is queued when no line qualifies.
        List<Product> products = new ArrayList<>();
        int copyCount = bill.getCount();
        //如果是正单详单退款
        if(!isTakeAwayOrder) {
            List<Product> orderProducts = order.getProducts();
            if (AppUtils.isNotEmpty(orderProducts)) {
                for (Product item : orderProducts) {
                    Product product = JsonUtil.deepCopyByClass(item, Product.class);
                    if (product.getCategoryId().equals("0")) {
                        // A refunded package adds its matching children with count equal to child
                        // count times the package's refund quantity: a child of count 3 in a
                        // package refunded twice prints 6.
                        if (product.getCompatRefundQuantity() > 0) {
                            List<Product> packageProducts = new ArrayList<>();
                            for (Product _product : product.getProducts()) {
                                //如果是包裹子商品则需要打印子商品退菜
                                if (_product.isCommodity() || containsId(refundPackageId, _product.getId())) {
                                    Product addProduct = JsonUtil.deepCopyByClass(_product, Product.class);
                                    double quantity = _product.getCompatCount() * product.getCompatRefundQuantity();
                                    addProduct.setCompatCount(quantity);
                                    addProduct.setCompatRefundQuantity(0);
                                    packageProducts.add(addProduct);
                                }
                            }
                            if (!packageProducts.isEmpty()) {
                                products.addAll(packageProducts);
                            }
                        }
                    } else {
                        //单品和套餐可单选退菜
                        if (product.isCommodity() || containsId(refundPackageId, product.getId())) {
                            if (product.getCompatRefundQuantity() > 0) {
                                // A single line prints its refund quantity as its count, with the
                                // refund quantity cleared so it is not shown twice.
                                product.setCompatCount(item.getCompatRefundQuantity());
                                product.setCompatRefundQuantity(0);
                                products.add(product);
                            }
                        }
                    }
                }
            }

            int printed = 0;
            // Each copy is a fresh deep copy of the order, but all copies share the same products
            // list.
            while (printed < copyCount && products.size() > 0) {
                printed++;
                OrderDto item = JsonUtil.deepCopyByClass(order, OrderDto.class);
                item.setProducts(products);
                BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(title, item, refundOrder, bill.getType()));
            }
        }
        else{
            for (Product product : refundOrder.getProducts()) {
                //如果是套餐
                if (product.getCategoryId().equals("0")) {
                    if(product.getProducts()!=null) {
                        for (Product item : product.getProducts()) {
                            //如果商品再退货包裹中,才打印
                            if (containsId(refundPackageId, item.getId()) && item.getCompatRefundQuantity() > 0) {
                                Product refundProduct = item.clone();
                                double quantity = refundProduct.getCompatCount() * product.getCompatCount();
                                refundProduct.setCompatCount(quantity);
                                products.add(refundProduct);
                            }
                        }
                    }
                } else {
                    if (containsId(refundPackageId, product.getId()) && product.getCompatRefundQuantity() > 0) {
                        products.add(product);
                    }
                }
            }

            int printed = 0;
            while (printed < copyCount && products.size() > 0) {
                printed++;
                ScanTakeAwayOrderDto refundOrder2 = JsonUtil.deepCopyByClass(refundOrder, ScanTakeAwayOrderDto.class);
                refundOrder2.setProducts(products);
                BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(title, order, refundOrder2, bill.getType()));
            }
        }
    }

    /**
     * 包裹还原为子商品，子商品数量计算公式：子商品数量=包裹数量*单个子商品的数量
     */
    public static void addPrintTasks(String title, String refundPackageId, OrderDto order, ScanTakeAwayOrderDto refundOrder, Bill bill, int paymentWaySettleType, boolean isTakeAwayOrder) {
        // Builds one product list and queues copies of it. Takeaway records expand packages into
        // children at child count times package count and print every line without id matching.
        List<Product> products = new ArrayList<>();
        int copyCount = bill.getCount();
        if (isTakeAwayOrder) {
            for (Product product : refundOrder.getProducts()) {
                //如果是套餐
                if (product.getCategoryId().equals("0")) {
                    if(product.getProducts()!=null) {
                        for (Product item : product.getProducts()) {
                            Product refundProduct = item.clone();
                            double quantity = refundProduct.getCompatCount() * product.getCompatCount();
                            refundProduct.setCompatCount(quantity);
                            products.add(refundProduct);

                        }
                    }
                } else {
                    products.add(product);
                }
            }

            int printed = 0;
            while (printed < copyCount && products.size() > 0) {
                printed++;
                ScanTakeAwayOrderDto refundOrder2 = JsonUtil.deepCopyByClass(refundOrder, ScanTakeAwayOrderDto.class);
                refundOrder2.setProducts(products);
                BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(title, order, refundOrder2, bill.getType()));
            }
        } else {
            // orderMode 4 prints every line with a refund quantity as a negative count: a line
            // with 2 refunded prints -2.
            if (paymentWaySettleType == 4) {
                List<Product> list = order.getProducts();
                if (AppUtils.isNotEmpty(list)) {
                    for (Product item : list) {
                        if (item.getCompatRefundQuantity() > 0) {
                            Product product = JsonUtil.deepCopyByClass(item, Product.class);
                            product.setCompatCount(-item.getCompatRefundQuantity());
                            product.setCompatRefundQuantity(0);
                            products.add(product);
                        }
                    }
                }
            } else {
                //提前获取打印模板的设置
                int billType = bill.getType();
                // The first bill format for this bill type and the current shop decides whether
                // packages print as their children or as one line.
                QueryBuilder queryBuilder = BaseDao.getDaoSession().getBillFormatDtoDao().queryBuilder();
                WhereCondition billTypeCondition = BillFormatDtoDao.Properties.BillType.eq(billType);
                WhereCondition[] moreConditions = {BillFormatDtoDao.Properties.ShopId.eq(SessionState.getShop().getId())};
                queryBuilder.where(billTypeCondition, moreConditions);
                List billFormats = queryBuilder.list();
                BillFormatDto billFormat;
                if (billFormats.isEmpty()) {
                    billFormat = null;
                } else {
                    billFormat = (BillFormatDto) billFormats.get(0);
                }
                boolean doNotPrintPackageProduct = billFormat != null && billFormat.isDoNotPrintPacketName();
                for (Product _product : order.getProducts()) {
                    //如果是套餐
                    if (_product.getCategoryId().equals("0")) {
                        //如果选择包裹子商品不打印包裹名称时
                        if (doNotPrintPackageProduct) {
                            if (_product.getProducts() != null) {
                                for (Product product2 : _product.getProducts()) {
                                    //如果商品再退货包裹中,才打印
                                    if (product2.isCommodity() || containsId(refundPackageId, product2.getId())) {
                                        Product refundProduct = product2.clone();
                                        double quantity = refundProduct.getCompatCount() * _product.getCompatCount();
                                        refundProduct.setCompatCount(quantity);
                                        if (isPrintable(refundProduct)) {
                                            products.add(refundProduct);
                                        }
                                    }
                                }
                            }
                        }
                        //如果选择包裹名称就连同包裹中的子商品都不打印的时候
                        else {
                            if (countMatchedProducts(refundPackageId, _product.getProducts()) > 0) {
                                if (isPrintable(_product)) {
                                    products.add(_product);
                                }
                            }
                        }
                    } else {
                        // Single lines print when they are commodities, their id is listed, or
                        // they carry StoragePaths.splitProductIdKey, and isPrintable allows them.
                        if ((_product.isCommodity() || containsId(refundPackageId, _product.getId()) || _product
                                .getId().equals(StoragePaths.splitProductIdKey)) && isPrintable(_product)) {
                            products.add(_product);
                        }
                    }
                }
            }
            // Printing stops when no row matches by id; rows kept only because they are
            // commodities or the split key do not count in this test.
            if (countMatchedProducts(refundPackageId, products) <= 0) {
                return;
            }

            int printed = 0;
            while (printed < copyCount && products.size() > 0) {
                printed++;
                OrderDto item = JsonUtil.deepCopyByClass(order, OrderDto.class);
                item.setProducts(products);
                BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(title, item, refundOrder, bill.getType()));
            }
        }
    }

    /**
     * 用商品信息替换模板中的占位符
     */
    public static String fillProductPlaceholders(Context context, OrderDto orderInfo, Product product, String format, boolean isTakeAwayOrder, BillFormatDto billFormatInfo) {
        // Only the first 19 values of VariableOrderEntryInfoEnum are checked; each found
        // placeholder is replaced everywhere in the working copy.
        StringBuilder content = new StringBuilder(format);
        VariableOrderEntryInfoEnum[] values = VariableOrderEntryInfoEnum.values();
        for (int i = 0; i < 19; i++) {
            VariableOrderEntryInfoEnum value = values[i];
            String source = FormatUtils.newBuilderString("{").append(context.getResources().getString(value.getTitle())).append("}").toString();
            if (format.contains(source)) {
                String s = content.toString();
                //根据占位符类型 动态给s赋值
                StringBuilder replacement = new StringBuilder();
                switch (value.getType()) {
                    case 1:
                        StringBuilder sb = new StringBuilder();
                        // Third-party takeaway lines print their delivery name: internal products
                        // add the unmapped label when that setting is 1, external ones add their
                        // own name in parentheses.
                        if(orderInfo.isThirdTakeAwayOrder()){
                            //获取打印配置中,未映射商品备注
                            int isShowUnmappedProduct = billFormatInfo.getIsShowUnmappedProduct();
                            String unmappedDesc = "";
                            if(isShowUnmappedProduct == 1){
                                //需要拼接 (未映射)
                                unmappedDesc = FormatUtils.newBuilderString("(").append(AppHelper.getStringById(R.string.recopos_unmapped_product)).append(")").toString();
                            }
                            if(product.getProductType() == 0){
                                //内部商品, 前面需要拼接
                                sb.append(product.getDeliveryName() + unmappedDesc);
                            }else{
                                //外卖商品, 需要拼接
                                sb.append(product.getDeliveryName() + "(" + product.getName() + ")");
                            }

                        }else {
                            //是否暂不下单可添加标识
                            if (product.getIsOnHold() != 0 && (billFormatInfo.getBillType() == 1 || billFormatInfo.getBillType() == 2 || billFormatInfo.getBillType() == 7)) {
                                if (product.getIsOnHold() == 1) {
                                    sb.append("[");
                                    sb.append(context.getString(R.string.recopos_oc_order_on_hold_yes));
                                    sb.append("]");
                                } else if (product.getIsOnHold() == 2) {
                                    sb.append("[");
                                    sb.append(context.getString(R.string.recopos_oc_hold_order_confirm));
                                    sb.append("]");
                                }
                            }
                            sb.append(product.getName());
                            String productSpecName = product.getSpecNameOrUnitName();
                            if (AppUtils.isNotEmpty(productSpecName)) {
                                sb.append("/");
                                sb.append(productSpecName);
                            }
                            // 称重商品追加件数
                            if (CollectionsKt.contains(BillTypeFilter.reservedTypesB, billFormatInfo.getBillType()) && product.isWeightProduct()) {
                                sb.append(" x ");
                                sb.append(product.getCounting());
                            }

                        }
                        replacement.append(sb.toString());
                        break;
                    case 2:
                        replacement.append(product.getDesc());
                        break;
                    case 3:
                        // With refunded lines shown the item count string is used, otherwise the
                        // final count string.
                        replacement.append(billFormatInfo.getIsShowRefundedProduct() == 1 ?
                                product.getItemCountStr() : product.getFinalItemCountStr());
                        break;
                    case 4:
                        // Unit and original price are left blank for takeaway records, so those
                        // templates print no amounts.
                        if (!isTakeAwayOrder) {
                            replacement.append(PosHelper.formatAmount(getProductPriceWithTakeaway(orderInfo, product), false));
                        }
                        break;
                    case 5:
                        if (!isTakeAwayOrder) {
                            replacement.append(PosHelper.formatAmount(product.getPrice(), false));
                        }
                        break;
                    case 6:
                        replacement.append(PosHelper.joinLines(PosHelper.getDefaultOptionNamesWithQuantity(product.getSpecs())));
                        break;
                    case 7:
                        if (product.getIsTakeout() == 0x01) {
                            replacement.append(context.getResources().getString(R.string.recopos_take_away_small));
                        }
                        break;
                    case 8:
                        // The discount rate prints as "(-rate%)" only for in-store,
                        // non-third-party lines flagged as discounted with a positive rate.
                        if (!orderInfo.isThirdTakeAwayOrder() && !isTakeAwayOrder && product.getIsDiscount() == 1 && product.getDiscountRate() > 0) {
                            replacement.append("(-");
                            replacement.append(product.getDiscountRate());
                            replacement.append("%)");
                        }
                        break;
                    case 9:
                        replacement.append(product.getCategoryName());
                        break;
                    case 10:
                        if (!isTakeAwayOrder) {
                            double a = 0;
                            // The line total is the price with takeaway fee times the compat count
                            // when refunded lines are shown, otherwise times the settlement count:
                            // price 12 with count 3 prints 36.
                            if (billFormatInfo.getIsShowRefundedProduct() == 1) {
                                a = product.getCompatCount();
                            } else {
                                a = product.getSettlementCount();
                            }
                            replacement.append(PosHelper.formatAmount((getProductPriceWithTakeaway(orderInfo, product) * a), false));
                        }
                        break;
                    case 11:
                        String s1 = product.getRemarks();
                        if (AppUtils.isNotEmpty(s1)) {
                            replacement.append(s1);
                        }
                        break;
                    case 12:
                        String SecondName = product.getSecondName();
                        if (AppUtils.isNotEmpty(SecondName)) {
                            replacement.append(SecondName);
                        }
                        break;
                    case 13:
                        replacement.append(PosHelper.joinLines(PosHelper.getDefaultOptionPrices(product.getSpecs())));
                        break;
                    case 14:
                        // Option names are joined with "/" and no prefix, suffix or limit.
                        replacement.append(CollectionsKt.joinToString(PosHelper.getDefaultOptionNamesWithQuantity(product.getSpecs()), "/", "", "", -1, "", null));
                        break;
                    case 15:
                        replacement.append(CollectionsKt.joinToString(PosHelper.getDefaultOptionNamesWithCount(product.getSpecs()), "/", "", "", -1, "", null));
                        break;
                    case 16:
                        Specs defaultSpecInfo = PosHelper.getDefaultSpecs(product.getSpecs());
                        if (defaultSpecInfo != null && !StringsKt.isBlank(defaultSpecInfo.getSecondName())) {
                            replacement.append("/");
                            replacement.append(defaultSpecInfo.getSecondName());
                        }
                        break;
                    case 17:
                        replacement.append(product.getCode());
                        break;
                    case 18:
                        if (product.isCommodity()) {
                            replacement.append(product.getCommoditySpec());
                        }
                        break;

                    case 19:
                        replacement.append(" ");
                        break;
                }
                s = s.replace(source, replacement.toString());
                content.setLength(0);
                content.append(s);
            }
        }
        return content.toString();
    }

    /**
     * 拆单打印详单的占位符替换
     */
    public static String fillSplitOrderPlaceholders(Context context, OrderDto order, String format, BillFormatDto billFormatInfo) {
        // Fills the two split-order placeholders only for bill types 3 and 4: the vice-bill label
        // and the split percentage, such as "50.0%" when the percentage is a double.
        StringBuilder content = new StringBuilder(format);
        VariableSplitOrderInfoEnum[] values = VariableSplitOrderInfoEnum.values();
        for (int i = 0; i < 2; i++) {
            VariableSplitOrderInfoEnum value = values[i];
            String source = FormatUtils.newBuilderString("{").append(context.getResources().getString(value.getTitle())).append("}").toString();
            if (format.contains(source)) {
                String s = content.toString();
                //根据占位符类型 动态给s赋值
                StringBuilder sb = new StringBuilder();
                switch (value.getType()) {
                    case 1:
                        if (order != null && (billFormatInfo.getBillType() == 3 || billFormatInfo.getBillType() == 4)) {
                            sb.append(context.getString(R.string.recopos_split_order_vice_single));
                        }
                        break;
                    case 2:
                        if (order != null && (billFormatInfo.getBillType() == 3 || billFormatInfo.getBillType() == 4)) {
                            sb.append(order.getSplitPercentage());
                            sb.append("%");
                        }
                        break;
                }
                s = s.replace(source, sb.toString());
                content.setLength(0);
                content.append(s);
            }
        }
        return content.toString();
    }


    /**
     * 每个商品单独生成打印任务，包裹打印单个子商品
     */
    public static void addPrintTasksPerProduct(String title, String refundPackageId, OrderDto order, ScanTakeAwayOrderDto refundOrder, Bill bill, int paymentWaySettleType, boolean isTakeAwayOrder) {
        // Queues one task per product for every copy, so with copy count 2 and three lines six
        // tasks are queued.
        int copyCount = bill.getCount();

        for (int i = 0; i < copyCount; i++) {
            if (isTakeAwayOrder) {
                for (Product item : refundOrder.getProducts()) {
                    //如果是套餐
                    if (item.getCategoryId().equals("0")) {
                        // Takeaway packages print every child with count scaled by the package
                        // count, without id matching.
                        for (Product product : item.getProducts()) {
                            //套餐打印详单子商品
                            ScanTakeAwayOrderDto refundOrder2 = JsonUtil.deepCopyByClass(refundOrder, ScanTakeAwayOrderDto.class);
                            Product refundProduct = product.clone();
                            double quantity = product.getCompatCount() * item.getCompatCount();
                            refundProduct.setCompatCount(quantity);
                            refundOrder2.setProducts(Collections.singletonList(refundProduct));
                            BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(title, order, refundOrder2, bill.getType()));

                        }
                    } else {
                        ScanTakeAwayOrderDto refundOrder2 = JsonUtil.deepCopyByClass(refundOrder, ScanTakeAwayOrderDto.class);
                        refundOrder2.setProducts(Collections.singletonList(item));
                        BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(title, order, refundOrder2, bill.getType()));
                    }
                }
            } else {
                if (paymentWaySettleType == 4) {
                    for (Product item : order.getProducts()) {
                        //如果是套餐
                        if (item.getCategoryId().equals("0")) {
                            for (Product product : item.getProducts()) {
                                //如果商品再退货包裹中,才打印
                                if (product.isCommodity() || containsId(refundPackageId, product.getId())) {
                                    if (product.getCompatRefundQuantity() > 0) {
                                        OrderDto orderInfo = JsonUtil.deepCopyByClass(order, OrderDto.class);
                                        Product copyProduct = JsonUtil.deepCopyByClass(product, Product.class);
                                        // orderMode 4 prints matched children with refund quantity
                                        // as negative counts scaled by package count: 1 refunded
                                        // in a package of 2 prints -2.
                                        copyProduct.setCompatCount(-product.getCompatRefundQuantity() * item.getCompatCount());
                                        copyProduct.setCompatRefundQuantity(0.0);
                                        orderInfo.setProducts(Collections.singletonList(copyProduct));
                                        BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(title, orderInfo, refundOrder, bill.getType()));
                                    }
                                }
                            }
                        } else {
                            if (item.isCommodity() || containsId(refundPackageId, item.getId())) {
                                if (item.getCompatRefundQuantity() > 0) {
                                    OrderDto orderInfo = JsonUtil.deepCopyByClass(order, OrderDto.class);
                                    Product copyItem = JsonUtil.deepCopyByClass(item, Product.class);
                                    copyItem.setCompatCount(-item.getCompatRefundQuantity());
                                    copyItem.setCompatRefundQuantity(0.0);
                                    orderInfo.setProducts(Collections.singletonList(copyItem));
                                    BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(title, orderInfo, refundOrder, bill.getType()));
                                }
                            }
                        }
                    }
                } else {
                    for (Product item : order.getProducts()) {
                        //如果是套餐
                        if (item.getCategoryId().equals("0")) {
                            for (Product product : item.getProducts()) {
                                //套餐打印详单子商品
                                if (isPrintable(product)) {
                                    if (product.isCommodity() || containsId(refundPackageId, product.getId())) {
                                        OrderDto orderInfo = JsonUtil.deepCopyByClass(order, OrderDto.class);
                                        Product copyProduct = product.clone();
                                        double quantity = product.getCompatCount() * item.getCompatCount();
                                        copyProduct.setCompatCount(quantity);
                                        orderInfo.setProducts(Collections.singletonList(copyProduct));
                                        BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(title, orderInfo, refundOrder, bill.getType()));
                                    }
                                }
                            }
                        } else {
                            if (isPrintable(item)) {
                                if (item.isCommodity() || containsId(refundPackageId, item.getId())) {
                                    OrderDto orderInfo = JsonUtil.deepCopyByClass(order, OrderDto.class);
                                    orderInfo.setProducts(Collections.singletonList(item));
                                    BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(title, orderInfo, refundOrder, bill.getType()));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reduces a product in place to its default spec with only default options: plain options keep
     * their default ones and each option group is replaced by its first default child, retyped as
     * plain.
     */
    public static void flattenDefaultOptions(Product product) {
        if (product == null) {
            return;
        }
        // Groups are cleared even when the product has no specs.
        product.setGroups(null);
        List<Specs> specs = product.getSpecs();
        if (specs == null) {
            return;
        }

        Specs defaultSpec = PosHelper.getDefaultSpecs(specs);
        if (defaultSpec == null) {
            return;
        }

        List<Option> options = defaultSpec.getOption();
        if (options != null) {
            List<Option> flatOptions = new ArrayList<>();
            for (Option option : options) {
                if (option.getType() == 0 && option.getIsDefault() == 1) {
                    flatOptions.add(option);
                } else if (option.getType() == 1 && option.getOptions() != null) {
                    List<Option> childOptions = option.getOptions();
                    Option defaultOption = null;
                    if (childOptions != null) {
                        for (Option child : childOptions) {
                            if (child.getIsDefault() == 1) {
                                defaultOption = child;
                                break;
                            }
                        }
                    }

                    if (defaultOption != null) {
                        defaultOption.setType(0);
                        flatOptions.add(defaultOption);
                    }
                }
            }
            // The option list is cleared and refilled rather than replaced, so other holders of
            // that list see the flattened options.
            options.clear();
            options.addAll(flatOptions);
        }

        // The spec list keeps only the default spec, so specs other than the default are dropped
        // from the product.
        specs.clear();
        specs.add(defaultSpec);
    }

// Creates, inserts and dispatches print tasks for bills, orders and hardware.
// Members used here and declared in the other parts of this class:
//   public static OrderDto filterRefundedProducts(OrderDto order, BillFormatDto billFormat)
//   public static synchronized void dispatchBill(String hardwareName, String productIds, OrderDto order, ScanTakeAwayOrderDto takeAwayOrder, Bill bill, int mode, boolean takeAway)
//   public static void dispatchBills(String hardwareName, String productIds, OrderDto order, ScanTakeAwayOrderDto takeAwayOrder, List<Bill> bills, int mode, boolean takeAway)
//   public static PrintTask createPrintTask(String hardwareName, OrderDto order, ScanTakeAwayOrderDto takeAwayOrder, int mode)
//   public static void addPrintTasks(List<PrintTask> tasks, Product product, String productIds, OrderDto order, ScanTakeAwayOrderDto takeAwayOrder, Bill bill, String hardwareName, boolean takeAway)
//   public static boolean isAreaAllowed(OrderDto order, HardwareDto hardware)
    public static void createPrintTasksForBill(String name, String productIds, OrderDto order, ScanTakeAwayOrderDto takeAwayOrder, Bill bill, int mode, boolean isFees) {
        // Queues per-unit tasks for every copy. isFees takes dispatchBill's scanned-takeaway flag:
        // takeaway records print each matched line, weighted ones once and others once per whole
        // unit.
        for (int i = 0; i < bill.getCount(); i++) {
            if (isFees) {
                // One takeaway copy is made per copy of the bill and its product list is replaced
                // before each insert.
                ScanTakeAwayOrderDto awayOrder = JsonUtil.deepCopyByClass(takeAwayOrder, ScanTakeAwayOrderDto.class);
                for (Product product : takeAwayOrder.getProducts()) {
                    if (product.getCategoryId().equals("0")) {
                        for (Product selectedProduct : product.getProducts()) {
                            if (selectedProduct.isCommodity() || containsId(productIds, selectedProduct.getId())) {//根据商品id查询当前硬件是否应该打印
                                if (selectedProduct.isWeightType()) {//处理称重类型的商品
                                    Product temp = JsonUtil.deepCopyByClass(selectedProduct, Product.class);
                                    awayOrder.setProducts(Collections.singletonList(temp));
                                    BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(name, order, awayOrder, bill.getType()));
                                } else {
                                    for (int n = 0; n < (int) selectedProduct.getCompatCount(); n++) {//生成N份打印任务
                                        Product temp = JsonUtil.deepCopyByClass(selectedProduct, Product.class);
                                        temp.setCompatCount(1);
                                        awayOrder.setProducts(Collections.singletonList(temp));
                                        BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(name, order, awayOrder, bill.getType()));
                                    }
                                }
                            }
                        }
                    } else if (product.isCommodity() || containsId(productIds, product.getId())) {//根据商品id查询当前硬件是否应该打印
                        if (product.isWeightType()) {//处理称重类型的商品
                            Product temp = JsonUtil.deepCopyByClass(product, Product.class);
                            awayOrder.setProducts(Collections.singletonList(temp));
                            BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(name, order, awayOrder, bill.getType()));
                        } else {
                            for (int n = 0; n < (int) product.getCompatCount(); n++) {//生成N份打印任务
                                Product temp = JsonUtil.deepCopyByClass(product, Product.class);
                                temp.setCompatCount(1);
                                awayOrder.setProducts(Collections.singletonList(temp));
                                BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(name, order, awayOrder, bill.getType()));
                            }
                        }
                    }
                }
            } else {
                OrderDto orderCopy = JsonUtil.deepCopyByClass(order, OrderDto.class);
                // Mode 4 prints refunded units: a weighted line once with its negative refund
                // quantity, others once per whole refunded unit with count -1.
                if (mode == 4) {//处理退货流水
                    for (Product product : order.getProducts()) {
                        if (product.getCategoryId().equals("0")) {
                            for (Product selectedProduct : product.getProducts()) {
                                if (selectedProduct.isCommodity() || containsId(productIds, selectedProduct.getId())) {//根据商品id查询当前硬件是否应该打印
                                    if (selectedProduct.getCompatRefundQuantity() > 0) {//退货数量大于0，才生成退货流水
                                        if (selectedProduct.isWeightType()) {//处理称重类型的商品
                                            Product temp = JsonUtil.deepCopyByClass(selectedProduct, Product.class);//创建一个商品副本
                                            temp.setCompatRefundQuantity(0);
                                            temp.setCompatCount(-selectedProduct.getCompatRefundQuantity());
                                            orderCopy.setProducts(Collections.singletonList(temp));
                                            BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(name, orderCopy, takeAwayOrder, bill.getType()));
                                        } else {
                                            for (int n = 0; n < (int) selectedProduct.getCompatRefundQuantity(); n++) {//处理多份需要拆单打印的情况
                                                Product temp = JsonUtil.deepCopyByClass(selectedProduct, Product.class);
                                                temp.setCompatRefundQuantity(0);
                                                temp.setCompatCount(-1);
                                                orderCopy.setProducts(Collections.singletonList(temp));
                                                BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(name, orderCopy, takeAwayOrder, bill.getType()));
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (product.isCommodity() || containsId(productIds, product.getId())) {//根据商品id查询当前硬件是否应该打印
                            if (product.getCompatRefundQuantity() > 0) {//退货数量大于0，才生成退货流水
                                if (product.isWeightType()) {//处理称重类型的商品
                                    Product temp = JsonUtil.deepCopyByClass(product, Product.class);
                                    temp.setCompatRefundQuantity(0);
                                    temp.setCompatCount(-product.getCompatRefundQuantity());
                                    orderCopy.setProducts(Collections.singletonList(temp));
                                    BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(name, orderCopy, takeAwayOrder, bill.getType()));
                                } else {
                                    for (int n = 0; n < (int) product.getCompatRefundQuantity(); n++) {//处理多份需要拆单打印的情况
                                        Product temp = JsonUtil.deepCopyByClass(product, Product.class);
                                        temp.setCompatRefundQuantity(0);
                                        temp.setCompatCount(-1);
                                        orderCopy.setProducts(Collections.singletonList(temp));
                                        BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(name, orderCopy, takeAwayOrder, bill.getType()));
                                    }
                                }
                            }
                        }
                    }
                } else {//其它单据类型
                    for (Product product : order.getProducts()) {
                        if (product.getCategoryId().equals("0")) {
                            for (Product selectedProduct : product.getProducts()) {
                                // Other modes skip lines isPrintable rejects; weighted lines print
                                // once, others once per whole unit with count 1.
                                if (isPrintable(selectedProduct)) {
                                    if (selectedProduct.isCommodity() || containsId(productIds, selectedProduct.getId())) {//根据商品id查询当前硬件是否应该打印
                                        if (selectedProduct.isWeightType()) {//处理称重类型的商品
                                            Product temp = JsonUtil.deepCopyByClass(selectedProduct, Product.class);
                                            orderCopy.setProducts(Collections.singletonList(temp));
                                            BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(name, orderCopy, takeAwayOrder, bill.getType()));
                                        } else {
                                            Product temp = JsonUtil.deepCopyByClass(selectedProduct, Product.class);
                                            temp.setCompatCount(1);
                                            orderCopy.setProducts(Collections.singletonList(temp));
                                            List<PrintTask> printTasks = new ArrayList<>();
                                            for (int n = 0; n < (int) selectedProduct.getCompatCount(); n++) {//生成N份打印任务
                                                PrintTask task = createPrintTask(name, orderCopy, takeAwayOrder, bill.getType());
                                                printTasks.add(task);
                                            }
                                            // Package children's tasks are inserted in one batch,
                                            // while single lines below insert each task on its
                                            // own.
                                            BaseDao.insertList(BaseDao.getDaoSession().getPrintTaskDao(), printTasks);
                                        }
                                    }
                                }
                            }
                        } else if (isPrintable(product)) {
                            if (product.isCommodity() || containsId(productIds, product.getId())) {//根据商品id查询当前硬件是否应该打印
                                if (product.isWeightType()) {//处理称重类型的商品
                                    Product temp = JsonUtil.deepCopyByClass(product, Product.class);
                                    orderCopy.setProducts(Collections.singletonList(temp));
                                    BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(name, orderCopy, takeAwayOrder, bill.getType()));
                                } else {
                                    Product temp = JsonUtil.deepCopyByClass(product, Product.class);
                                    temp.setCompatCount(1);
                                    orderCopy.setProducts(Collections.singletonList(temp));
                                    for (int n = 0; n < (int) product.getCompatCount(); n++) {//生成N份打印任务
                                        BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(name, orderCopy, takeAwayOrder, bill.getType()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 挂起的商品只有在店铺设置允许时才打印
     */
    public static boolean isPrintable(Product product) {
        // A line on hold with value 1 prints only when the shop allows printing held products; any
        // other hold value always prints.
        return product.getIsOnHold() != 1 || (product.getIsOnHold() == 1 && ShopInfoStore.getCurrentShop().getPrintOnHoldProduct());
    }

    /**
     * Prints lines that still have quantity after refunds: a line of 3 with 3 refunded is dropped,
     * one with 1 refunded stays.
     */
    public static void printRemainingProducts(String hardwareName, OrderDto order, ScanTakeAwayOrderDto takeAwayOrder, Bill bill, boolean isTakeAwayBill) {
        List<Product> remainingProducts = new ArrayList<>();//没有退货完的商品
        OrderDto copyOrder = null;
        if (isTakeAwayBill) {//处理外卖流水
            for (Product product : takeAwayOrder.getProducts()) {
                if (product.getCompatCount() - product.getCompatRefundQuantity() > 0) {//剩余未退货商品
                    remainingProducts.add(product);
                }
            }
            // For takeaway the caller's record gets the reduced list and no order copy is made;
            // in-store orders are copied first.
            takeAwayOrder.setProducts(remainingProducts);
        } else {//处理堂食流水
            for (Product product : order.getProducts()) {
                if (product.getCompatCount() - product.getCompatRefundQuantity() > 0) {//剩余未退货商品
                    remainingProducts.add(product);
                }
            }
            copyOrder = JsonUtil.deepCopyByClass(order, OrderDto.class);
            copyOrder.setProducts(remainingProducts);
        }
        for (int i = 0; i < bill.getCount(); i++) {
            // No task is queued when every line was fully refunded.
            if (remainingProducts.size() > 0) {
                BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), createPrintTask(hardwareName, copyOrder, takeAwayOrder, bill.getType()));
            }
        }
    }

    /**
     * 当前 Activity 可用时在主线程执行任务，否则 3 秒后由定时器执行
     */
    public static void postToMainThread() {
        // Runs CancelConfirmDialogTask on the UI thread when the current context is a live
        // Activity; otherwise RestartTimerTask runs after 3 seconds on a new Timer.
        final Context context = ActivityStack.getCurrentContext();
        if (context instanceof Activity) {//判断当前是否在Activity上下文中工作
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                Timer print = new Timer();
                TimerTask restartTask = new RestartTimerTask();
                print.schedule(restartTask, 3000);
            } else {
                activity.runOnUiThread(new CancelConfirmDialogTask(context));
            }
        } else {
            Timer print = new Timer();
            TimerTask restartTask = new RestartTimerTask();
            print.schedule(restartTask, 3000);
        }
    }

    public static void createPrintTasksForEvent(OrderDto order, ScanTakeAwayOrderDto takeAwayOrder, int mode, boolean isTakeAwayBill) {
        // Dispatches this event's bills to every hardware entry of type 0 that belongs to this
        // device and passes the area check, each with its product ids as JSON.
        if (SessionState.hardwareList.size() > 0) {
            for (HardwareDto hardwareDto : SessionState.hardwareList) {
                boolean isCurrentDevice = hardwareDto.getType() == 0 && hardwareDto.getDeviceId().equals(SessionState.getShop().getDeviceId()) && BillPrintUtil.isAreaAllowed(order, hardwareDto);//该硬件属于当前打印终端
                if (isCurrentDevice) {
                    // Each mode picks one bill list of the hardware and filters it with
                    // BillTypeFilter.filterBillsByMode and a fixed code, such as mode 1 with code
                    // 0.
                    switch (mode) {
                        case 1://点单流水
                            dispatchBills(hardwareDto.getName(), JsonUtil.toJson(hardwareDto.getProductIds()), order, takeAwayOrder, BillTypeFilter.instance.filterBillsByMode(hardwareDto.getBillsAfterOrdering(), 0), mode, isTakeAwayBill);
                            break;
                        case 2://结算流水
                            dispatchBills(hardwareDto.getName(), JsonUtil.toJson(hardwareDto.getProductIds()), order, takeAwayOrder, BillTypeFilter.instance.filterBillsByMode(hardwareDto.getBillsAfterPayment(), 1), mode, isTakeAwayBill);
                            break;
                        case 3://退货流水
                            dispatchBills(hardwareDto.getName(), JsonUtil.toJson(hardwareDto.getProductIds()), order, takeAwayOrder, BillTypeFilter.instance.filterBillsByMode(hardwareDto.getBillsAfterRefund(), 4), mode, isTakeAwayBill);
                            break;
                        case 4://订单退款流水
                            dispatchBills(hardwareDto.getName(), JsonUtil.toJson(hardwareDto.getProductIds()), order, takeAwayOrder, BillTypeFilter.instance.filterBillsByMode(hardwareDto.getBillsAfterRefundTime(), 5), mode, isTakeAwayBill);
                            break;
                        case 5: //外卖订单确认
                            dispatchBills(hardwareDto.getName(), JsonUtil.toJson(hardwareDto.getProductIds()), order, takeAwayOrder, BillTypeFilter.instance.filterBillsByMode(hardwareDto.getBillsTakeAwayAfterConfirm(), 2), mode, isTakeAwayBill);
                            break;
                        case 6: //顾客下单 已接受支付状态
                            dispatchBills(hardwareDto.getName(), JsonUtil.toJson(hardwareDto.getProductIds()), order, takeAwayOrder, BillTypeFilter.instance.filterBillsByMode(hardwareDto.getBillsTakeAwayAfterPayment(), 3), mode, isTakeAwayBill);
                            break;
                        case 101: {//只取点单后流水中的保留类型
                            List<Bill> reservedBills = new ArrayList<>();
                            for (Bill bill : hardwareDto.getBillsAfterOrdering()) {
                                // Mode 101 keeps only after-order bills whose type is in
                                // BillTypeFilter.reservedTypesA.
                                if (BillTypeFilter.reservedTypesA.contains(bill.getType())) {
                                    reservedBills.add(bill);
                                }
                            }
                            dispatchBills(hardwareDto.getName(), JsonUtil.toJson(hardwareDto.getProductIds()), order, takeAwayOrder, reservedBills, mode, isTakeAwayBill);
                            break;
                        }
                        case 201: {
                            // Mode 201 builds one enabled refund bill of type 5 and a single copy.
                            Bill bill = new Bill();
                            bill.setType(5);
                            bill.setStatus(1);
                            bill.setCount(1);
                            dispatchBill(hardwareDto.getName(), JsonUtil.toJson(hardwareDto.getProductIds()), order, takeAwayOrder, bill, mode, isTakeAwayBill);
                            break;
                        }
                        default:
                            break;
                    }
                }
                // The success event is posted for every hardware entry in the list, including
                // entries that did not match this device.
                AppUtils.postEvent("Print_Task_Create_Success;;" + hardwareDto.getName());
            }
        }
    }

    /**
     * 按流水类型查找商品的打印任务
     *
     * @param hardwareName 硬件名称
     * @param order        订单对象
     * @param takeAwayBill 外卖流水
     * @param bill         流水实例
     * @param isTakeAway   是否外卖
     */
    public static void insertBillPrintTasks(String hardwareName, OrderDto order, ScanTakeAwayOrderDto takeAwayBill, Bill bill, boolean isTakeAway) {
        // Prints lines with a positive final count; takeaway records get the reduced list, while
        // in-store orders are filtered through filterRefundedProducts with the bill format of this
        // type.
        OrderDto copyOrder = null;
        List<Product> productPrints = new ArrayList<>();
        if (isTakeAway) {
            for (Product product : takeAwayBill.getProducts()) {
                if (product.getFinalCount() > 0) { //最终数量大于0，才生成流水
                    productPrints.add(product);
                }
            }
            takeAwayBill.setProducts(productPrints);
        } else {
            BillFormatDto billFormat = GreenDaoUtil.findBillFormatByBillType(bill.getType());
            copyOrder = BillPrintUtil.filterRefundedProducts(order, billFormat);
        }
        for (int i = 0; i < bill.getCount(); i++) {
            // No task is queued when the filtered list is empty.
            if ((isTakeAway ? productPrints : copyOrder.getProducts()).size() > 0) { //商品不为空才生成打印任务
                PrintTask task = BillPrintUtil.createPrintTask(hardwareName, copyOrder, takeAwayBill, bill.getType());
                BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), task);
            }
        }
    }

    /**
     * 生成带分位序号的小票打印任务
     *
     * @param hardwareName 硬件名称
     * @param productIds   商品 ID 列表
     * @param order        订单信息
     * @param takeAwayBill 外卖订单信息
     * @param bill         流水信息
     * @param isTakeAway   是否外卖
     */
    public static void insertPositionedPrintTasks(String hardwareName, String productIds, OrderDto order, ScanTakeAwayOrderDto takeAwayBill, Bill bill, boolean isTakeAway) {
        // Builds all tasks first and numbers them at the end, so every task knows its place and
        // the total: three tasks become 1/3, 2/3 and 3/3.
        List<PrintTask> list = new ArrayList<>(); //用于多份商品，自动分位的打印任务
        for (int i = 0; i < bill.getCount(); i++) {
            if (isTakeAway) {
                for (Product product : takeAwayBill.getProducts()) {
                    if (product.getCategoryId().equals("0")) {
                        for (Product selectProduct : product.getProducts()) {
                            // Package children are passed to addPrintTasks one by one with the
                            // product ids and the printer name.
                            addPrintTasks(list, selectProduct, productIds, order, takeAwayBill, bill, hardwareName, true);
                        }
                    } else {
                        addPrintTasks(list, product, productIds, order, takeAwayBill, bill, hardwareName, true);
                    }
                }
            } else {
                for (Product product : order.getProducts()) {
                    if (product.getCategoryId().equals("0")) {
                        for (Product selectProduct : product.getProducts()) {
                            addPrintTasks(list, selectProduct, productIds, order, takeAwayBill, bill, hardwareName, false);
                        }
                    } else {
                        addPrintTasks(list, product, productIds, order, takeAwayBill, bill, hardwareName, false);
                    }
                }
            }
        }
        for (int i = 0; i < list.size(); i++) {
            PrintTask task = list.get(i);
            task.setPosition(i + 1);
            task.setCount(list.size());
            BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), task);
        }
    }

    /**
     * 保存小票打印任务
     *
     * @param hardwareName 硬件名称
     * @param order        订单对象
     * @param takeAwayBill 外卖对象
     * @param bill         流水实例
     * @param isTakeAway   是否外卖
     */
    public static void insertSimplePrintTasks(String hardwareName, OrderDto order, ScanTakeAwayOrderDto takeAwayBill, Bill bill, boolean isTakeAway) {
        // Queues one task per copy even when the filtered product list is empty, unlike
        // insertBillPrintTasks.
        OrderDto copyOrder = null;
        List<Product> productPrints = new ArrayList<>();
        if (isTakeAway) {
            for (Product product : takeAwayBill.getProducts()) {
                if (AppUtils.subtractDefault(product.getCompatCount(), product.getCompatRefundQuantity()).doubleValue() > 0) { //最终数量大于0，才生成流水
                    productPrints.add(product);
                }
            }
            takeAwayBill.setProducts(productPrints);
        } else {
            BillFormatDto billFormat = GreenDaoUtil.findBillFormatByBillType(bill.getType());
            copyOrder = BillPrintUtil.filterRefundedProducts(order, billFormat);
        }
        for (int i = 0; i < bill.getCount(); i++) {
            PrintTask task = BillPrintUtil.createPrintTask(hardwareName, copyOrder, takeAwayBill, bill.getType());
            BaseDao.insert(BaseDao.getDaoSession().getPrintTaskDao(), task);
        }
    }

    public static void dispatchPrintTask(OrderDto order, ScanTakeAwayOrderDto takeAwayOrder, int mode, DispatchPrintTask dispatchPrintTask) {
        // Local tasks are created first; the relayed flag is set when a DispatchPrintTask was
        // supplied.
        createPrintTasksForEvent(order, takeAwayOrder, mode, dispatchPrintTask != null);
        String selfDeviceIp = DeviceUtils.getLocalIp(); // 本机地址
        // The source address is taken from the supplied task when present, otherwise this device's
        // local address.
        String targetDeviceIp = dispatchPrintTask != null && !dispatchPrintTask.getSourceIp().isEmpty() ? dispatchPrintTask.getSourceIp() : selfDeviceIp;
        DispatchPrintTask task = dispatchPrintTask != null ? dispatchPrintTask : new DispatchPrintTask(targetDeviceIp, order == null ? null : order.getId(), takeAwayOrder == null ? null : takeAwayOrder.getId(), order, takeAwayOrder, mode);
        Bean<DispatchPrintTask> bean = PosHelper.wrapBean(task);
        String json;
        Type type = new DispatchPrintTaskBeanToken().getType();
        json = JsonUtil.gson.toJson(bean, type);
        if (SessionState.getShop() != null && SessionState.getShop().isMaster()) {//当前设备就是主机
            // The message id concatenates order id, takeaway id and event; a null part appears as
            // "null", so an order A with no takeaway and event 2 gives "Anull2".
            String messageId = "" + task.getOrderId() + task.getTakeAwayOrderId() + task.getEvent();
            LanModel.INSTANCE.dispatchPrintTaskToLan(messageId, json, task.getSourceIp());
        } else {//给LAN主机发送打印任务
            // Non-master devices send the task to the master, which relays it to the other
            // devices.
            LanModel.INSTANCE.sendPrintTaskToMaster(json);
        }
    }

    public static void printToDefaultDevices(OrderDto order, ScanTakeAwayOrderDto takeAwayOrder, int mode) {
        if (SessionState.hardwareList.size() > 0) {
            for (HardwareDto hardwareDto : SessionState.hardwareList) {
                // Default hardware of this device is used without the type and area checks;
                // orderMode -1 keeps the mode-4 refund paths off.
                if (hardwareDto.getIsDefault() == 1 && hardwareDto.getDeviceId().equals(SessionState.getShop().getDeviceId())) {//该硬件属于当前打印终端
                    Bill bill = PrinterHelper.createBill(mode);
                    if (bill != null) {
                        bill.setStatus(1);
                        dispatchBill(hardwareDto.getName(), JsonUtil.toJson(hardwareDto.getProductIds()), order, takeAwayOrder, bill, -1, false);
                    }
                }
                AppUtils.postEvent("Print_Task_Create_Success;;" + hardwareDto.getName());
            }
        }
    }

    /**
     * 让当前终端的默认打印机打印订单流水，主机再分发到局域网
     *
     * @param order 订单信息
     * @param mode  打印类型
     */
    public static void dispatchBillPrint(OrderDto order, int mode) {
        // Queues the bill for each default type-0 printer of this device whose area allows the
        // order; the master then relays it to the LAN.
        if (order == null) return;
        if (SessionState.hardwareList.size() > 0) {
            for (HardwareDto hardwareDto : SessionState.hardwareList) {
                boolean isCurrentDevice = hardwareDto.getType() == 0 && hardwareDto.getIsDefault() == 1 && hardwareDto.getDeviceId().equals(SessionState.getShop().getDeviceId()) && BillPrintUtil.isAreaAllowed(order, hardwareDto); //该硬件属于当前打印终端
                if (isCurrentDevice) {
                    Bill bill = PrinterHelper.createBill(mode);
                    if (bill != null) {
                        bill.setStatus(1);
                        dispatchBill(hardwareDto.getName(), JsonUtil.toJson(hardwareDto.getProductIds()), order, null, bill, -1, false);
                        AppUtils.postEvent("Print_Task_Create_Success;;" + hardwareDto.getName());
                    }
                }
            }
        }
        if (SessionState.getShop() != null && SessionState.getShop().isMaster()) {//当前设备就是主机
            // The relayed task carries the master's address, the order and mode, with no takeaway
            // record.
            DispatchPrintTaskByBill task = new DispatchPrintTaskByBill(SessionState.getShop().getMasterIp(), order.getId(), null, order, -1, mode);
            Bean<DispatchPrintTaskByBill> bean = PosHelper.wrapBean(task);
            String json;
            Type type = new DispatchPrintTaskByBillBeanToken().getType();
            json = JsonUtil.gson.toJson(bean, type);
            String messageId = "" + task.getOrderId() + task.getTakeAwayOrderId() + task.getEvent();
            LanModel.INSTANCE.dispatchPrintTaskToLanByBill(messageId, json);
        }
    }

    /**
     * Splits an amount over the settled lines and writes per-line totals and averages. Filtering
     * returns a new list sorted by final count, so the input list order is unchanged.
     */
    public static void applyDiscountPrice(List<Product> products, double finalMoney) {
        if (products != null) {
            products = CollectionsKt.filter(products, ProductSettledFilter.INSTANCE);
            CollectionsKt.sortBy(products, Product::getFinalCount);
        }
        if (AppUtils.isNotEmpty(products)) {
            if (products.size() == 1) {
                Product product = products.get(0);
                // A single line takes the whole amount, and a package passes its average on to its
                // children.
                product.setDiscountPrice(finalMoney);// 设置优惠后的总价
                product.setAverageDiscountPrice(PosHelper.roundDouble(finalMoney, product.getSettlementCount()));// 设置优惠后的均价
                if (product.getCategoryId().equals("0")) {
                    applyDiscountPrice(product.getProducts(), product.getAverageDiscountPrice());
                }
            } else {
                double totalProductPrice = CollectionsKt.sumByDouble(products, ProductTotalPrice.instance);
                // Lines after the first get final price times scale as average and that times
                // settlement count as total; the first line takes the remainder so the parts add
                // up exactly. With 90 split and others at 30 and 40.5, the first gets 19.5.
                double scale = PosHelper.roundDoubleTo(finalMoney, totalProductPrice, 4);
                double discountedTotal = 0;
                for (int i = 1; i < products.size(); i++) {// 遍历第一位之后的商品并计算优惠后的总价
                    Product product = products.get(i);
                    product.setAverageDiscountPrice(AppUtils.multiplyDefault(product.getFinalPrice(), scale).doubleValue());// 根据价格比例取优惠后的均价，此时均价不一定是操作人期望的小数点位数
                    product.setDiscountPrice(AppUtils.multiplyDefault(product.getAverageDiscountPrice(), product.getSettlementCount()).doubleValue());// 商品优惠后的总价
                    double discountPrice = product.getDiscountPrice();
                    if (product.getCategoryId().equals("0")) {
                        applyDiscountPrice(product.getProducts(), product.getAverageDiscountPrice());
                    }
                    discountedTotal = AppUtils.addDefault(discountedTotal, discountPrice).doubleValue();
                }
                double residue = AppUtils.subtractDefault(finalMoney, discountedTotal).doubleValue();// 优惠后的总价减去前面算出的优惠折扣，得到第一位商品分摊的价格
                products.get(0).setDiscountPrice(residue);// 设置第一位商品优惠后的总价
                products.get(0).setAverageDiscountPrice(PosHelper.roundDouble(residue, products.get(0).getSettlementCount()));// 设置第一件商品优惠分摊后的均价（因为舍入问题，该商品单价可能与其他商品的单价不一致，重建订单时需要考虑）
                if (products.get(0).getCategoryId().equals("0")) {
                    applyDiscountPrice(products.get(0).getProducts(), products.get(0).getAverageDiscountPrice());
                }
            }
        }
    }

/**
 * 订单内单品的组数分摊等计算
 */
    /**
     * 分摊抹零金额查询
     */
    public static void applyRoundingPrice(List<Product> originalProducts, double roundingPrice) {
        // Splits the rounding over the settled lines the same way; a single line takes it all.
        List<Product> products = originalProducts;
        if (products != null) {
            products = ListUtils.filter(products, new ProductSettledCountPredicate());
            ListUtils.sortBy(products, Product::getFinalCount);
        }
        if (AppUtils.isNotEmpty(products)) {
            if (products.size() == 1) {
                products.get(0).setRoundingPrice(roundingPrice);
                products.get(0).setAverageRoundingPrice(PosHelper.roundDouble(roundingPrice, products.get(0).getSettlementCount()));
                if (products.get(0).getCategoryId().equals("0")) {
                    // A single package passes the full rounding amount to its children, while
                    // packages in the multi-line case pass their average.
                    applyRoundingPrice(products.get(0).getProducts(), roundingPrice);
                }
            } else {
                double totalOfAllStandard = PosHelper.roundDoubleTo(roundingPrice, ListUtils.sumOf(products, new ProductSettledAmountFunction()), 4);
                double sumOfRoundingPrice = 0d;
                for (int i = 1; i < products.size(); i++) {
                    products.get(i).setAverageRoundingPrice(AppUtils.multiplyDefault(products.get(i).getFinalPrice(), totalOfAllStandard).doubleValue());
                    products.get(i).setRoundingPrice(AppUtils.multiplyDefault(products.get(i).getAverageRoundingPrice(), products.get(i).getSettlementCount()).doubleValue());
                    double lineRound = products.get(i).getRoundingPrice();
                    if (products.get(i).getCategoryId().equals("0")) {
                        applyRoundingPrice(products.get(i).getProducts(), products.get(i).getAverageRoundingPrice());
                    }
                    sumOfRoundingPrice = AppUtils.addDefault(sumOfRoundingPrice, lineRound).doubleValue();
                }
                // the first product takes whatever is left over
                double remainder = AppUtils.subtractDefault(roundingPrice, sumOfRoundingPrice).doubleValue();
                // The first line takes what remains so the lines add up exactly to the rounding
                // amount.
                products.get(0).setRoundingPrice(remainder);
                products.get(0).setAverageRoundingPrice(PosHelper.roundDouble(remainder, products.get(0).getSettlementCount()));
                if (products.get(0).getCategoryId().equals("0")) {
                    applyRoundingPrice(products.get(0).getProducts(), products.get(0).getAverageRoundingPrice());
                }
            }
        }
    }


    /**
     * 小费查询
     */
    public static void applyTipPrice(List<Product> originalProducts, double tipAmount) {
        // Splits a tip like the rounding split, but each average is rounded with
        // PosHelper.roundAmount.
        List<Product> products = originalProducts;
        if (products != null) {
            products = ListUtils.filter(products, new ProductHasSettledCountFilter());
            ListUtils.sortBy(products, Product::getFinalCount);
        }

        if (AppUtils.isNotEmpty(products)) {

            if (products.size() == 1) {

                products.get(0).setTipPrice(tipAmount);
                double averageTipPrice = PosHelper.roundDouble(tipAmount, products.get(0).getSettlementCount());
                averageTipPrice = PosHelper.roundAmount(averageTipPrice);
                products.get(0).setAverageTipPrice(averageTipPrice);
                if (products.get(0).getCategoryId().equals("0")) {
                    applyTipPrice(products.get(0).getProducts(), tipAmount);
                }

            } else {
                double totalOfAllStandard = PosHelper.roundDoubleTo(tipAmount, ListUtils.sumOf(products, new ProductSettledTotalMapper()), 4);
                double sumOfTipPrice = 0d;
                for (int i = 1; i < products.size(); i++) {

                    double averageTipPrice = totalOfAllStandard * products.get(i).getFinalPrice();
                    averageTipPrice = PosHelper.roundAmount(averageTipPrice);
                    products.get(i).setAverageTipPrice(averageTipPrice);

                    double tipPrice = products.get(i).getAverageTipPrice() * products.get(i).getSettlementCount();
                    products.get(i).setTipPrice(tipPrice);

                    double lineRound = products.get(i).getTipPrice();
                    if (products.get(i).getCategoryId().equals("0")) {
                        applyTipPrice(products.get(i).getProducts(), products.get(i).getAverageTipPrice());
                    }
                    sumOfTipPrice = AppUtils.addDefault(sumOfTipPrice, lineRound).doubleValue();
                }
                double remainder = AppUtils.subtractDefault(tipAmount, sumOfTipPrice).doubleValue();

                products.get(0).setTipPrice(remainder);
                // The first line's average divides by count minus refunded quantity rather than
                // settlement count.
                double averageTipPrice0 = PosHelper.roundDouble(remainder, products.get(0).getCompatCount() - products.get(0).getCompatRefundQuantity());
                averageTipPrice0 = PosHelper.roundAmount(averageTipPrice0);
                products.get(0).setAverageTipPrice(averageTipPrice0);
                if (products.get(0).getCategoryId().equals("0")) {
                    applyTipPrice(products.get(0).getProducts(), products.get(0).getAverageTipPrice());
                }
            }
        }
    }

    /**
     * 服务折扣
     */
    public static void applyServiceDiscountPrice(List<Product> originalProducts, double serviceDiscountPrice) {
        // Splits a service discount over the settled lines the same way, the first line taking the
        // remainder.
        List<Product> products = originalProducts;
        if (products != null) {
            products = ListUtils.filter(products, new ProductHasSettlementFilter());
            ListUtils.sortBy(products, Product::getFinalCount);
        }
        if (AppUtils.isNotEmpty(products)) {
            if (products.size() == 1) {
                products.get(0).setServiceDiscountPrice(serviceDiscountPrice);
                products.get(0).setAverageServiceDiscountPrice(PosHelper.roundDouble(serviceDiscountPrice, products.get(0).getSettlementCount()));
                if (products.get(0).getCategoryId().equals("0")) {
                    applyServiceDiscountPrice(products.get(0).getProducts(), products.get(0).getAverageServiceDiscountPrice());
                }
            } else {
                double totalOfAllStandard = PosHelper.roundDoubleTo(serviceDiscountPrice, ListUtils.sumOf(products, new ProductSettlementTotal()), 4);
                double sumDiscount = 0d;
                for (int i = 1; i < products.size(); i++) {
                    products.get(i).setAverageServiceDiscountPrice(AppUtils.multiplyDefault(products.get(i).getFinalPrice(), totalOfAllStandard).doubleValue());
                    products.get(i).setServiceDiscountPrice(AppUtils.multiplyDefault(products.get(i).getAverageServiceDiscountPrice(), products.get(i).getSettlementCount()).doubleValue());
                    double lineRound = products.get(i).getServiceDiscountPrice();
                    if (products.get(i).getCategoryId().equals("0")) {
                        applyServiceDiscountPrice(products.get(i).getProducts(), products.get(i).getAverageServiceDiscountPrice());
                    }
                    sumDiscount = AppUtils.addDefault(sumDiscount, lineRound).doubleValue();
                }
                double remainder = AppUtils.subtractDefault(serviceDiscountPrice, sumDiscount).doubleValue();
                products.get(0).setServiceDiscountPrice(remainder);
                products.get(0).setAverageServiceDiscountPrice(PosHelper.roundDouble(remainder, products.get(0).getSettlementCount()));
                if (products.get(0).getCategoryId().equals("0")) {
                    applyServiceDiscountPrice(products.get(0).getProducts(), products.get(0).getAverageServiceDiscountPrice());
                }
            }
        }
    }


    /**
     * 提出沽清中的菜品
     *
     * @return 沽清中的菜品
     */
    public static List<ProductDto> collectSelloutProducts(OrderDto orderDto) {
        // Returns the sold-out products this order would overdraw, after removing the lines that
        // exceed stock from the order; with no shortfall it flattens options and returns null.
        HashMap<String, Double> settlementProducts = new HashMap<>();
        List<Product> originalProducts = orderDto.getProducts();
        if (originalProducts == null) return null;
        // Counts are collected per product and default spec for top lines and package children
        // together.
        for (Product product : originalProducts) {
            accumulateProductCount(product, settlementProducts);
            List<Product> bundles = product.getProducts();
            if (bundles != null) {
                for (Product bundle : bundles) {
                    accumulateProductCount(bundle, settlementProducts);
                }
            }
        }

        List<ProductDto> sellOutList = new ArrayList<>();
        HashMap<String, Double> sellOutMap = new HashMap<>();
        //筛选老沽清商品并保存信息
        Iterator iterator = settlementProducts.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry sEntry = (Map.Entry) iterator.next();
            String tempKey = (String) sEntry.getKey();
            String[] tempArray = tempKey.split("/");
            String productId = tempArray[0], specsId = tempArray[1];
            ProductDto productDtoTemp = GreenDaoUtil.findProduct(productId);
            if (productDtoTemp != null) {
                Specs specs = PosHelper.findSpecsInList(productDtoTemp.getSpecs(), specsId);
                if (specs != null) {
                    SelloutDetailDto selloutDetailDto = specs.getSelloutDetail();
                    // A spec is short when it is marked sold out with negative surplus; the
                    // shortfall is the surplus negated and the product records the ordered count.
                    if (selloutDetailDto.getIsSellout() == 1 && selloutDetailDto.getSurplus() < 0) {
                        sellOutMap.put((String) sEntry.getKey(), (-selloutDetailDto.getSurplus()));
                        productDtoTemp.setNum((Double) sEntry.getValue());
                        sellOutList.add(productDtoTemp);
                    }
                }
            }
        }
        iterator = sellOutMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry sEntry = (Map.Entry) iterator.next();
            String tempKey = (String) sEntry.getKey();
            String[] tempArray = tempKey.split("/");
            String productId = tempArray[0], specsId = tempArray[1];
            double num = (Double) sEntry.getValue();
            List<Product> products = orderDto.getProducts();
            if (products != null) {
                // Kept lines are stored by index in a TreeMap, so the rebuilt list keeps the
                // original order.
                TreeMap<Integer, Product> productNew = new TreeMap<>();
                int index = products.size();
                for (int i = 0;
                     i < index; i++) {
                    Product productTemp = products.get(i);
                    if (!productTemp.getCategoryId().equals("0")) {
                        Specs specs = PosHelper.getDefaultSpecs(productTemp.getSpecs());
                        if (specs != null) {
                            if (productTemp.getId().equals(productId) && specs.getId().equals(specsId)) {
                                // Matching lines are removed while num is above zero. For
                                // example, a shortfall of 2 removes matches at num 2 and 1, which
                                // is two lines.
                                if (num > 0) {
                                    num--;
                                } else {
                                    productNew.put(i, productTemp);
                                }
                            } else {
                                productNew.put(i, productTemp);
                            }
                        }
                    }
                }
                for (int i = 0; i < index; i++) {
                    // A bundle is dropped whole when any one child matches while num is above
                    // zero. Each dropped bundle uses only one unit of num.
                    if (products.get(i).getCategoryId().equals("0")) {
                        boolean found = false;
                        Iterator<Product> iteratorBundle = products.get(i).getProducts().iterator();
                        while (iteratorBundle.hasNext()) {
                            Product productTemp = iteratorBundle.next();
                            Specs specs = PosHelper.getDefaultSpecs(productTemp.getSpecs());
                            if (specs != null) {
                                if (productTemp.getId().equals(productId) && specs.getId().equals(specsId)) {
                                    if (num > 0) {
                                        num--;
                                        found = true;
                                        break;
                                    }
                                }
                            }
                        }
                        if (!found) {
                            productNew.put(i, products.get(i));
                        }
                    }
                }
                // The order's own list is cleared and refilled, so it must be modifiable.
                products.clear();
                products.addAll(productNew.values());
            }
        }
        if (sellOutList.size() > 0) {
            return sellOutList;
        }

        for (Product product : originalProducts) {
            flattenDefaultOptions(product);
            List<Product> bundles = product.getProducts();
            if (bundles != null) {
                for (Product bundle : bundles) {
                    flattenDefaultOptions(bundle);
                }
            }
        }
        return null;
    }

    /**
     * check区域
     */
    public static boolean isAreaAllowed(OrderDto orderDto, HardwareDto hardwareDto) {
        // Only orders whose type is neither 0 nor 5 are restricted; hardware with area type 0
        // prints everywhere.
        if (orderDto != null) {
            if (orderDto.getType() != 0 && orderDto.getType() != 5) {
                if (hardwareDto.getAreaType() != 0) {
                    // Area type 1 with no area set blocks every restricted order.
                    if (hardwareDto.getAreaType() == 1 && AppUtils.isEmptyValue(hardwareDto.getArea())) {
                        return false;
                    } else if (orderDto.getType() != 0 && orderDto.getType() != 5) {
                        String tableUuid = orderDto.getTableUuid();
                        if (AppUtils.isNotEmpty(tableUuid)) {
                            ShopTableDto shopTableDto = ShopTableRepository.getInstance().findTable(tableUuid);
                            if (shopTableDto != null && AppUtils.isNotEmpty(shopTableDto.getAreaUuid())) {
                                ShopTableRepository repository = ShopTableRepository.getInstance();
                                String areaUuid = shopTableDto.getAreaUuid();
                                ShopTableAreaDto areaDto;
                                if (AppUtils.isEmptyValue(areaUuid)) {
                                    areaDto = null;
                                } else {
                                    areaDto = repository.shopTableAreaDtoDao.load(areaUuid);
                                }
                                if (areaDto != null && AppUtils.isNotEmpty(areaDto.getAreaUuid())) {
                                    // The order prints when the hardware's area holds the table's
                                    // area id; a missing table or area allows it.
                                    return AppUtils.isNotEmpty(hardwareDto.getArea()) && hardwareDto.getArea().contains(areaDto.getAreaUuid());
                                }
                                return true;
                            }
                            return true;
                        }
                        return true;
                    } else {
                        return true;
                    }
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }
        return true;
    }

    /**
     * 查询所有设置了起订数量的商品
     */
    public static List<ProductDto> findLowReserveProducts(List<Product> products) {
        // Returns products whose ordered count per default spec is below that spec's reserve
        // minimum, each a copy limited to that spec; null when none.
        List<ProductDto> the_products = new ArrayList<>();
        HashMap<String, Double> settlementProducts = new HashMap<>();
        if (products != null) {
            for (Product product : products) {
                accumulateProductCount(product, settlementProducts);
            }
        }
        ProductDto productDto;
        for (Map.Entry<String, Double> entry : settlementProducts.entrySet()) {
            String tempKey = entry.getKey();
            String[] tempArray = tempKey.split("/");
            String productId = tempArray[0], specsId = tempArray[1];
            productDto = JsonUtil.deepCopyByClass(PosHelper.getProductById(productId), ProductDto.class);
            if (productDto != null) {
                Specs specs = PosHelper.findSpecsInList(productDto.getSpecs(), specsId);
                // A count of 1 against a minimum of 2 is added with num 1.
                if (specs != null && settlementProducts.get(tempKey) < specs.getReserveMin()) {
                    productDto.setNum(entry.getValue());
                    productDto.setSpecs(Collections.singletonList(specs));
                    the_products.add(productDto);
                }
            }
        }
        return the_products.size() > 0 ? the_products : null;
    }

    /**
     * Maps styles 0 to 4 to "-", "=", "*", "#" and a space; any other style gives an empty string.
     */
    public static String toSymbol(int specialStyle) {
        switch (specialStyle) {
            case 0:
                return "-";
            case 1:
                return "=";
            case 2:
                return "*";
            case 3:
                return "#";
            case 4:
                return " ";
            default:
                return "";
        }
    }
}
