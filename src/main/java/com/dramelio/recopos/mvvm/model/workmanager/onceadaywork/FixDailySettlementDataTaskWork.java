/*
 * Rebuilds the return statistics of recent daily settlement reports, on the master shop only, from
 * the stored cold orders behind them. It loads reports whose start time is on or after both a
 * fixed date and 30 days ago, and flags those whose return statistics hold an item with a positive
 * count but zero value. For every report in fixList it queries the matching order-type 1 or 4
 * orders, sums them per product and spec into DsProduct entries, and replaces the statistics.
 * Reports with upload status 0 are then written back in one batch and an event is posted. The
 * worker returns success on every path.
 */
package com.dramelio.recopos.mvvm.model.workmanager.onceadaywork;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import com.dramelio.recopos.mvvm.model.bean.dailysettlement.DsProduct;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDto;
import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDtoDao;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.business.SessionState;
import app.vip.model.CommodityCategoryResolver;
import app.util.DateUtils;
import app.check.util.AppUtils;
import app.response.util.FormatUtils;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

//修复日差报表数据
@SuppressWarnings("all")
public final class FixDailySettlementDataTaskWork extends CoroutineWorker {

    public FixDailySettlementDataTaskWork(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @Nullable
    @Override
    public Object doWork(@NonNull Continuation<? super Result> continuation) {
        // Shops that are not the master end here with success and do no work.
        if (!SessionState.getShop().isMaster()) {
            return Result.success();
        }
        Date validDataDate = DateUtils.getDate(2025, 1, 1, 0, 0, 0, 0);
        long saveStartTime = validDataDate.getTime();
        AbstractDao<DailySettlementDto, ?> dao = BaseDao.getDaoSession().getDailySettlementDtoDao();
        // 30天前
        long time = System.currentTimeMillis() - 30L * 24 * 3600 * 1000;
        // The two ge conditions are ANDed, so the effective lower bound is whichever is later: the
        // fixed start date or 30 days before now.
        QueryBuilder<DailySettlementDto> builder = dao.queryBuilder()
                .where(DailySettlementDtoDao.Properties.StartTime.ge(saveStartTime),
                        DailySettlementDtoDao.Properties.StartTime.ge(time));
        List<DailySettlementDto> list = builder.list();
        if (list.isEmpty()) {
            return Result.success();
        }
        // fixList starts from the loaded reports, and each flagged report is appended to it below.
        List<DailySettlementDto> fixList = FormatUtils.copyListChecked(list, "list");

        for (DailySettlementDto dto :list){
            List<String> orderIds = dto.getOrderIds();
            Boolean checked = false;
            // Only reports that have order ids and non-empty return statistics are scanned; the
            // rest are never flagged.
            if (AppUtils.isNotEmpty(orderIds) && AppUtils.isNotEmpty(dto.getCategoryStatistics().getReturnStatistics())) {
                Iterable<DsProduct> returnStatistics = dto.getCategoryStatistics().getReturnStatistics();

                // 查找数量大于0但金额为0的退货统计项
                Iterator iterator1 = returnStatistics.iterator();
                Object invalidItem = null;
                Object type;
                boolean valuex;
                // The loop stops at the first item with a positive count and a value of exactly
                // 0.0, leaving it in invalidItem, or it ends with invalidItem null once the items
                // run out. With items (count 2, value 10.5) and (count 1, value 0), the second one
                // is found.
                do {
                    if (!iterator1.hasNext()) {
                        invalidItem = null;
                        break;
                    }

                    type = iterator1.next();
                    DsProduct it = (DsProduct)type;
                    valuex = it.getCompatCount() > 0.0 && it.getValue() == 0.0;
                    invalidItem = type;
                } while(!valuex);

                if (AppUtils.isNotEmpty(invalidItem)) {
                    checked = true;
                }
            }

            if (checked) {
                fixList.add(dto);
            }
        }


        Handler mainHandler = ExtUtilKt.mainHandler;
        if (AppUtils.isNotEmpty(fixList)) {
            int size = fixList.size();
            for (DailySettlementDto dailySettlementDto : fixList) {
                //查询类型为1或4的订单
                QueryBuilder<ColdOrderDto> coldOrderDtoQueryBuilder = BaseDao.getDaoSession().getColdOrderDtoDao().queryBuilder();
                // whereOr admits orders of type 1 or type 4.
                coldOrderDtoQueryBuilder.whereOr(ColdOrderDtoDao.Properties.OrderType.eq(1),
                        ColdOrderDtoDao.Properties.OrderType.eq(4));

                String columnName = ColdOrderDtoDao.Properties.Id.columnName;
                List<String> orderIds = dailySettlementDto.getOrderIds();
                // ExtUtilKt.whereIn narrows the query on the Id column to this report's order ids.
                QueryBuilder<ColdOrderDto> coldOrderDtoQueryBuilder1 = ExtUtilKt.whereIn(
                        coldOrderDtoQueryBuilder,
                        columnName,
                        orderIds);

                List<ColdOrderDto> coldOrders = coldOrderDtoQueryBuilder1.list();
                if (AppUtils.isNotEmpty(coldOrders)) {
                    // A LinkedHashMap keeps keys in first-seen order, so the rebuilt statistics
                    // list follows the order in which products are met across the orders.
                    Map<String, DsProduct> productMap = new LinkedHashMap<>();
                    for (ColdOrderDto coldOrder : coldOrders) {

                        for (Product product : coldOrder.getProducts()) {
                            // For a type-4 order, a zero return amount is filled in from the final
                            // price on the in-memory product only; the order itself is not saved
                            // here.
                            if (coldOrder.getOrderType() == 4 &&
                                    product.getReturnAmount() == 0.0) {
                                //退货金额为0时，用最终价格补上
                                product.setReturnAmount(product.getFinalPrice());
                            }

                            String categoryId = product.getCategoryId();
                            // A category id of "0" marks a package: its child return prices are
                            // set first, then each child's specs are summed.
                            if (Intrinsics.areEqual(categoryId, "0")) {
                                ProductExtensionKt.setPackageProductsReturnPrice(product);
                                for (Product childProduct : product.getProducts()) {
                                    List<Specs> specs = childProduct.getSpecs();
                                    for (Specs spec : specs) {
                                        String key = FormatUtils.appendStringChar(new StringBuilder().append(childProduct.getCategoryId()),
                                                coldOrder.isThirdTakeAwayOrder() ? (childProduct.getProductType() == 0 ? childProduct.getDeliveryName() : new StringBuilder().append(childProduct.getName()).append(spec.getName()).toString()) : new StringBuilder().append(childProduct.getName()).append(spec.getName()).toString(), '0');
                                        DsProduct cachedProduct = productMap.get(key);
                                        if (cachedProduct == null) {
                                            cachedProduct = new DsProduct(childProduct.getCategoryId(), childProduct.getId(), spec.getId(), childProduct.getCategoryName(), childProduct.getName(), spec.getName(), 1);
                                        }
                                        // A package child's count grows by the parent package's
                                        // final count, not by a count of its own.
                                        cachedProduct.setCompatCount(cachedProduct.getCompatCount() + product.getFinalCount());
                                        double value = childProduct.getAverageReturnPrice();
                                        // Price is the parent's final count × the child's average
                                        // return price, e.g. 2 × 3.5 = 7.0. A positive return
                                        // amount on the child replaces that estimate, e.g. with
                                        // 5.0.
                                        double price = product.getFinalCount() * value;
                                        if (childProduct.getReturnAmount() > 0) {
                                            price = childProduct.getReturnAmount();
                                        }

                                        // The running value is rounded half-up to 2 decimals after
                                        // each addition.
                                        cachedProduct.setValue(AppUtils.roundHalfUp(cachedProduct.getValue() + price, 2));
                                        productMap.put(key, cachedProduct);
                                    }
                                }
                            } else if (product.isCommodity()) {
                                // Commodity entries are keyed by category id, name and unit joined
                                // as strings, so two units of the same commodity stay in separate
                                // entries.
                                String key = product.getCategoryId() + product.getName() + product.getCommodityUnit();
                                DsProduct cachedProduct = productMap.get(key);
                                if (cachedProduct == null) {
                                    cachedProduct = new DsProduct(
                                            product.getCategoryId(),
                                            product.getId(),
                                            "",
                                            product.getCategoryName(),
                                            product.getName(),
                                            CommodityCategoryResolver.resolveCategory(product).getCommodityCategoryName(),
                                            0,
                                            1);
                                }

                                cachedProduct.setCompatCount(cachedProduct.getCompatCount() + product.getFinalCount());
                                double value = product.getAverageReturnPrice();
                                // The estimate here is the product's compat count × its average
                                // return price; a positive return amount on the product replaces
                                // it.
                                double price = product.getCompatCount() * value;
                                if (product.getReturnAmount() > 0) {
                                    price = product.getReturnAmount();
                                }

                                cachedProduct.setValue(AppUtils.roundHalfUp(cachedProduct.getValue() + price, 2));
                                productMap.put(key, cachedProduct);
                            } else {
                                // Ordinary products get one entry per spec, keyed like package
                                // children but built from the product itself.
                                for (Specs spec : product.getSpecs()) {
                                    String key = new StringBuilder().append(product.getCategoryId()).append(coldOrder.isThirdTakeAwayOrder() ? (product.getProductType() == 0 ? product.getDeliveryName() : new StringBuilder().append(product.getName()).append(spec.getName()).toString()) : new StringBuilder().append(product.getName()).append(spec.getName()).toString()).toString();
                                    DsProduct cachedProduct = productMap.get(key);
                                    if (cachedProduct == null) {
                                        cachedProduct = new DsProduct(product.getCategoryId(), product.getId(), spec.getId(), product.getCategoryName(), product.getName(), spec.getName(), 0);
                                    }

                                    cachedProduct.setCompatCount(cachedProduct.getCompatCount() + product.getFinalCount());
                                    double value = product.getAverageReturnPrice();
                                    double price = product.getFinalCount() * value;
                                    if (product.getReturnAmount() > 0) {
                                        price = product.getReturnAmount();
                                    }

                                    cachedProduct.setValue(AppUtils.roundHalfUp(cachedProduct.getValue() + price, 2));
                                    productMap.put(key, cachedProduct);
                                }
                            }
                        }
                    }
                    Collection<DsProduct> values = productMap.values();
                    // The old return statistics are replaced entirely by the aggregated entries.
                    // Upload status 0 is what selects the report for saving below. A report with
                    // no matching orders keeps its old statistics and status.
                    dailySettlementDto.getCategoryStatistics().setReturnStatistics(CollectionsKt.toList(values));
                    dailySettlementDto.setUploadStatus(0);
                }


            }
            //更新数据
            Iterable source = fixList;
            // Only reports whose upload status is 0 are kept for saving, whether they were rebuilt
            // above or already had that status.
            List destination = new ArrayList();
            for (Object element : source) {
                DailySettlementDto dailySettlementDto = (DailySettlementDto) element;
                boolean condition = dailySettlementDto.getUploadStatus() == 0;
                if (condition) {
                    destination.add(element);
                }
            }

            List insertList = destination;
            if (AppUtils.isNotEmpty(insertList)) {
                insertList.size();
                // The kept reports are written through BaseDao.insertList in one call, and the
                // "Daily_Settlement_Success" event is posted only when at least one report was
                // written.
                BaseDao.insertList((AbstractDao) dao, insertList);
                AppUtils.postEvent("Daily_Settlement_Success");
            }
        }
        return Result.success();

    }
}
