/*
 * Shows msg as a short toast on the main thread, or the update-failed string when msg is null.
 */
package app.vip.model

import com.dramelio.recopos.R

import app.business.AppHelper
import app.util.ToastUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun refundFailureMessageCoroutine(msg: String?) = withContext(Dispatchers.Main) {
    ToastUtils.showShortToast(msg ?: AppHelper.getStringById(R.string.tip_update_failed))
}
