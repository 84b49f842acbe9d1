/*
 * Recomputes the stored tax sums of old tax-inclusive orders (order type 0, a fixed version name)
 * from their products' prices, and sets upload status 0 on any order whose sum changed.
 * processOldOrders takes batches of up to 100 unprocessed orders, newest first, saves the changed
 * ones and posts their ids, then calls itself until a query returns nothing. Processed order ids
 * are kept in shared preferences under "already_modify_tax_ids", so an order is read at most once
 * across runs. Orders whose type is neither 0 nor 5 are priced over the products of every order
 * sharing their settlement id.
 */
package com.dramelio.recopos.mvvm.model.workmanager;

import android.content.Context;
import android.os.Handler;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.dramelio.recopos.mvvm.model.ShopTableOrderLiveData;
import com.dramelio.recopos.mvvm.model.bean.Tax;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDtoDao;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.google.gson.reflect.TypeToken;

import app.bean.util.PosHelper;
import app.vip.model.StringListTypeToken;
import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.util.JsonUtil;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class ModifyOldOrderTaxsWork extends BaseCoroutineWorker {
   public final WhereCondition orderFilter;
   /**
    * Ids of orders already read, parsed from shared preferences in the constructor; it grows by
    * each batch and is written back after every batch.
    */
   public final List<String> alreadyModifiedTaxIds;
   public final WhereCondition settlementFilter;
   public final WhereCondition typeFilter;
   public final OrderDtoDao orderDtoDao;
   /**
    * Reassigned each time a query is built; the filters from the constructor are reused on the new
    * builders.
    */
   public QueryBuilder<OrderDto> queryBuilder;

   public ModifyOldOrderTaxsWork(Context context, WorkerParameters params) {
      super(context, params);
      String string = AppUtils.getSharedString(BaseApplication.appContext, "already_modify_tax_ids");
      List<String> savedIds;
      // An empty preference string or a parsed empty list both end up as a new ArrayList, because
      // ids are appended to this list later.
      if (string.length() > 0) {
         TypeToken<List<String>> token = new StringListTypeToken();
         savedIds = JsonUtil.gson.fromJson(string, token.getType());
         if (savedIds.isEmpty()) {
            savedIds = new ArrayList<>();
         }
      } else {
         savedIds = new ArrayList<>();
      }

      this.alreadyModifiedTaxIds = savedIds;
      this.orderDtoDao = BaseDao.getDaoSession().getOrderDtoDao();
      QueryBuilder<OrderDto> builder = this.queryBuilder = this.orderDtoDao.queryBuilder();
      WhereCondition priceIncludesTax = OrderDtoDao.Properties.PriceIncludesTax.eq(1);
      WhereCondition taxesCondition = this.queryBuilder.or(OrderDtoDao.Properties.Taxes.isNull(), OrderDtoDao.Properties.Taxes.notEq(""));
      this.orderFilter = builder.and(priceIncludesTax, taxesCondition,
            OrderDtoDao.Properties.OrderType.eq(0), OrderDtoDao.Properties.VersionName.eq("1.4.1"));
      // Plain orders of type 0 or 5 are taken row by row; other types go through settlementFilter.
      this.typeFilter = this.queryBuilder.or(OrderDtoDao.Properties.Type.eq(0), OrderDtoDao.Properties.Type.eq(5));
      // settled orders whose own id is their settlement id
      this.settlementFilter = this.queryBuilder.and(OrderDtoDao.Properties.Type.notEq(0), OrderDtoDao.Properties.Type.notEq(5),
            new WhereCondition.StringCondition(OrderDtoDao.Properties.Id.columnName + " = " + OrderDtoDao.Properties.SettlementId.columnName));
   }

   @Override
   public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
      try {
         this.processOldOrders();
      } catch (CloneNotSupportedException e) {
         throw new IllegalStateException(e);
      }
      return ListenableWorker.Result.success();
   }

   // Recomputes the tax sums of old tax-inclusive orders in batches of 100 until none are left.
   public final void processOldOrders() throws CloneNotSupportedException {
      QueryBuilder<OrderDto> builder = this.orderDtoDao.queryBuilder();
      this.queryBuilder = builder;
      // The filter is orderFilter AND (typeFilter OR settlementFilter), so for grouped orders only
      // the row whose id equals its settlement id is picked, and each settlement is handled once.
      builder.where(this.orderFilter, builder.or(this.typeFilter, this.settlementFilter));
      // Leaving out ids already read is what ends the recursion: each batch's ids are saved before
      // the next call, so that query skips them.
      QueryBuilder<OrderDto> pending = ExtUtilKt.whereNotIn(builder, OrderDtoDao.Properties.Id.columnName, this.alreadyModifiedTaxIds);
      pending.orderDesc(OrderDtoDao.Properties.CreateTime);
      pending.limit(100);
      List<OrderDto> list = pending.list();
      if (AppUtils.isNotEmpty(list)) {
         list.size();
         for (OrderDto order : list) {
            if (order.getType() != 0 && order.getType() != 5) {
               QueryBuilder<OrderDto> settlementBuilder = this.orderDtoDao.queryBuilder();
               this.queryBuilder = settlementBuilder;
               // Loads the head row plus every order that points to the same settlement id, so the
               // taxes are computed over the products of the whole group.
               WhereCondition sameSettlement = settlementBuilder.or(OrderDtoDao.Properties.Id.eq(order.getSettlementId()),
                     OrderDtoDao.Properties.SettlementId.eq(order.getSettlementId()));
               settlementBuilder.where(sameSettlement);
               List<OrderDto> lists = settlementBuilder.list();
               ArrayList<Product> productList = new ArrayList<>();
               for (OrderDto settlementOrder : lists) {
                  CollectionsKt.addAll(productList, settlementOrder.getProducts());
               }

               // Only the head order's tax list is updated; the other rows of the group are left
               // unchanged.
               List<Tax> calcTaxes = this.calculateTaxes(productList, order.getTaxes());
               for (Tax orderTax : order.getTaxes()) {
                  Tax productTax = null;
                  for (Tax calcTax : calcTaxes) {
                     if (Intrinsics.areEqual(calcTax.getId(), orderTax.getId())) {
                        productTax = calcTax;
                        break;
                     }
                  }

                  // A tax with no computed match, for example one that no product carried, keeps
                  // its old sum.
                  if (AppUtils.isNotEmpty(productTax)) {
                     Intrinsics.checkNotNull(productTax);
                     if (productTax.getSum() != orderTax.getSum()) {
                        orderTax.setSum(productTax.getSum());
                        // Upload status 0 marks the order as changed; it is what picks the rows to
                        // save.
                        order.setUploadStatus(0);
                     }
                  }
               }
               continue;
            }

            List<Tax> taxValues = this.calculateTaxes(order.getProducts(), order.getTaxes());
            for (Tax orderTax : order.getTaxes()) {
               Tax productTax = null;
               for (Tax calcTax : taxValues) {
                  if (Intrinsics.areEqual(calcTax.getId(), orderTax.getId())) {
                     productTax = calcTax;
                     break;
                  }
               }

               if (AppUtils.isNotEmpty(productTax)) {
                  Intrinsics.checkNotNull(productTax);
                  if (productTax.getSum() != orderTax.getSum()) {
                     orderTax.setSum(productTax.getSum());
                     order.setUploadStatus(0);
                  }
               }
            }
         }

         List<String> ids = this.alreadyModifiedTaxIds;
         Collection<String> orderIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
         for (OrderDto order : list) {
            orderIds.add(order.getId());
         }

         // Ids of unchanged orders are recorded too, so they are not read again.
         ids.addAll(orderIds);
         // Saving after each batch lets a stopped run resume without reading earlier batches
         // again.
         AppUtils.setSharedString(BaseApplication.appContext, "already_modify_tax_ids", JsonUtil.toJson(this.alreadyModifiedTaxIds));
         ArrayList<OrderDto> changedOrders = new ArrayList<>();
         for (OrderDto order : list) {
            // Orders that already had upload status 0 before this run are saved as well.
            if (order.getUploadStatus() == 0) {
               changedOrders.add(order);
            }
         }

         StringBuilder insertLog = new StringBuilder("开始插入:");
         Collection<Object> orderNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(changedOrders, 10));
         for (OrderDto order : changedOrders) {
            orderNumbers.add(order.getOrderNumber());
         }

         insertLog.append(orderNumbers).toString();
         if (AppUtils.isNotEmpty(changedOrders)) {
            BaseDao.insertList(this.orderDtoDao, changedOrders);
            ShopTableOrderLiveData liveData = ShopTableOrderLiveData.INSTANCE;
            ArrayList<String> changedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(changedOrders, 10));
            for (OrderDto order : changedOrders) {
               changedIds.add(order.getId());
            }

            // Observers get the ids of the saved orders only, not the whole batch.
            liveData.postOrderIds(changedIds);
         }

         // Each recursion level handles up to 100 more orders, so the depth grows with the number
         // of batches.
         this.processOldOrders();
      } else {
         // Posted only once, when a query finds no orders left.
         AppUtils.postEvent("Order_Status_Change");
      }
   }

   // Splits each product's tax-inclusive price into its taxes and sums them per tax id.
   public final List<Tax> calculateTaxes(List<? extends Product> orderProducts, List<? extends Tax> orderTaxes) throws CloneNotSupportedException {
      Handler mainHandler = ExtUtilKt.mainHandler;
      if (AppUtils.isNotEmpty(orderProducts) && AppUtils.isNotEmpty(orderTaxes)) {
         LinkedHashMap<String, Tax> taxMap = new LinkedHashMap<>();
         for (Product product : orderProducts) {
            ArrayList<Tax> productTaxes = new ArrayList<>();
            for (Tax tax : orderTaxes) {
               // A tax with use type 0 applies to every product; any other tax applies only if its
               // product list contains the product's id.
               if (tax.getUseType() == 0) {
                  // Taxes are cloned before their sums are set at 235.
                  productTaxes.add(tax.clone());
                  continue;
               }

               if (tax.getProductList().contains(product.getId())) {
                  productTaxes.add(tax.clone());
               }
            }

            if (AppUtils.isNotEmpty(productTaxes)) {
               Double finalCount = product.getFinalCount();
               double itemPrice;
               // In es-MX mode the plain item price is used. Otherwise the single, member,
               // bargain, buy-gift, service and average discounts are taken off first.
               if (LanguageCountry.isEsMx()) {
                  itemPrice = ProductExtensionKt.getItemPrice(product);
               } else {
                  BigDecimal price = PosHelper.subtractDecimal(ProductExtensionKt.getItemPrice(product),
                        ProductExtensionKt.getSingleDiscountItemPrice(product));
                  price = PosHelper.subtractDecimal(price, ProductExtensionKt.getItemMemberDiscountPrice(product));
                  price = PosHelper.subtractDecimal(price, product.getAverageBargainPriceDiscountPrice());
                  price = PosHelper.subtractDecimal(price, product.getAverageBuyGiftDiscountPrice());
                  price = PosHelper.subtractDecimal(price, product.getAverageServiceDiscountPrice());
                  itemPrice = PosHelper.subtractDecimal(price, product.getAverageDiscountPrice()).doubleValue();
               }

               // Line total is final count times the net item price, for example 2 × 57.50 = 115.
               BigDecimal itemTotal = PosHelper.multiplyDecimal(finalCount, itemPrice);
               double base = 100;
               double rateSum = 0.0;
               for (Tax tax : productTaxes) {
                  // Rates are added as percentages. Two 10% taxes give rateSum 20, so a total of
                  // 120 splits into 100 net.
                  rateSum += tax.getDoubleValue();
               }

               // The tax-inclusive total is split out before rounding: total 115 with one 15% tax
               // gives 115 * 100 / 115 = 100 net, and a tax of 100 * 15 / 100 = 15.
               BigDecimal netValue = PosHelper.divideDecimal(PosHelper.multiplyDecimal(itemTotal, 100), base + rateSum, 2, 1);
               BigDecimal preValue = netValue;
               for (Tax tax : productTaxes) {
                  // Each tax is taken from the same net value, not chained. Net 100 with 10% and
                  // 5% gives 10 and 5.
                  BigDecimal taxValue = PosHelper.multiplyDecimal(preValue, tax.getDoubleValue());
                  tax.setSum(PosHelper.divideDecimal(taxValue, 100, 2, 1).doubleValue());
                  // The first clone seen for a tax id is stored in the map; later products add
                  // their sums into it. Product sums of 1.50 and 2.25 give 3.75.
                  Tax mapTax = taxMap.get(tax.getId());
                  if (AppUtils.isNotEmpty(mapTax)) {
                     Intrinsics.checkNotNull(mapTax);
                     mapTax.setSum(PosHelper.addDecimal(mapTax.getSum(), tax.getSum()).doubleValue());
                     continue;
                  }

                  taxMap.put(tax.getId(), tax);
               }
            }
         }

         return CollectionsKt.toList(taxMap.values());
      }

      return new ArrayList<>();
   }
}
