/*
 * Shows a short toast with the given message, falling back to the balance-failure string resource
 * when it is null.
 */
package app.vip.model

import app.business.AppHelper
import app.util.ToastUtils
import com.dramelio.recopos.R

class BalanceFailToast(private val msg: String?) {

    fun show() {
        ToastUtils.showShortToast(msg?: AppHelper.getStringById(R.string.msg_failed_balance))
    }
}
