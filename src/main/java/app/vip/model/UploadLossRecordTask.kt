/*
 * Saves one loss record back to its table on the IO dispatcher. Any exception is printed and
 * reported instead of being thrown to the caller.
 */
package app.vip.model

import app.crash.ExceptionLogger
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.LossRecordDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadLossRecordTask(private val lossRecordDto: LossRecordDto) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            try {
                BaseDao.update(BaseDao.getDaoSession().getLossRecordDtoDao(), lossRecordDto)
            }catch (e: Exception) {
                e.printStackTrace()
                ExceptionLogger.reportException(e, "")
            }
        }
    }
}
