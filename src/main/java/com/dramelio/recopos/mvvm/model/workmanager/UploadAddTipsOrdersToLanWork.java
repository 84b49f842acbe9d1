/*
 * Sends one order, whose id comes from input key "order_ids", to the LAN master. It only runs when
 * this worker's ip is the shop's master ip and is not marked offline; otherwise it returns success
 * at once. The order is loaded from the order table, or else from the cold order table and
 * converted. A missing id fails the work. An order found in neither table counts as success, since
 * there is nothing to send.
 */
package com.dramelio.recopos.mvvm.model.workmanager;

import android.content.Context;
import android.os.Handler;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.lan.andserver.LanRequsetApi;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.melvitix.tool.bean.Bean;

import app.business.SessionState;
import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import app.util.JsonUtil;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public final class UploadAddTipsOrdersToLanWork extends BaseCoroutineWorker {

   public UploadAddTipsOrdersToLanWork(Context context, WorkerParameters params) {
      super(context, params);
   }

   @Override
   public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
      if (!this.isIpOffline() && Intrinsics.areEqual(SessionState.getShop().getMasterIp(), this.ip)) {
         try {
            String orderIds = this.getInputData().getString("order_ids");
            // Returns failure rather than retry, since running again with the same input cannot
            // succeed.
            if (AppUtils.isEmptyValue(orderIds)) {
               return ListenableWorker.Result.failure();
            }

            OrderDto dao = BaseDao.getDaoSession().getOrderDtoDao().load(orderIds);
            Handler mainHandler = ExtUtilKt.mainHandler;
            // fall back to the archived order
            if (AppUtils.isEmptyValue(dao)) {
               ColdOrderDto coldOrder = BaseDao.getDaoSession().getColdOrderDtoDao().load(orderIds);
               // The converted result is checked again below, so an order found in neither table
               // ends the work.
               dao = PosHelper.toOrderDto(coldOrder);
            }

            if (AppUtils.isEmptyValue(dao)) {
               return ListenableWorker.Result.success();
            }

            LanRequsetApi lanApi = BaseCoroutineWorker.lanApi;
            String ip = this.ip;
            Intrinsics.checkNotNull(ip);
            // The order is wrapped by PosHelper.wrapBean before being turned into JSON.
            String newOrder = JsonUtil.toJson(PosHelper.wrapBean(dao));
            Response response = lanApi.uploadOrderToLanSync(ip, newOrder).execute();
            ListenableWorker.Result result;
            if (response.isSuccessful() && ExtUtilKt.isSuccess((Bean) response.body())) {
               result = ListenableWorker.Result.success();
            } else if (response.isSuccessful() && ExtUtilKt.isServerError((Bean) response.body())) {
               result = ListenableWorker.Result.retry();
            } else {
               // Any other outcome, including an HTTP failure, reports the ip as offline and then
               // retries.
               this.postOfflineDevices(this.ip);
               result = ListenableWorker.Result.retry();
            }
            return result;
         } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            // Exceptions such as a network failure are handled the same way as an unreachable
            // master.
            this.postOfflineDevices(this.ip);
            return ListenableWorker.Result.retry();
         }
      }

      return ListenableWorker.Result.success();
   }
}
