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
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import me.jessyan.autosize.R;

public class BillPrintUtil {

    public static File apkFile;
    public static VersionUpdate retryDownloadVersion;

    /**
     * 组织收入概览的付款明细：款项类型为1的合并为一行放在最前，其余逐条列出，之后追加现金流水与交班金额统计
     */
    public static List<ItemDetails> buildIncomeDetails(IncomeOverview incomeOverview) {
        List<ItemDetails> result = new ArrayList<>();
        double total = 0;
        double incomeSum = 0;
        if (incomeOverview != null && incomeOverview.getSalesRevenue() != null
                && incomeOverview.getSalesRevenue().size() > 0) {
            // The merged type-1 line counts one per payment record and ignores each record's own
            // count.
            ItemDetails cash = new ItemDetails(PosHelper.getCashPayment(1).getName(), 0, 0.00);
            for (DsPayment payment : incomeOverview.getSalesRevenue()) {
                if (payment.getType() == 1) {
                    cash.setCompatCount(cash.getCompatCount()+1);
                    cash.setPrice(cash.getPrice() + payment.getValue());
                }else{
                    ItemDetails itemDetails=new ItemDetails(payment.getPaymentName(), payment.getCount(), payment.getValue());
                    result.add(itemDetails);
                }
                if (payment.getType() == 1) {
                    total += payment.getValue();
                }
            }
            // The merged line is placed first only when its total is above zero, but total still
            // includes it for the theoretical amount.
            if (cash.getPrice() > 0) result.add(0, cash);

        }
        if (incomeOverview != null && incomeOverview.getReturnExpenses() != null
                && incomeOverview.getReturnExpenses().size() > 0) {
            for (DsPayment payment : incomeOverview.getReturnExpenses()) {
                if (payment.getType() == 1)
                    incomeSum += payment.getValue();
            }
        }

        double fund = 0;
        // The handover record must be non-null. A start amount or cash amount that is not numeric
        // makes parseDouble throw NumberFormatException.
        if (!PosHelper.isNullOrEmpty(SessionState.handoverRecord.getStartAmount())) {
            fund = Double.parseDouble(SessionState.handoverRecord.getStartAmount());
        }
        double realFund = 0;
        if (!PosHelper.isNullOrEmpty(SessionState.handoverRecord.getCashPayAmount())) {
            realFund = Double.parseDouble(SessionState.handoverRecord.getCashPayAmount());
        }
        double cashExpend = 0, cashIncome = 0, vipExpend = 0, vipIncome = 0;
        if (incomeOverview != null && incomeOverview.getCashPayExpendRecord() != null) {
            // Expenses are passed with sign -1: records of 30 and 20 give cashExpend = -50.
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
        String cashAmount = ActivityStack.getCurrentContext().getString(2131887174);
        double XanXF = 0;
        if (incomeOverview != null && incomeOverview.getSalesRevenue() != null) {
            // This row sums sales of every payment type, not only type 1, minus all return
            // expenses, plus the member income and expenses.
            XanXF = sumPaymentValues(incomeOverview.getSalesRevenue(), 1)
                    - (incomeOverview.getReturnExpenses() != null ? sumPaymentValues(incomeOverview.getReturnExpenses(), 1) : 0)
                    + vipIncome + vipExpend;
        }
        result.add(new ItemDetails(cashAmount, 0, XanXF));
        //现金付款
        String strExpand = AppHelper.getStringById(2131887177);
        result.add(new ItemDetails(strExpand, 0, cashExpend));
        String strIncome = AppHelper.getStringById(2131887178);
        result.add(new ItemDetails(strIncome, 0, cashIncome));
        //基金
        String strFund = ActivityStack.getCurrentContext().getString(2131887192);
        result.add(new ItemDetails(strFund, 0, fund));
        //理论金额
        String strYCash = ActivityStack.getCurrentContext().getString(2131887191);
        // With total 500, fund 100, cash returns 20, cashExpend -50, cashIncome 30, vipIncome 40
        // and vipExpend -10, the theoretical amount is 590.
        result.add(new ItemDetails(strYCash, 0, yCashRealAmount));
        // The actual amount and the difference are added only when the handover status is 1. For
        // an actual amount of 600, the difference is 600 - 590 = 10.
        if (SessionState.handoverRecord.getHandoverStatus() == 1) {
            //实际金额
            String strSCash = ActivityStack.getCurrentContext().getString(2131887190);
            result.add(new ItemDetails(strSCash, 0, realFund));
            //差额
            String strCha = ActivityStack.getCurrentContext().getString(2131887182);
            result.add(new ItemDetails(strCha, 0, realFund - yCashRealAmount));
        }
        return result;
    }

    public static void handleVersionUpdate(VersionUpdate versionUpdate, Function1<VersionUpdate, Unit> onNext) {
        // A master shop passes the update straight on. Other shops first point the static apkFile
        // at "<app name>-<version>.apk" in the temp dir and then request the file by version name.
        if (SessionState.getShop().isMaster())
            onNext.invoke(versionUpdate);
        else {
            String filename = AppHelper.getStringById(R.string.app_name) + "-" + versionUpdate.getVersionName() + ".apk";
            apkFile = new File(StoragePaths.tempDir, filename);
            LanModel.INSTANCE.getApkFromServerByVersionName(versionUpdate.getVersionName(), new VersionUpdateCallbackAdapter(onNext));
        }
    }

    /**
     * 按类型查找统计项，找不到返回null
     */
    public static DsStatistics findStatisticsByType(List<DsStatistics> list, int type) {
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
        ArrayList<Product> source = new ArrayList<>();
        ArrayList<Product> addedList = new ArrayList<>();
        //是否显示返回商品
        if (billformatDto != null && billformatDto.getIsShowRefundedProduct() == 1) {
            for (final Product product : query.getProducts()) {
                source.add(JsonUtil.deepCopyByClass(product, Product.class));
                // A refunded product keeps its original row, and a copy with count equal to minus
                // the refunded quantity is added after all the originals. The copy's refund
                // quantity is zeroed. For count 3 with 1 refunded, this gives the original row
                // plus a row with count -1.
                if (product.getCompatRefundQuantity() > 0) {
                    Product refund_product = JsonUtil.deepCopyByClass(product, Product.class);
                    refund_product.setCompatCount(-product.getCompatRefundQuantity());
                    refund_product.setCompatRefundQuantity(0);
                    addedList.add(refund_product);
                }
            }
            if (addedList.size() > 0) source.addAll(addedList);
        } else {
            for (Product product :
                    query.getProducts()) {
                // In this branch the original product objects are added without a deep copy.
                if (product.getSettlementCount() > 0) source.add(product);
            }
        }
        OrderDto newBillsort = JsonUtil.deepCopyByClass(query, OrderDto.class);
        newBillsort.setProducts(source);
        return newBillsort;
    }

    /**
     * 获得最后一次交班信息
     */
    public static HandoverDto queryLatestHandover() {
        // This takes the first row of a one-row first page and returns null when there is none.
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
        // The time is reduced to milliseconds since midnight in the device's default time zone, so
        // only the time of day is compared.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        String code = "";
        long nowTime = DateUtils.toMillisOfTime(
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND),
                calendar.get(Calendar.MILLISECOND)
        );
        if (SessionState.getShop().getMarketTypeList() != null) {
            for (MarketType marketType : SessionState.getShop().getMarketTypeList()) {
                String[] strBegin = marketType.getBeginTime().split(":");
                long beginTime = DateUtils.toMillisOfTime(
                        Integer.parseInt(strBegin[0]),
                        Integer.parseInt(strBegin[1]),
                        0, 0
                );
                String[] strEnd = marketType.getEndTime().split(":");
                // The end minute is inclusive up to :59.999. When begin is later than end, the
                // range crosses midnight: for 22:00–02:00, both 23:30 and 01:15 match. Begin and
                // end must be "HH:mm", or parseInt throws.
                long endTime = DateUtils.toMillisOfTime(
                        Integer.parseInt(strEnd[0]),
                        Integer.parseInt(strEnd[1]),
                        59, 999
                );
                //开始时间大于结束时间（跨天）：当天时间>=开始时间 或 当天时间<=结束时间
                if ((beginTime > endTime && (nowTime >= beginTime || nowTime <= endTime))
                        //当天时间>=开始时间 并且 当天时间<=结束时间
                        || nowTime >= beginTime && nowTime <= endTime) {
                    // The first matching market type wins. An empty string is returned when none
                    // match or the list is null.
                    code = marketType.getCode();
                    break;
                }
            }
        }
        return code;
    }

