/*
 * Sends a BrabeVia update for the current session shop, reporting any exception instead of
 * throwing it.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.bean.BrabeVia
import com.dramelio.recopos.mvvm.view.util.extensions.isSuccessWithData
import app.check.util.AppUtils
import app.bean.util.PosHelper
import app.crash.ExceptionLogger
import app.business.SessionState
import com.melvitix.tool.bean.Bean

suspend fun updateBrabeViaCoroutine(model: BrabeViaModel, brabeVia: BrabeVia) {
    try {
        // The shop id is set before wrapping so the sent payload carries the current shop.
        brabeVia.shopId = SessionState.getShop().id
        val bean = PosHelper.wrapBean(brabeVia)
        val data = model.api.updateBrabeVia(SessionState.getShop().token, bean) as Bean<String>?
        if (data.isSuccessWithData) {
            AppUtils.isNotEmpty(data!!.data)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ExceptionLogger.reportException(e, "")
        val msg = e.message
    }
}
