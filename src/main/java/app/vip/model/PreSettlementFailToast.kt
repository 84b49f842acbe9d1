/*
 * Shows a pre-settlement failure message as a short toast, using a string resource when it is
 * null.
 */
package app.vip.model

import app.business.AppHelper
import app.util.ToastUtils
import com.dramelio.recopos.R

class PreSettlementFailToast(private val msg: String?) {
    operator fun invoke() {
        ToastUtils.showShortToast(
            msg ?: AppHelper.getStringById(R.string.precheckout_fail)
        )
    }
}