    /**
     * 统计id包含在pids中的商品数量，套餐按其子商品统计
     */
    public static int countMatchedProducts(String pids, final List<Product> products) {
        if (AppUtils.isEmptyValue(products)) return 0;
        final List<Product> sumAllAvailableProducts = new ArrayList<>();
        for (Product product :
                products) {
            if (product.isPacket() && AppUtils.isNotEmpty(product.getProducts())) {
                sumAllAvailableProducts.addAll(i.p.f_2.j(product.getProducts(), new ProductFilterOperator(pids)));
            } else {
                // Matching uses substring containment in the pids string, not exact id equality.
                // Split lines are never counted, and a packet itself is never counted: only the
                // filtered children of a packet with children are. The result counts rows, not
                // quantities.
                if (!product.isPacket() && !product.isSplitLine() && pids.contains(product.getId())) {
                    sumAllAvailableProducts.add(product);
                }
            }
        }
        return sumAllAvailableProducts.size();
    }

    /**
     * 获取含外卖费用的商品价格
     *
     * @return 商品最终价格 + 按外卖规则计算的外卖费
     */
    public static double getProductPriceWithTakeaway(OrderDto currentOrder, Product quantityList) {
        double takeawayPrice = 0.0;
        String orderTakeawayID = currentOrder.getOrderTakeawayId();
        // The fee is added only when the order has a takeaway id and its record loads. It is
        // computed from the product's final price.
        if (!TextUtils.isEmpty(orderTakeawayID)) {
            OrderTakeawayDto takeawayDto = BaseDao.getDaoSession().getOrderTakeawayDtoDao().load(orderTakeawayID);
            if (takeawayDto != null) {
                double itemProductBasePrice = quantityList.getFinalPrice();
                takeawayPrice = takeawayDto.getTakeaway().calcTakeawayPrice(itemProductBasePrice);
            }
        }
        return quantityList.getFinalPrice() + takeawayPrice;
    }


