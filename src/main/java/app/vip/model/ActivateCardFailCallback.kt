/*
 * Passes the failure message to onFail, or a localized retry text when the message is null.
 */
package app.vip.model

import app.business.AppHelper
import com.dramelio.recopos.R

/** 激活失败回调 */
inline fun ActivateCardFailCallback(crossinline onFail: (msg: String) -> Unit, msg: String?) {
    onFail(msg ?: AppHelper.getStringById(R.string.card_activating_failed_retry))
}
