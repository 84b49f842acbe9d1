/*
 * Shows a short toast of the message, or the unlock-failure string when it is null.
 */
package app.vip.model

import app.business.AppHelper
import app.util.ToastUtils
import com.dramelio.recopos.R

class UnlockFailToast(
    private val msg: String?
) {
    fun run() {
        ToastUtils.showShortToast(msg?: AppHelper.getStringById(R.string.order_status_unlock_fail))
    }
}
