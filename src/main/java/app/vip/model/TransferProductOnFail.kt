/*
 * Shows a short toast with the message, or the save-failed string if the message is null.
 */
package app.vip.model

import app.business.AppHelper
import app.util.ToastUtils

import com.dramelio.recopos.R
fun transferProductOnFail(msg: String?) {
    ToastUtils.showShortToast(msg ?: AppHelper.getStringById(R.string.save_failed))
}
