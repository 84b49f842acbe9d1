/*
 * Calls the failure callback with the exception and its message, or the net_error string when
 * absent.
 */
package app.vip.model

import app.business.AppHelper
import com.dramelio.recopos.R

private class RechargeErrorNotifier(
    private val onFail: (Exception?, String) -> Unit,
    private val e: Exception?
) {
    fun execute() {
        val msg = e?.message ?: AppHelper.getStringById(R.string.net_error)
        onFail(e, msg)
    }
}
