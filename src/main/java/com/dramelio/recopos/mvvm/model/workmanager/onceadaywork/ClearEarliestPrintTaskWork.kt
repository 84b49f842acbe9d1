/*
 * Trims the print task table down to the 1000 rows with the latest time values, as a
 * CoroutineWorker whose doWork reports success once the trim has finished. The trim counts the
 * rows and works out how many are over the cap. It then repeatedly selects the ids of the oldest
 * rows by time, in batches of at most 1000, and deletes each batch in one transaction. It pauses
 * 200 ms between batches.
 */
package com.dramelio.recopos.mvvm.model.workmanager.onceadaywork

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.check.util.AppUtils
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.PrintTaskDao
import com.dramelio.recopos.mvvm.view.util.extensions.mainHandler
import kotlinx.coroutines.delay

class ClearEarliestPrintTaskWork(context: Context,
                                 params: WorkerParameters) : CoroutineWorker(context,params) {
    override suspend fun doWork(): Result {

        clearDbClearEarliestPrintTask()

        return Result.success()
    }

    /**
     * 清除打印任务 至最新的 1000条
     */
    private suspend fun clearDbClearEarliestPrintTask(){
        val dao = BaseDao.getDaoSession().printTaskDao
        val c = dao.count()

        val limitCount=1000

        // This is the number of rows over the cap. It is zero or negative when the table holds
        // 1000 rows or fewer, so the loop never runs; for example, 2500 rows gives 1500, deleted
        // as a batch of 1000 and then a batch of 500.
        var countCount = c - limitCount

        val shengyu = countCount % limitCount
        val shang = countCount / limitCount

        var index=1
        while (countCount>0){


            val list = mutableListOf<String>()

            val thisLimit:Int
            if (countCount> limitCount){
                thisLimit=limitCount
            }else{
                thisLimit=countCount.toInt()
            }

            // Ascending order by time puts the oldest tasks first, so LIMIT picks exactly those
            // for deletion.
            val sql = StringBuilder("SELECT ")
                    .append(PrintTaskDao.Properties.Id.columnName)
                    .append(" FROM ")
                    .append(dao.tablename)
                    .append(" ORDER BY  ")
                    .append(PrintTaskDao.Properties.Time.columnName)
                    .append(" LIMIT ")
                    .append(thisLimit)
                    .toString()


            System.currentTimeMillis()
            list.clear()


            dao.database.rawQuery(sql,null).use {
                while (it.moveToNext()){
                    val id = it.getString(0)
                    list.add(id)
                }
            }

            System.currentTimeMillis()


            mainHandler

            // An empty result means nothing is left to delete, so the loop ends even if the
            // remaining count is still positive.
            if (!AppUtils.isNotEmpty(list)){
                break
            }

            list.size
            System.currentTimeMillis()
            BaseDao.deleteByKeyInTx(dao,list)
            System.currentTimeMillis()
            // The delay suspends the coroutine rather than blocking a thread, which spaces out the
            // delete transactions.
            delay(200)


            countCount -= thisLimit

            index++
        }


        val endCount = dao.count()

    }
}
