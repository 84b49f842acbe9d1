/*
 * Rebuilds the stored order-level taxes of cold orders from their products' taxes, and does so
 * only on a master shop. doWork queries cold orders of order type 1 whose version code is not 52
 * and whose version name is one of nine listed names. It keeps the orders where some tax's sum
 * differs from its normal plus service tax sums. For each kept order it replaces the taxes with
 * per-id totals of the product taxes, writes the orders back through BaseDao.insertList and posts
 * their ids to ShopTableOrderLiveData. Every return path yields Result.success().
 */
package com.dramelio.recopos.mvvm.model.workmanager.onceadaywork;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import com.dramelio.recopos.mvvm.model.ShopTableOrderLiveData;
import com.dramelio.recopos.mvvm.model.bean.Tax;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDtoDao;

import app.response.util.FormatUtils;
import app.business.SessionState;
import app.bean.util.PosHelper;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import app.check.util.AppUtils;

/**
 * Rebuilds the order taxes from the product taxes for cold orders of versions
 * 1.4.7.2 to 1.4.7.10 whose tax sums do not add up.
 */
public final class FixRefundOrderTaxsWork extends CoroutineWorker {
    /**
     * Null checks on both arguments run after super, so a null context or params throws only after
     * the base worker is constructed.
     */
    public FixRefundOrderTaxsWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParams, "params");
    }

    @Override
    public Object doWork(Continuation<? super Result> continuation) {
        // Non-master shops skip the repair and report success, so only a master shop rewrites
        // these orders.
        if (!SessionState.getShop().isMaster()) {
            Result success = Result.success();
            Intrinsics.checkNotNullExpressionValue(success, "success()");
            return success;
        }

        // greenDAO ANDs the two where calls, and the whereOr group below is ANDed with them, so a
        // row must be type 1, have a version code other than 52 and carry one of the listed names.
        QueryBuilder<ColdOrderDto> builder = BaseDao.getDaoSession().getColdOrderDtoDao().queryBuilder()
                .where(ColdOrderDtoDao.Properties.VersionCode.notEq(52))
                .where(ColdOrderDtoDao.Properties.OrderType.eq(1));
        Property property = ColdOrderDtoDao.Properties.VersionName;
        List<ColdOrderDto> list = builder.whereOr(property.eq("1.4.7.2"),
                property.eq("1.4.7.3"),
                property.eq("1.4.7.4"),
                property.eq("1.4.7.5"),
                property.eq("1.4.7.6"),
                property.eq("1.4.7.7"),
                property.eq("1.4.7.8"),
                property.eq("1.4.7.9"),
                property.eq("1.4.7.10"))
                .list();
        list.size();
        if (list.isEmpty()) {
            Result success2 = Result.success();
            Intrinsics.checkNotNullExpressionValue(success2, "success()");
            return success2;
        }

        // Orders with at least one mismatched tax are appended to this list by the scan below, and
        // the repair loop then works through its contents.
        ArrayList<ColdOrderDto> arrayList = FormatUtils.copyListChecked(list, "list");
        for (ColdOrderDto order : list) {
            Tax tax;
            Iterable<Tax> taxes = order.getTaxes();
            Intrinsics.checkNotNullExpressionValue(taxes, "it.taxes");
            Iterator<Tax> taxIterator = taxes.iterator();
            // first tax whose sum differs from normal + service tax
            while (true) {
                if (!taxIterator.hasNext()) {
                    tax = null;
                    break;
                }
                Tax next = taxIterator.next();
                Tax candidate = next;

                boolean matches = true;
                // This is an exact double comparison after PosHelper.addDecimal. For example, sum
                // 10.0 with normal 8.0 and service 1.5 gives 9.5, so that tax counts as mismatched
                // and ends the scan.
                if (candidate.getSum() != PosHelper.addDecimal(Double.valueOf(candidate.getNormalTaxSum()), Double.valueOf(candidate.getServiceTaxSum())).doubleValue()) {
                    matches = false;
                }
                if (!matches) {
                    tax = next;
                    break;
                }
            }
            // tax stays null when every tax matched or the order has no taxes, so only orders with
            // a mismatch are queued.
            if (AppUtils.isNotEmpty(tax)) {
                arrayList.add(order);
            }
        }
        if (AppUtils.isNotEmpty(arrayList)) {
            arrayList.size();
            ArrayList repairedOrders = new ArrayList();
            for (ColdOrderDto coldOrderDto : arrayList) {
                // An order that AppUtils treats as an empty value is set to null and left out of
                // the write. An order with no products passes through with its taxes untouched but
                // is still written.
                if (!AppUtils.isEmptyValue(coldOrderDto)) {
                    Iterable<Product> products = coldOrderDto.getProducts();
                    boolean isEmptyValue = (products == null || AppUtils.isEmptyValue(products)) ? true : false;
                    if (!isEmptyValue) {
                        HashMap hashMap = new HashMap();
                        Iterator<Product> productIterator = products.iterator();
                        while (productIterator.hasNext()) {
                            Product product = productIterator.next();
                            Iterable<Tax> productTaxes = product.getProductTaxes();
                            boolean hasTaxes = true;
                            if (productTaxes == null || AppUtils.isEmptyValue(productTaxes)) {
                                hasTaxes = false;
                            }
                            if (hasTaxes) {
                                Iterator<Tax> productTaxIterator = productTaxes.iterator();
                                while (productTaxIterator.hasNext()) {
                                    Tax productTax = productTaxIterator.next();
                                    // Taxes are merged by id across all products of one order, and
                                    // the map is created fresh for each order so totals never mix
                                    // between orders.
                                    Tax mergedTax = (Tax) hashMap.get(productTax.getId());
                                    if (mergedTax == null) {
                                        String id = productTax.getId();
                                        Intrinsics.checkNotNullExpressionValue(id, "tmp.id");
                                        // The first tax seen for an id seeds the map with
                                        // productTax.clone(), and later product taxes with that id
                                        // are summed into the seeded entry.
                                        Tax clone = productTax.clone();
                                        Intrinsics.checkNotNullExpressionValue(clone, "tmp.clone()");
                                        hashMap.put(id, clone);
                                    } else {
                                        // All three amounts are summed with PosHelper.addDecimal.
                                        // Two products each carrying tax id T with sums 5 and 3
                                        // leave T at 8, and normal and service sums add the same
                                        // way.
                                        mergedTax.setSum(PosHelper.addDecimal(Double.valueOf(mergedTax.getSum()), Double.valueOf(productTax.getSum())).doubleValue());
                                        mergedTax.setNormalTaxSum(PosHelper.addDecimal(Double.valueOf(mergedTax.getNormalTaxSum()), Double.valueOf(productTax.getNormalTaxSum())).doubleValue());
                                        mergedTax.setServiceTaxSum(PosHelper.addDecimal(Double.valueOf(mergedTax.getServiceTaxSum()), Double.valueOf(productTax.getServiceTaxSum())).doubleValue());
                                    }
                                }
                            }
                        }
                        Collection values = hashMap.values();
                        Intrinsics.checkNotNullExpressionValue(values, "selectTaxes.values");
                        // The merged values replace the order's taxes wholesale, and since HashMap
                        // gives no ordering guarantee, the new tax order may differ from the old
                        // one.
                        coldOrderDto.setTaxes(CollectionsKt.toList(values));
                        // Upload status is reset to 0 on every order whose taxes were rebuilt.
                        coldOrderDto.setUploadStatus(0);
                    }
                } else {
                    coldOrderDto = null;
                }

                if (coldOrderDto != null) {
                    repairedOrders.add(coldOrderDto);
                }
            }
            // This write runs even if repairedOrders is empty, which happens when every queued
            // order was an empty value.
            BaseDao.insertList(BaseDao.getDaoSession().getColdOrderDtoDao(), repairedOrders);
            ShopTableOrderLiveData shopTableOrderLiveData = ShopTableOrderLiveData.INSTANCE;
            // Ids are collected in repairedOrders order, and the list is presized to
            // repairedOrders' size because it is a Collection, so the default of 10 does not
            // apply.
            ArrayList repairedOrderIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(repairedOrders, 10));
            Iterator idIterator = repairedOrders.iterator();
            while (idIterator.hasNext()) {
                repairedOrderIds.add(((ColdOrderDto) idIterator.next()).getId());
            }
            // The shared ShopTableOrderLiveData instance receives only the ids of orders that were
            // written back.
            shopTableOrderLiveData.postOrderIds(repairedOrderIds);
        }
        Result success3 = Result.success();
        Intrinsics.checkNotNullExpressionValue(success3, "success()");
        return success3;
    }
}
