/*
 * On a non-master device, reports the pay-lock state of every local shop table to the master at
 * the worker's ip. Each table is sent as a triple of its uuid, 0, and a split-lock flag. The flag
 * is true only for the table matching input "tableUuid", and only when input "allowSplitLock" is
 * true. The triples are sent as one JSON string. A successful HTTP response whose body passes
 * isSuccessWithData gives success; any other response or exception gives retry.
 */
package com.dramelio.recopos.mvvm.model.workmanager;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.lan.andserver.ShopTableRequestApi;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.melvitix.tool.bean.Bean;

import app.business.SessionState;
import app.core.BaseApplication;
import app.util.JsonUtil;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import retrofit2.Response;

public final class UnlockShopTablePayLockStatusToMasterWork extends BaseCoroutineWorker {
   public static final UnlockShopTablePayLockStatusToMasterWork INSTANCE = null;
   /**
    * Created once when the class loads, and shared by all instances.
    */
   public static final ShopTableRequestApi shopTableRequestApi = BaseApplication.getRetrofit().create(ShopTableRequestApi.class);
   public final boolean allowSplitLock;
   public final String tableUuid;

   public UnlockShopTablePayLockStatusToMasterWork(Context context, WorkerParameters params) {
      super(context, params);
      this.allowSplitLock = this.getInputData().getBoolean("allowSplitLock", false);
      this.tableUuid = this.getInputData().getString("tableUuid");
   }

   @Override
   public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
      if (!this.shouldSkipDispatch()) {
         return ListenableWorker.Result.success();
      }

      // The master does not report to itself.
      if (SessionState.getShop().isMaster()) {
         return ListenableWorker.Result.success();
      }

      try {
         ShopTableRequestApi api = UnlockShopTablePayLockStatusToMasterWork.shopTableRequestApi;
         String ip = this.ip;
         // A null ip throws here; the catch below turns it into a retry.
         Intrinsics.checkNotNull(ip);
         String deviceId = SessionState.getShop().getDeviceId();
         List<ShopTableDto> tables = BaseDao.getDaoSession().getShopTableDtoDao().loadAll();
         Collection<Triple<String, Integer, Boolean>> lockStates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tables, 10));
         for (ShopTableDto table : tables) {
            // areEqual is null-safe, so a null input uuid just gives false for every table.
            boolean splitLocked = this.allowSplitLock && Intrinsics.areEqual(table.getTableUuid(), this.tableUuid);
            // The second element is always 0.
            lockStates.add(new Triple<>(table.getTableUuid(), 0, splitLocked));
         }

         String json = JsonUtil.toJson(lockStates);
         // execute() makes the call on the worker thread and waits for its result.
         Response response = api.updatePayLockStatusToMaster(ip, deviceId, json).execute();
         ListenableWorker.Result result;
         if (response.isSuccessful() && ExtUtilKt.isSuccessWithData((Bean) response.body())) {
            result = ListenableWorker.Result.success();
         } else {
            result = ListenableWorker.Result.retry();
         }
         return result;
      } catch (Exception e) {
         e.printStackTrace();
         e.getMessage();
         return ListenableWorker.Result.retry();
      }
   }
}
