/*
 * Passes the failure message to onFail, using the network anomaly string resource when the message
 * is null.
 */
package app.vip.model

import app.business.AppHelper
import com.dramelio.recopos.R

fun queryCardListFailDispatch(
    it: String?,
    onFail: (String) -> Unit
) {
    onFail.invoke(it ?: AppHelper.getStringById(R.string.network_anomaly))
}
