/*
 * Stores a finished order and keeps shared state in step with it. saveOrder always inserts a cold
 * copy of the order. Only on the master device does it also record the products in the product
 * cache, count how often the order used each type-40 discount, add those counts to the stored
 * coupon usage, trigger the discount uploads and create LAN records. requeueTipsUpload runs only
 * on non-master devices and schedules a WorkManager job that sends an order's tips to the master's
 * IP.
 */
package app.vip.model;

import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.dramelio.recopos.mvvm.model.bean.ServiceDiscountResult;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.BargainPriceDiscountDto;
import com.dramelio.recopos.mvvm.model.dao.dto.BuyGiftDiscountDto;
import com.dramelio.recopos.mvvm.model.dao.dto.DiscountFromServicesDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.lan.LanModel;
import com.dramelio.recopos.mvvm.model.workmanager.UploadAddTipsOrdersToLanWork;

import app.business.SessionState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.greendao.AbstractDao;
import app.check.util.AppUtils;
import app.core.BaseApplication;

public final class OrderLocalStore {
   /**
    * The tag is the worker class name plus the order id, so cancelling by that tag first replaces
    * any earlier job for the same order. The new job retries with linear backoff starting at 10
    * seconds.
    */
   public static final void requeueTipsUpload(String orderId) {
      if (!SessionState.getShop().isMaster()) {
         StringBuilder tagBuilder = new StringBuilder();
         tagBuilder.append(UploadAddTipsOrdersToLanWork.class.getName());
         tagBuilder.append(orderId);
         String tag = tagBuilder.toString();
         WorkManager.getInstance(BaseApplication.appContext).cancelAllWorkByTag(tag);
         WorkRequest request = new OneTimeWorkRequest.Builder(UploadAddTipsOrdersToLanWork.class)
               .setInputData(new Data.Builder().putString("ip", SessionState.getShop().getMasterIp())
               .putString("order_ids", orderId).build())
               .setBackoffCriteria(BackoffPolicy.LINEAR, 10L, TimeUnit.SECONDS).addTag(tag).build();
         // These Intrinsics checks throw if the request or the enqueue result is null.
         Intrinsics.checkNotNullExpressionValue(request, "Builder(UploadAddTipsOrd\u2026\n                .build()");
         Intrinsics.checkNotNullParameter(request, "workRequest");
         Intrinsics.checkNotNullExpressionValue(WorkManager.getInstance(BaseApplication.appContext).enqueue(request), "getInstance(MyApplicatio\u2026t()).enqueue(workRequest)");
      }
   }
   
