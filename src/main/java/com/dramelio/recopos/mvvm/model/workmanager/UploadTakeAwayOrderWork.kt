/*
 * Uploads scan take-away orders that are not yet uploaded and were created within the last 15
 * days, then marks them as uploaded locally. doWork queries the DAO for upload status 0 and a
 * create time later than now minus timeInterval. It reads each order's rider status list, wraps
 * the orders and posts them with the shop token. On code 200 each order gets upload status 1 and
 * is saved back; otherwise, or on any exception, the work is retried. When no order matches, it
 * succeeds without a network call.
 */
package com.dramelio.recopos.mvvm.model.workmanager

import android.content.Context
import androidx.work.WorkerParameters
import app.bean.util.PosHelper
import app.model.email.api.PosApi
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDtoDao

import app.core.BaseApplication
import app.business.SessionState
class UploadTakeAwayOrderWork(context: Context, param: WorkerParameters) :
    BaseCoroutineWorker(context, param) {
    companion object {
        //15日間
        const val timeInterval = 15 * 24 * 3600000L

        private val scanOrderDao: ScanTakeAwayOrderDtoDao = BaseDao.getDaoSession().scanTakeAwayOrderDtoDao

        private val api = BaseApplication.getRetrofit().create(PosApi::class.java)
        @JvmField val className = DispatchDelSplitBillInfoTempToLanWork::class.java.name

        @JvmField val self: UploadTakeAwayOrderWork? = null
    }

    override suspend fun doWork(): Result {
        return try {
            // アップロード状態が0の過去15日間の注文を取得する
            val orderList = scanOrderDao.queryBuilder()
                .where(
                    ScanTakeAwayOrderDtoDao.Properties.UploadStatus.eq(0),
                    ScanTakeAwayOrderDtoDao.Properties.CreateTime.gt(
                        System.currentTimeMillis() - timeInterval
                    )
                )
                .list()

            //データがある場合はアップロードします
            if (!orderList.isNullOrEmpty()) {
                // 関連する配達状態を読み込んでからアップロードする
                val uploadList = orderList.map {
                    it.takeAwayOrderRiderStatusDtos
                    it
                }
                val dto = PosHelper.wrapBean(uploadList)
                val baseIResult = api.uploadScanTakeawayList(dto, SessionState.getShop().token)

                return if (baseIResult.code == 200) {
                    // Status 1 is set on the same entity objects and saved through insertList, so
                    // these orders no longer match the status-0 query on the next run.
                    val finalList = uploadList.map { it.also { dto -> dto.uploadStatus = 1 } }
                    BaseDao.insertList(scanOrderDao, finalList)
                    Result.success()
                } else Result.retry()
            }
            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            e.message
            Result.retry()
        }
    }
}
