/*
 * Reports a failed scan-order confirmation to onFail, using the capture-failed string resource
 * when msg is null and passing the result object through.
 */
package app.vip.model

import app.business.AppHelper
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.bean.recoposorder.ScanOrderConfirmResult

fun scanOrderConfirmFail(
    onFail: (msg: String, ScanOrderConfirmResult) -> Unit,
    msg: String?,
    confirmOptionBean: ScanOrderConfirmResult
) {
    onFail(msg ?: AppHelper.getStringById(R.string.capture_qr_code_failed), confirmOptionBean)
}
