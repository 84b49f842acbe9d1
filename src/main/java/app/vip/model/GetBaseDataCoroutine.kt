/*
 * Fetches the shop's base commodity data with the current session token and syncs it into local
 * storage.
 */
package app.vip.model

import app.business.SessionState
import com.dramelio.recopos.mvvm.model.bean.CommodityData
import com.melvitix.tool.bean.Bean
import app.crash.ExceptionLogger

internal suspend fun getBaseDataCoroutine() {
    try {
        val response = CommodityModel.api.fetchBaseData(SessionState.getShop().token) as Bean<CommodityData>?
        if (response != null && response.code == 200 && response.data != null) {
            CommodityModel.syncLocalCommodityData(response.data!!)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ExceptionLogger.reportException(e, "")
        e.message
    }
}
