/*
 * Fetches the shop's frequently used sending email addresses from the POS API, replaces the
 * locally stored copy with them, and reports the outcome through optional callbacks. Success and
 * failure callbacks are switched to the main dispatcher, while onFinal runs afterwards on the
 * caller's dispatcher in every case.
 */
package app.pos.client.mvvm.model

import app.core.BaseApplication
import app.business.SessionState
import app.crash.ExceptionLogger
import com.melvitix.tool.bean.Bean
import app.model.email.api.PosApi
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.CommonSendEmailDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmailModel {
    /**
     * 常用的发送邮箱
     */
    suspend fun downCommonSendEmail(onSuccess: ((List<CommonSendEmailDto>) -> Unit)?,
                                    onFail: ((String) -> Unit)?,
                                    onFinal: (() -> Unit)?) {
        // When set, the caught exception is also passed to ExceptionLogger
        val logError = false
        try {
            val api = BaseApplication.getRetrofit().create(PosApi::class.java)
            // A null response, a code other than 200, or missing data all lead to the failure
            // callback with a fixed message.
            val bean = api.fetchSendEmails(SessionState.getShop().token) as Bean<List<String>>?
            if (bean?.code==200 && bean.data!=null){
                val list = bean.data!!.map { CommonSendEmailDto(it) }
                // Clearing first leaves only the latest server list stored; if the insert then
                // throws, the table stays empty and onFail reports the error.
                BaseDao.getDaoSession().commonSendEmailDtoDao.deleteAll()
                BaseDao.insertList(BaseDao.getDaoSession().commonSendEmailDtoDao, list)
                withContext(Dispatchers.Main) { onSuccess?.invoke(list) }
            }else {
                withContext(Dispatchers.Main) { onFail?.invoke("request common send email failed.") }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (logError) {
                ExceptionLogger.reportException(e, "")
            }
            val message = e.message
            withContext(Dispatchers.Main) { onFail?.invoke(message ?: "request common send email failed.") }
        } finally {
            onFinal?.invoke()
        }
    }
}
