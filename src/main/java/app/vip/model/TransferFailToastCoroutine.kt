/*
 * Toasts the given message, falling back to the failed-to-transmit string when null.
 */
package app.vip.model

import app.business.AppHelper.getStringById
import app.util.ToastUtils

fun transferFailToast(msg: String?) {
    ToastUtils.showShortToast(msg ?: getStringById(com.dramelio.recopos.R.string.failed_to_transmit))
}
