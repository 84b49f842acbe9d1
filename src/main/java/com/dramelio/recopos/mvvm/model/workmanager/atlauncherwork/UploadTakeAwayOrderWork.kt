/*
 * Uploads scanned takeaway orders that have not been uploaded (UploadStatus 0) and were created
 * more than 15 days ago. The matching rows are wrapped by PosHelper and sent with the current shop
 * token. A response code of 200 marks every sent row with UploadStatus 1 and saves the rows back.
 * Any other code or any exception returns retry, so the rows are picked up again on the next run.
 */
package com.dramelio.recopos.mvvm.model.workmanager.atlauncherwork

import android.content.Context

import androidx.work.WorkerParameters

import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDtoDao
import com.dramelio.recopos.mvvm.model.workmanager.BaseCoroutineWorker
import app.core.BaseApplication
import app.model.email.api.PosApi
import app.bean.util.PosHelper
import app.report.settlement.AppLogger
import app.business.SessionState
import com.dramelio.recopos.mvvm.view.util.extensions.*

//上传外卖相关订单信息
class UploadTakeAwayOrderWork(context: Context, params: WorkerParameters) : BaseCoroutineWorker(context, params) {


    // These values are created once when the companion is first used and are shared by every run
    // of this worker.
    companion object {
        val api = BaseApplication.getRetrofit().create(PosApi::class.java)
        val javaClassTag = "javaClass"
        val scanDao = BaseDao.getDaoSession().scanTakeAwayOrderDtoDao
    }


    override suspend fun doWork(): Result {
        try {
            // 1000L*3600*24*15 = 1,296,000,000 ms, so only orders older than 15 days qualify.
            scanDao.queryBuilder().where(ScanTakeAwayOrderDtoDao.Properties.UploadStatus.eq(0),
                    ScanTakeAwayOrderDtoDao.Properties.CreateTime.lt(System.currentTimeMillis() - 1000L * 3600 * 24 * 15)).list().let {
                if (it.isNullOrEmpty()) return Result.success()
                // Each order's rider-status list getter is read before wrapping. The orders
                // themselves are returned unchanged.
                val dtos = it.map {
                    it.takeAwayOrderRiderStatusDtos
                    it
                }
                val bean = PosHelper.wrapBean(dtos)
                api.uploadScanTakeawayList(bean, SessionState.getShop().token).let {
                    // Only code 200 counts as success. The rows are marked uploaded only after the
                    // server accepts the batch.
                    if (it.code==200){
                        val dtoss = dtos.map {
                            it.uploadStatus = 1
                            it
                        }
                        // The same entities, now with status 1, are written back as one list.
                        BaseDao.insertList(scanDao,
                                dtoss
                        )
                        return Result.success()
                    }
                    return Result.retry()
                }
            }


        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // Any failure in the query, the request or the write-back leads to a retry.
            AppLogger.logError(e.message.toString())
            return Result.retry()
        }

    }



}