   public static final void saveOrder(OrderDto order) {
      // The cold copy is written on every device, before the master check.
      BaseDao.insert(BaseDao.getDaoSession().getColdOrderDtoDao(), OrderDtoKt.toColdOrderDto(order));
      if (SessionState.getShop().isMaster()) {
         // The product list goes to ProductCacheManager before any discount counting.
         ProductCacheManager.INSTANCE.addRecord(order.getProducts());
         HashMap counts = new HashMap<>();
         ArrayList products = new ArrayList<>();
         Integer one = 1;
         // Order-level service discounts are keyed by discount uuid, while the two product-level
         // passes below key by discount id. For example, three type-40 results, two of them
         // sharing one uuid, give counts {A: 2, B: 1}.
         if (AppUtils.isNotEmpty(order.getServiceDiscounts())) {
            Iterable serviceDiscounts = order.getServiceDiscounts();
            for (ServiceDiscountResult result : (Iterable<ServiceDiscountResult>) serviceDiscounts) {
               if (result.getDiscountType() == 40) {
                  Integer count = (Integer) counts.get(result.getDiscountUuid());
                  if (count == null) {
                     counts.put(result.getDiscountUuid(), one);
                  } else {
                     counts.put(result.getDiscountUuid(), count.intValue() + 1);
                  }
               }
            }
            
            for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
               String key = (String) entry.getKey();
               int used = ((Number) entry.getValue()).intValue();
               AbstractDao discountFromServicesDtoDao = BaseDao.getDaoSession().getDiscountFromServicesDtoDao();
               // Each counted key must have a stored row, since load returns null otherwise. The
               // used count is added to the stored quantity, LocalUpdateTime is stamped and
               // UploadStatus is reset to 0 before the update.
               DiscountFromServicesDto dto = (DiscountFromServicesDto) discountFromServicesDtoDao.load(key);
               dto.setAlreadyUseCouponQuanity(dto.getAlreadyUseCouponQuanity() + used);
               dto.setLocalUpdateTime(System.currentTimeMillis());
               dto.setUploadStatus(0);
               BaseDao.update(discountFromServicesDtoDao, dto);
            }
         }
         
         // The map is reused across passes, so it is cleared before each one; otherwise counts
         // from one discount kind would be written to another kind's table.
         counts.clear();
         for (Product product : order.getProducts()) {
            products.add(product);
            // Bargain-price discounts are counted per product line, so the same discount id on two
            // products counts twice.
            if (AppUtils.isNotEmpty(product.getBargainPriceDiscounts())) {
               Iterable bargainPriceDiscounts = product.getBargainPriceDiscounts();
               for (com.dramelio.recopos.mvvm.model.bean.order.ServiceDiscountResult result : (Iterable<com.dramelio.recopos.mvvm.model.bean.order.ServiceDiscountResult>) bargainPriceDiscounts) {
                  if (result.getDiscountType() == 40) {
                     Integer count = (Integer) counts.get(result.getDiscountId());
                     if (count == null) {
                        counts.put(result.getDiscountId(), one);
                     } else {
                        counts.put(result.getDiscountId(), count.intValue() + 1);
                     }
                  }
               }
            }
         }
         
         for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
            String key = (String) entry.getKey();
            int used = ((Number) entry.getValue()).intValue();
            AbstractDao bargainPriceDiscountDtoDao = BaseDao.getDaoSession().getBargainPriceDiscountDtoDao();
            BargainPriceDiscountDto dto = (BargainPriceDiscountDto) bargainPriceDiscountDtoDao.load(key);
            dto.setAlreadyUseCouponQuanity(dto.getAlreadyUseCouponQuanity() + used);
            dto.setLocalUpdateTime(System.currentTimeMillis());
            dto.setUploadStatus(0);
            BaseDao.update(bargainPriceDiscountDtoDao, dto);
         }
         
         counts.clear();
         for (Product product : order.getProducts()) {
            // The same counting is done for buy-gift discounts and written to the buy-gift table.
            if (AppUtils.isNotEmpty(product.getBuyGiftDiscounts())) {
               Iterable buyGiftDiscounts = product.getBuyGiftDiscounts();
               for (com.dramelio.recopos.mvvm.model.bean.order.ServiceDiscountResult result : (Iterable<com.dramelio.recopos.mvvm.model.bean.order.ServiceDiscountResult>) buyGiftDiscounts) {
                  if (result.getDiscountType() == 40) {
                     Integer count = (Integer) counts.get(result.getDiscountId());
                     if (count == null) {
                        counts.put(result.getDiscountId(), one);
                     } else {
                        counts.put(result.getDiscountId(), count.intValue() + 1);
                     }
                  }
               }
            }
         }
         
         for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
            String key = (String) entry.getKey();
            int used = ((Number) entry.getValue()).intValue();
            AbstractDao buyGiftDiscountDtoDao = BaseDao.getDaoSession().getBuyGiftDiscountDtoDao();
            BuyGiftDiscountDto dto = (BuyGiftDiscountDto) buyGiftDiscountDtoDao.load(key);
            dto.setAlreadyUseCouponQuanity(dto.getAlreadyUseCouponQuanity() + used);
            dto.setLocalUpdateTime(System.currentTimeMillis());
            dto.setUploadStatus(0);
            BaseDao.update(buyGiftDiscountDtoDao, dto);
         }
         
         if (SessionState.getShop().isMaster()) {
            // The uploads are called only after all three tables have been updated for this order.
            ServiceDiscountManager.uploadPendingDiscounts();
            BuyGiftDiscountUtil.uploadBuyGiftDiscounts();
            BargainDiscountHelper.uploadDiscounts();
         }
         
         // LAN records are created last: one for service discounts and one for this order's id.
         LanModel model = LanModel.INSTANCE;
         model.createServicesDiscountLanRecord();
         String id = order.getId();
         model.createOrderToLanRecord(id);
      }
   }
}
