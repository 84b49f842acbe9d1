/*
 * Applies semi-finished product make records to the local database on the IO dispatcher. A record
 * with no local row under its id is inserted, and an existing row is replaced only when the
 * incoming updateTime is strictly greater. An exception stops the remaining records and is printed
 * and reported instead of being passed to the caller.
 */
package app.vip.model

import app.crash.ExceptionLogger
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 如果有更新则应用到数据库中.
 */
suspend fun updateRecordIfNeed(list: List<SemiFinishedProductMakeRecordDto>) {
    return withContext(Dispatchers.IO) {
        insertOrUpdate(list)
    }
}

private fun insertOrUpdate(list: List<SemiFinishedProductMakeRecordDto>) {
    try {
        list.forEach {
            val id = it.getId()
            val recordDto = SemiFinishedProductRepository.INSTANCE.loadMakeRecord(id)
            if (recordDto == null) {
                BaseDao.insert(BaseDao.getDaoSession().semiFinishedProductMakeRecordDtoDao, it)
            } else {
                // With local 500 and incoming 500, nothing is written. With incoming 600, the row
                // is updated.
                if (recordDto.updateTime < it.updateTime) {
                    //传入的记录比本地新, 需要更新本地数据库.
                    BaseDao.update(BaseDao.getDaoSession().semiFinishedProductMakeRecordDtoDao, it)
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ExceptionLogger.reportException(e, "")
    }
}
