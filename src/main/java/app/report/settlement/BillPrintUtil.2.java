package app.report.settlement;
import android.text.TextUtils;
import android.util.LongSparseArray;

import com.dramelio.recopos.mvvm.model.bean.DailySettingCheckBean;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.CategoryStatistics;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.DsProduct;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CashPaymentRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.CategoryDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.VipCreditSettlementDto;
import com.dramelio.recopos.mvvm.model.dao.dto.VipStatementDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import app.vip.model.CommodityCategoryResolver;
import app.response.util.FormatUtils;
import app.check.util.AppUtils;
import app.util.DateUtils;
import app.business.SessionState;
import app.vip.model.BookingShopTableModel;
import common.collection.ListUtils;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds daily settlement data: which business days are still unsettled with their records, and
 * per-category product totals for sales, packages, returns and cancellations.
 */
public class BillPrintUtil {

    /**
     * 查找未日结的日期，组织日结界面数据
     *
     * @return 历史日结数据
     */
    public static DailySettingCheckBean buildDailySettingCheckBean() {

        //上次日结后订单数据开始查询时间
        long startTime = System.currentTimeMillis();
        // With neither a settlement nor a cold order, startTime stays at now, so only today can be
        // examined.
        DailySettlementDto lastDailySettlement = GreenDaoUtil.queryLastDailySettlement();
        int dayCounts = 30;
        if (lastDailySettlement != null) {
            // The last settled day plus one. The time of day is replaced by the opening time
            // below, so the scan starts at the opening of the next day.
            startTime = DateUtils.addDays(new Date(lastDailySettlement.getStartTime()), 1).getTime();
        } else {
            //第一次日结，冷数据第一条数据开始查询
            ColdOrderDto coldOrderDto = GreenDaoUtil.queryOldestColdOrderFromColdData();
            if (AppUtils.isNotEmpty(coldOrderDto)) {
                // Start one day before the oldest cold order. Orders created before opening time
                // belong to the previous business day's window. dayCounts grows by one to cover
                // this extra day.
                startTime = DateUtils.addDays(new Date(coldOrderDto.getCreateTime()), -1).getTime();
                dayCounts = 31;
            }
        }

        //开业时间
        String beginTime = SessionState.getShop().getBeginTime();
        // Opening and closing times must be "hour:minute" text. A missing colon or non-numeric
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
        currentTime.set(Calendar.MILLISECOND, 0);
        // 今天的开业时间
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeInMillis(System.currentTimeMillis());
        // Today's date at opening time, the reference point for every l1 below.
        currentCalendar.set(currentToday.get(Calendar.YEAR), currentToday.get(Calendar.MONTH), currentToday.get(Calendar.DATE),
                shopBeginTime[0], shopBeginTime[1], 0);
        currentCalendar.set(Calendar.MILLISECOND, 0);

        LongSparseArray<List<OrderDto>> orderMap = new LongSparseArray<>();
        LongSparseArray<List<CashPaymentRecordDto>> cashPaymentMap = new LongSparseArray<>();
        LongSparseArray<List<VipStatementDto>> vipPreMap = new LongSparseArray<>();
        LongSparseArray<List<Payment>> payByBookingMap = new LongSparseArray<>();
        LongSparseArray<List<VipCreditSettlementDto>> creditSettlementMap = new LongSparseArray<>();
        int index = 0;
        // The loop is bounded by index, not i. Only days with data count toward dayCounts; skipped
        // and empty days just advance i until the break below.
        for (int i = 0; index < dayCounts; i++) {
            long timeTemp = DateUtils.addDays(currentTime.getTime(), i).getTime();

            //时间差
            long l1 = (currentCalendar.getTimeInMillis()) - timeTemp;

            long l = DateUtils.timeOfDayMillis(24, 0, 0, 0);
            // A business day is taken only once it has closed. l1 is how far this day's opening
            // lies before today's opening: l (24 hours) means yesterday, 0 means today. Anything
            // older is always taken. Yesterday is taken once the current time of day is past
            // closing, or whenever closing is not earlier than opening. Today is taken only for
            // same-day hours once closing time has passed. Example: open 18:00, close 02:00, now
            // 01:00; yesterday's shift is still running and is skipped. At 03:00 it is taken.
            if (l1 > l || (l1 == l && todayTimeStamp > currentTimeDuration) ||
                    (l1 == l && settlementTimeDuration <= currentTimeDuration) || (l1 == 0 && settlementTimeDuration <= currentTimeDuration
                    && todayTimeStamp >= currentTimeDuration)) {

                //从历史订单中查询当天的数据
                StringBuilder responseBuilder = FormatUtils.newBuilderString("日结数据开始查询日期:")
                        .append(DateUtils.startOfDay(new Date(timeTemp))).append(
                                "  日结数据开始查询日期:").append(DateUtils.endOfDay(new Date(timeTemp)));
                responseBuilder.toString();
                //查询在查询范围内是否已有日结
                DailySettlementDto dailySettlementDto = GreenDaoUtil.queryDailySettlementByStartTime(DateUtils.startOfDay(new Date(timeTemp)).getTime(),
                        DateUtils.endOfDay(new Date(timeTemp)).getTime());
                // Days already settled are skipped and do not count toward dayCounts. This check
                // uses calendar-day bounds of timeTemp, not the opening-to-opening window.
                if (!AppUtils.isEmptyValue(dailySettlementDto)) {
                    continue;
                }
                // The window runs from this day's opening to 1 ms before the next day's opening.
                // Example: opening 09:00 gives 09:00 to 08:59:59.999 the next day, so orders after
                // midnight stay with the day before.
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
                // Credit settlements alone don't make a day count. Their list is stored only for a
                // day that has orders, cash, stored-value or deposit records. All five maps share
                // the same key, this business day's opening time in ms.
                if (AppUtils.isNotEmpty(orders) || AppUtils.isNotEmpty(cashList) || AppUtils.isNotEmpty(vipStatementList) || AppUtils.isNotEmpty(payByBooking)) {
                    orderMap.put(timeTemp, orders);
                    cashPaymentMap.put(timeTemp, cashList);
                    vipPreMap.put(timeTemp, vipStatementList);
                    payByBookingMap.put(timeTemp, payByBooking);
                    creditSettlementMap.put(timeTemp, vipCreditSettlement);
                    index++;
                }
            } else {
                // Later days lie even closer to today, so the scan stops at the first business day
                // still open.
                break;
            }
        }
        DailySettingCheckBean bean = new DailySettingCheckBean(orderMap, cashPaymentMap, vipPreMap, payByBookingMap, creditSettlementMap, false);
        return bean;
    }


