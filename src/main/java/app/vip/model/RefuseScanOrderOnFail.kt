/*
 * Passes the message to the callback with the refuse result; if the message is null, it passes the
 * localized unknown-error string instead.
 */
package app.vip.model

import app.business.AppHelper
import com.dramelio.recopos.mvvm.model.bean.recoposorder.ScanOrderRefuseResult

import com.dramelio.recopos.R
fun refuseScanOrderOnFail(block: (String, ScanOrderRefuseResult) -> Unit, msg: String?, confirmOptionBean: ScanOrderRefuseResult) = block(msg
        ?: AppHelper.getStringById(R.string.notice_unkown_in_catch), confirmOptionBean)
