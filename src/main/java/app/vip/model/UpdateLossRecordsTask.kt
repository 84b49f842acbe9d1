/*
 * Writes a batch of loss records back to the database in one transaction on the IO dispatcher.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.LossRecordDto
import app.crash.ExceptionLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程中批量更新损耗记录
 */
suspend fun updateLossRecords(queryList: List<LossRecordDto>) {
    withContext(Dispatchers.IO) {
        try {
            BaseDao.updateInTx(BaseDao.getDaoSession().lossRecordDtoDao, queryList)
        } catch (exception: Exception) {
            // Failures are printed and reported but not rethrown, so callers cannot tell whether
            // the update succeeded.
            exception.printStackTrace()
            ExceptionLogger.reportException(exception, "")
        }
    }
}
