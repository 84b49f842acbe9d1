/*
 * Sends the current shop's module authority list to the server through a PosApi built from the
 * shared Retrofit instance. The request runs on the IO dispatcher, and any exception is printed
 * and reported here rather than passed to the caller.
 */
package app.vip.model

import app.bean.util.PosHelper
import app.business.SessionState
import app.crash.ExceptionLogger
import app.report.settlement.ShopInfoStore
import app.model.email.api.PosApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.core.BaseApplication.getRetrofit
object ConfigUploadTask {

    suspend fun uploadConfig(){
        val apiService = getRetrofit().create(PosApi::class.java)
        withContext(Dispatchers.IO) {
            try {
                // 构造请求bean
                val bean = PosHelper.wrapBean(SessionState.getShop().shopModuleAuthorityList)
                // When there is no current shop, the token is empty and the request is still sent.
                val token = ShopInfoStore.getCurrentShop()?.token ?: ""
                apiService.updateShopModuleConfig(bean, token)
            } catch (ex: Exception) {
                ex.printStackTrace()
                ExceptionLogger.reportException(ex, "")
            }
        }
    }

}
