/*
 * Loads the local exchange rates, wraps them with wrapBean and sends them with the shop token
 * through ExchangeRateHelper.service. Exceptions from the load or the call are printed and not
 * rethrown, so the caller gets no sign of a failure.
 */
package app.vip.model

import app.business.SessionState
import app.bean.util.PosHelper.wrapBean
import app.business.AppHelper.getStringById
import java.net.ConnectException
import java.net.SocketException

/**
 * 推送汇率
 */
suspend fun uploadExchangeRate() {
    try {
        ExchangeRateHelper.service.updateExchangeRate(wrapBean(ExchangeRateHelper.INSTANCE.loadExchangeRate()), SessionState.getShop().token)
    } catch (ex: Exception) {
        ex.printStackTrace()
        if (ex !is ConnectException && ex !is SocketException) {
            ex.message
        } else {
            getStringById(com.dramelio.recopos.R.string.no_net_error)
        }
    }
}
