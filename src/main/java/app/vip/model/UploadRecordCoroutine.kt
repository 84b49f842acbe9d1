/*
 * Saves a batch of semi-finished product make records in one transaction on the IO dispatcher. Any
 * exception is printed and reported to ExceptionLogger instead of being thrown, so the caller
 * resumes normally even when the update fails.
 */
package app.vip.model

import app.crash.ExceptionLogger
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 上传成功后，在IO线程中批量更新半成品制作记录
 */
suspend fun UploadRecordCoroutine(list: List<SemiFinishedProductMakeRecordDto>) {
        withContext(Dispatchers.IO) {
            try {
                //  批量更新数据，并且使用事务提高存储效率
                BaseDao.updateInTx(BaseDao.getDaoSession().semiFinishedProductMakeRecordDtoDao, list)
            } catch (e: Exception) {
                e.printStackTrace()
                ExceptionLogger.reportException(e, "")
            }
        }
    }
