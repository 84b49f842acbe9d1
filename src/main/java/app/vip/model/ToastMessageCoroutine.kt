/*
 * Shows a short toast with the message, or the operation-failed string when the message is null.
 */
package app.vip.model

import app.business.AppHelper
import app.util.ToastUtils
import com.dramelio.recopos.R

class ToastMessageCoroutine(private val msg: String?) {


    suspend operator fun invoke() {
        ToastUtils.showShortToast(
            msg ?: AppHelper.getStringById(R.string.operation_failed),
        )
    }
}
