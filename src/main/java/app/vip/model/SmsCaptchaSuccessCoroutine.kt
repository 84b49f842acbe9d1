/*
 * Calls onSuccess only for code 200; otherwise onFail gets the msg or the vip_send_sms_failed
 * string.
 */
package app.vip.model

import app.business.AppHelper
import com.melvitix.tool.bean.Bean

import com.dramelio.recopos.R
private fun smsCaptchaSuccessCoroutine(result: Bean<String>?, onSuccess: () -> Unit, onFail: (String) -> Unit) {
    if (result?.code == 200) {
        onSuccess()
        return
    }
    onFail(result?.msg ?: AppHelper.getStringById(R.string.vip_send_sms_failed))
}
