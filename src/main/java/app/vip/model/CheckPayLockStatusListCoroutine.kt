/*
 * Sends the given tab UUIDs as a JSON list to the shop-table API at the given IP and reports the
 * result through exactly one of two callbacks. Both callbacks run on the main dispatcher, so the
 * caller can call this from a background coroutine and update the UI from the callbacks.
 */
package app.vip.model

import app.business.AppHelper
import app.check.util.AppUtils
import app.util.JsonUtil
import com.dramelio.recopos.R
import com.melvitix.tool.bean.Bean
import java.net.ConnectException
import java.net.SocketException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkPayLockStatusList(
    ip: String,
    tabUuids: List<String>,
    onSuccess: (List<Pair<String, Int>>) -> Unit,
    onFail: (String?) -> Unit
) {
    try {
        val json = JsonUtil.toJson(tabUuids)
        val bean: Bean<List<Pair<String, Int>>>? = LanShopTableModel.shopTableApi.checkOutPayLockStatusList(
            ip,
            json
        )
        // A missing bean, a non-zero code and empty data all go to onFail with the server message,
        // which may be null; only a bean with code 0 and non-empty data reaches onSuccess.
        if (!AppUtils.isNotEmpty(bean)) {
            withContext(Dispatchers.Main){
                onFail(bean?.msg)
            }
        } else if (bean!!.code != 0) {
            withContext(Dispatchers.Main){
                onFail(bean.msg)
            }
        } else if (!AppUtils.isNotEmpty(bean.data)) {
            withContext(Dispatchers.Main){
                onFail(bean.msg)
            }
        } else {
            withContext(Dispatchers.Main){
                onSuccess(bean.data!!)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Connection and socket errors become a localized network message; any other exception
        // passes on its own message, which may be null.
        val errorMsg = if (e is ConnectException || e is SocketException) {
            AppHelper.getStringById(R.string.failed_to_connect_network)
        } else {
            e.message
        }

        withContext(Dispatchers.Main){
            onFail(errorMsg)
        }
    }

}