    /**
     * 计算舍入后的差额
     */
    public static double calcRoundingDifference(double value) {
        // The result is the rounded amount minus value, and it stays 0 when rounding is disabled.
        double difference = 0.00;
        if (SessionState.getShop().getRounding().getEnable() == 1) {
            if (LanguageCountry.isEsMx()) {
                double digits = SessionState.getShop().getRounding().getDigits();
                boolean up = SessionState.getShop().getRounding().getCardinality() != 0.0d;
                // With value 12.36: if digits is 1 and rounding is half-up, the result is 12 -
                // 12.36 = -0.36. For other digits with rounding down, it is 12.3 - 12.36 = -0.06.
                BigDecimal bigDecimal = BigDecimal.valueOf(value);
                BigDecimal bigDecimal2 = bigDecimal
                        .setScale(digits == 1d ? 0 : 1, up ? BigDecimal.ROUND_HALF_UP : BigDecimal.ROUND_DOWN)
                        .subtract(BigDecimal.valueOf(value));
                difference = bigDecimal2.doubleValue();
            } else {
                // Digits and cardinality are truncated to int. When the remainder of value by
                // digit exceeds cardinality, the difference moves up by one digit step.
                int digit = (int) SessionState.getShop().getRounding().getDigits();
                int cardinality = (int) SessionState.getShop().getRounding().getCardinality();
                double digitsdouble = digit;
                int pushvalue = (int) PosHelper.roundDouble(value, digitsdouble) * digit;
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
        // An empty input returns an immutable empty list and leaves the products untouched.
        if (AppUtils.isEmptyValue(quantityList)) return Collections.emptyList();
        final List<ServiceCharge> serviceCharges = SessionState.getShop().getServiceCharge();
        final List<ServiceChargeResult> resultList = new ArrayList<>();
        for (Product product : quantityList) {
            // Every product's service charge fields are reset before any charge is applied,
            // because calcServiceChargeAmount adds to the existing values. Without the reset, a
            // second call on the same products would double the amounts.
            product.setServiceChargeList(new ArrayList<>());
            product.setProductServiceCharges(new ArrayList<>());
            product.setServiceChargeAmount(0.0);
            product.setSingleProductServiceCharge(new ArrayList<>());
            product.setAverageSingleServiceChargePrice(0.0);
        }
        if (serviceCharges != null) {
            for (ServiceCharge serviceCharge : serviceCharges) {
                if (!"1".equals(serviceCharge.getStatus()))
                    continue;//状态：0禁用（默认），1启用
                //使用类型：0:外带， 1:内用， 2：内用+外带
                if (serviceCharge.getUseType() != type || serviceCharge.getSettleType() != 0)
                    continue;
                List<String> pids = new ArrayList<>();
                List<Product> quantityList1 = new ArrayList<>();
                // Shop charges are kept only if their status is "1", their useType equals type
                // exactly and their settleType is 0 (per item). A product is matched once for
                // every equal id in the charge's list, so duplicate ids add the charge to the
                // product again and repeat the id in pids.
                for (String id : serviceCharge.getProductList()) {
                    for (Product from : quantityList) {
                        if (id.equals(from.getId())) {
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
                if (pids.size() > 0) {
                    final ServiceChargeResult chargeResult = new ServiceChargeResult();
                    // A new random id is made on every call, so the same charge gets a different
                    // result id each time it is recalculated.
                    chargeResult.setId(DeviceSerial.randomUuid());
                    chargeResult.setServiceChargeId(serviceCharge.getId());//调价/服务费ID
                    chargeResult.setServiceChargeName(serviceCharge.getServiceChargeName());//调价/服务费名称
                    chargeResult.setServiceChargeValue(serviceCharge.getServiceChargeValue());//调价/服务费比值
                    chargeResult.setProductList(pids);
                    chargeResult.setAmount(BillPrintUtil.calcServiceChargeAmount(chargeResult, quantityList1));//单项调价费用合计
                    resultList.add(chargeResult);
                }
            }
        }
        if (customizeServiceCharges != null && customizeServiceCharges.size() > 0) {
            //自定义服务费
            for (ServiceCharge serviceCharge : customizeServiceCharges) {
                List<String> pids = new ArrayList<>();
                List<Product> quantityList2 = new ArrayList<>();
                for (String id : serviceCharge.getProductList()) {
                    for (Product from : quantityList) {
                        if (id.equals(from.getId())) {
                            if (isChargeApplicable(serviceCharge, takeawayID)) {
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
        double sumServiceCharge = 0;
        if (quantityList.size() > 0) {
            // 特定国家币制对单价有特殊的计算规则
            for (Product quantity : quantityList) {
                double itemProductBasePrice;
                if (LanguageCountry.isEsMx()) {
                    itemProductBasePrice = ExtUtilKt.multiplyWithScale(ProductExtensionKt.getItemPrice(quantity), quantity.getSettlementCount(), 2);
                } else {
                    itemProductBasePrice = ProductExtensionKt.getItemProductBasePrice(quantity);
                }
                final double count = quantity.getFinalCount();
                //服务费 = 基础价 * 服务费比值 / 100
                double serviceChargeModePrice = ExtUtilKt.divide(ExtUtilKt.multiply(itemProductBasePrice, serviceChargeResult.getServiceChargeValue()), 100, 2);
                double iModePrice = PosHelper.roundDoubleTo(serviceChargeModePrice, count, 2);

                // These add to the product's current values, so the caller must clear them first.
                // The per-unit and line amounts from each charge pile up across all charges
                // matching the product.
                quantity.setAverageSingleServiceChargePrice(ExtUtilKt.add(quantity.getAverageSingleServiceChargePrice(), iModePrice));
                quantity.setServiceChargeAmount(ExtUtilKt.add(quantity.getServiceChargeAmount(), serviceChargeModePrice));

                // Each list gets its own clone because the two entries carry different amounts:
                // the per-unit amount goes to the single-product list and the line total to
                // productServiceCharges. Both lists must already be non-null.
                final ServiceChargeResult sr = serviceChargeResult.clone();
                final ServiceChargeResult packet_sr = serviceChargeResult.clone();
                sr.setAmount(iModePrice);
                quantity.getSingleProductServiceCharge().add(sr);
                packet_sr.setAmount(serviceChargeModePrice);
                quantity.getProductServiceCharges().add(packet_sr);
                sumServiceCharge = ExtUtilKt.add(sumServiceCharge, serviceChargeModePrice);
            }
        }
        // Returns the sum of the line totals, not of the per-unit amounts.
        return sumServiceCharge;
    }

    /**
     * 获取已上传或未上传的服务费信息
     *
     * @param upLoadStatus 0未上传 1已上传
     */
    public static List<ServiceCharge> getServiceChargesByUploadStatus(int upLoadStatus) {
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
        final List<ServiceCharge> scs = SessionState.getShop().getServiceCharge();
        final List<ServiceCharge> results = new ArrayList<>();
        if (scs != null && AppUtils.isNotEmpty(productList)) {
            for (ServiceCharge charge : scs) {
                // Status must be non-null here. Each charge is added at most once, in shop order,
                // when any cart product matches its list. Charges with a null product list are
                // skipped.
                if (!charge.getStatus().equals("1") || charge.getUseType() != type || charge.getSettleType() != settleType)
                    continue;
                if (isChargeApplicable(charge, takeaway)) {
                    if (charge.getProductList() != null) {
                        for (String id : charge.getProductList()) {
                            for (final Product product : productList) {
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
        String positionType = "";
        List<HandoverDto> handoverDtos = GreenDaoUtil.queryHandoverPagination(1, 1);
        // This returns the empty string, not null, when no handover exists.
        if (handoverDtos != null && handoverDtos.size() > 0) {
            HandoverDto data = handoverDtos.get(0);
            positionType = data.getStartUserId();
        }
        return positionType;
    }

    public static String buildProductDisplayName(Context context, DsProduct product) {
        StringBuilder sb = new StringBuilder();
        // Type 0 gives "name/spec", type 1 prefixes a bracketed label, and type 2 gives the
        // category name. Other types give an empty string.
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
                sb.append(context.getResources().getString(2131886168));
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
        double sellSum = 0;
        for (DsPayment re : list) {
            sellSum += re.getValue();
        }
        // The sign is applied only to a non-zero sum, so an empty or zero-sum list returns 0.0
        // rather than -0.0, which would otherwise show up as a negative zero when printed.
        if (sellSum != 0) return sellSum * amount;
        return sellSum;
    }
}