    /**
     * 按类别、套餐、退货、撤单统计订单产品
     *
     * @param orders 订单列表
     * @return 统计结果
     */
    public static CategoryStatistics buildCategoryStatistics(List<OrderDto> orders) {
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
        // orders must be non-null. Type 0 is a sale, 1 and 4 are returns, 2 is a cancellation;
        // other types are ignored.
        for (int i = 0, size = orders.size(); i < size; i++) {
            orderDto = orders.get(i);
            switch (orderDto.getOrderType()) {
                case 0:
                    for (Product product : orderDto.getProducts()) {
                        // A category id of "0" marks a package. Category ids must never be null
                        // here, or equals throws.
                        if (product.getCategoryId().equals("0")) { //套餐项统计
                            // Packages with a final count of zero or less are left out entirely,
                            // sub-items included.
                            if (product.getFinalCount() > 0) {
                                String categoryId = product.getCategoryId();
                                String productId = product.getId();
                                String key = categoryId + productId;
                                dsProduct = packageProductMap.get(key);
                                if (dsProduct == null) {
                                    dsProduct = new DsProduct(product.getCategoryId(), product.getId(), null, product.getCategoryName(),
                                            product.getName(), null, 1, 0);
                                }

                                dsProduct.setCompatCount(dsProduct.getCompatCount() + product.getFinalCount());

                                // The running value is rounded to 2 decimals after every addition,
                                // not once at the end.
                                dsProduct.setValue(AppUtils.roundDouble(dsProduct.getValue() + ProductExtensionKt.getItemProductBasePrice(product), 2));

                                packageProductMap.put(key, dsProduct);

                                // Runs before the loop below, which reads each sub-item's average
                                // discount price.
                                applyDiscountPrice(product.getProducts(), product.getAverageDiscountPrice());


                                String deliveryName;
                                String key2;
                                // Package sub-items go into mainProductMap, so they also show up
                                // under their own category in the category statistics.
                                for (Product pro : product.getProducts()) {

                                    for (Specs specs : pro.getSpecs()) {
                                        // For third-party takeaway orders, products of type 0 are
                                        // keyed and shown by delivery name. Everything else uses
                                        // name plus spec name.
                                        deliveryName = orderDto.isThirdTakeAwayOrder() ? (pro.getProductType() == 0 ?
                                                pro.getDeliveryName() : pro.getName() + specs.getName()) : pro.getName() + specs.getName();
                                        key2 = FormatUtils.appendTwo(new StringBuilder().append(pro.getCategoryId()), deliveryName, "0");
                                        dsProduct = mainProductMap.get(key2);
                                        if (dsProduct == null) {
                                            dsProduct = new DsProduct(pro.getCategoryId(), pro.getId(), specs.getId(), pro.getCategoryName(),
                                                    pro.getName(), specs.getName(), 0);
                                        }
                                        dsProduct.setCompatCount(dsProduct.getCompatCount() + pro.getCompatCount() * product.getFinalCount());
                                        // Sub-item count and value scale by both its quantity per
                                        // package and the number of packages. Example: 2 per
                                        // package, price 10, discount 1.5, 3 packages gives count
                                        // 6 and value 8.5 × 2 × 3 = 51.
                                        double totalCount = (pro.getAveragePrice() - pro.getAverageDiscountPrice()) * pro.getCompatCount() * product.getFinalCount();

                                        dsProduct.setValue(AppUtils.roundDouble(dsProduct.getValue() + totalCount, 2));
                                        mainProductMap.put(key2, dsProduct);
                                    }
                                }
                            }
                        } else { //单品项统计
                            if (product.isCommodity()) {
                                //商品统计
                                String categoryId = product.getCategoryId();
                                String productId = product.getName();
                                String unit = product.getCommodityUnit();
                                // Commodities are merged by category, name and unit, so the same
                                // name sold in different units stays separate.
                                String key = categoryId + productId + unit;
                                dsProduct = mainProductMap.get(key);
                                if (dsProduct == null) {
                                    dsProduct = new DsProduct(product.getCategoryId(), product.getId(), "",
                                            CommodityCategoryResolver.INSTANCE.resolveCategory(product).getCommodityCategoryName(),
                                            product.getName(), product.getCommodityUnit(), 0, 1);
                                }
                                dsProduct.setCompatCount(dsProduct.getCompatCount() + product.getFinalCount());
                                dsProduct.setValue(AppUtils.roundDouble(dsProduct.getValue() + ProductExtensionKt.getItemProductBasePrice(product), 2));
                                mainProductMap.put(key, dsProduct);
                            } else {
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
                                    dsProduct.setValue(AppUtils.roundDouble(dsProduct.getValue() + ProductExtensionKt.getItemProductBasePrice(product), 2));
                                    mainProductMap.put(orderCategory, dsProduct);
                                }
                            }
                        }
                    }

                    break;
                case 1:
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
                                    // Returned package sub-items count the package's final count,
                                    // not multiplied by the sub-item quantity per package.
                                    dsProduct.setCompatCount(dsProduct.getCompatCount() + product.getFinalCount());
                                    double averageRefundPrice = pro.getAverageReturnPrice();
                                    double compatRefundQuantity = product.getFinalCount();

                                    double totalCount = averageRefundPrice * compatRefundQuantity;
                                    // A positive return amount replaces the computed price ×
                                    // quantity. Example: average return price 12.5 × 2 = 25, but a
                                    // return amount of 20 gives 20.
                                    if(pro.getReturnAmount() > 0){
                                        totalCount = pro.getReturnAmount();
                                    }

                                    dsProduct.setValue(AppUtils.roundDouble(dsProduct.getValue() + totalCount, 2));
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
                                    dsProduct = new DsProduct(product.getCategoryId(), product.getId(), "", product.getCategoryName(),
                                            product.getName(), CommodityCategoryResolver.INSTANCE.resolveCategory(product).getCommodityCategoryName(), 0, 1);
                                }
                                dsProduct.setCompatCount(dsProduct.getCompatCount() + product.getFinalCount());
                                double averageRefundPrice = product.getAverageReturnPrice();
                                double compatRefundQuantity = product.getCompatCount();
                                double totalCount = averageRefundPrice * compatRefundQuantity;
                                if(product.getReturnAmount() > 0){
                                    totalCount = product.getReturnAmount();
                                }

                                dsProduct.setValue(AppUtils.roundDouble(dsProduct.getValue() + totalCount, 2));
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

                                    dsProduct.setValue(AppUtils.roundDouble(dsProduct.getValue() + totalCount, 2));
                                    returnProductMap.put(orderCategory, dsProduct);
                                }
                            }
                        }
                    }
                    break;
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
                                    // Cancelled package sub-items are valued at their average
                                    // price times the package's cancelled quantity.
                                    double totalCount = pro.getAveragePrice() * product.getCompatRefundQuantity();
                                    dsProduct.setValue(AppUtils.roundDouble(dsProduct.getValue() + totalCount, 2));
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
                                // Cancelled single items use the final price. Commodities have no
                                // separate branch here and are keyed by spec like other products.
                                double totalCount = product.getFinalPrice() * product.getCompatRefundQuantity();

                                dsProduct.setValue(AppUtils.roundDouble(dsProduct.getValue() + totalCount, 2));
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
        for (DsProduct productDto : mainValues) {
            // Missing category names are filled from the category table before grouping, so the
            // category rows below carry the resolved name. This costs one lookup per such product.
            if (TextUtils.isEmpty(productDto.getCategoryName()) && !TextUtils.isEmpty(productDto.getCategoryId())) {
                CategoryDto categoryDto = (CategoryDto) BaseDao.findOne(BaseDao.getDaoSession().getCategoryDtoDao(), productDto.getCategoryId());
                if (categoryDto != null) {
                    productDto.setCategoryName(categoryDto.getName());
                }
            }
            DsProduct temp = ListUtils.findFirstMatch(statisticsByCategory, new DsProductSameCategoryPredicate(productDto));
            if (AppUtils.isEmptyValue(temp)) {
                // One category row per category, typed 2, taking its product type from the first
                // product found in that category.
                statisticsByCategory.add(new DsProduct(productDto.getCategoryId(), null, null, productDto.getCategoryName(),
                        null, null, 2, productDto.getProductType()));
            }
        }
        //根据category获取每个当前category下的所有产品
        DsProduct temp;
        List<DsProduct> sonDsProductList;
        for (DsProduct productDto : statisticsByCategory) {
            sonDsProductList = new ArrayList<>();
            for (DsProduct productDto2 : mainValues) {
                // Category ids are compared with equals, so a category row with a null id would
                // throw here.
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
            // Category totals add values already rounded per product, then round once more.
            productDto.setValue(AppUtils.roundDouble(productDto.getValue(), 2));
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
            // Only the cancellation list is sorted. The category, package and return lists keep
            // HashMap iteration order, which is unspecified.
            ListUtils.sortList(disOrCanProductList, onPositionSelected.sortComparator);
        }
        categoryStatistics.setRefundStatistics(disOrCanProductList);

        return categoryStatistics;
    }

}
