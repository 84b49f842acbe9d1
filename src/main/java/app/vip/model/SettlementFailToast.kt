/*
 * Shows a short toast with the given message, falling back to the settlement_fail string when it
 * is null.
 */
package app.vip.model

import com.dramelio.recopos.R
import app.business.AppHelper
import app.util.ToastUtils

class SettlementFailToast(private val msg:String?) {
    operator fun invoke() {
        ToastUtils.showShortToast(
            msg
                ?: AppHelper.getStringById(R.string.settlement_fail)
        )
    }
}
