/*
 * Once an upload response arrives, marks the given exception logs as uploaded and deletes uploaded
 * rows from the local table; nothing changes unless the response code is 200.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.ExceptionLog
import com.dramelio.recopos.mvvm.model.dao.dto.ExceptionLogDao
import com.melvitix.tool.bean.Bean

class ExceptionLogUploadedBlock(private val bean: Bean<Map<String, String>>, private val logs: List<ExceptionLog>) {


    operator fun invoke() {
        val gLogs = logs
        if (bean.code == 200) {
            gLogs.forEach {
                it.uploadStatus = 1
            }
            BaseDao.updateInTx(BaseDao.getDaoSession().exceptionLogDao, gLogs)
            //删除已上传的日志
            val exceptionLogDao = BaseDao.getDaoSession().exceptionLogDao
            // The query matches every row with status 1, so rows marked in earlier runs are
            // deleted too, not only this batch.
            val uploadedList = exceptionLogDao.queryBuilder()
                .where(ExceptionLogDao.Properties.UploadStatus.eq("1"))
                .list()
            BaseDao.deleteInTx(exceptionLogDao, uploadedList)
        }
    }
}
