/*
 * Shows a short toast for a failed anti-payment call. It uses the given message, or the fallback
 * string resource when the message is null.
 */
package app.vip.model

import app.core.BaseApplication
import app.util.ToastUtils
import app.business.AppHelper

import com.dramelio.recopos.R
class AntiAllErrorCoroutine(
    private val msg: String?
) {
    operator fun invoke() {
        val context = BaseApplication.appContext
        ToastUtils.showShortToast(
            msg ?: AppHelper.getStringById(R.string.shop_table_anti_payment_fail)
        )
    }
}
