/*
 * Calls onSuccess only for code 200; a null result or any other code sends msg, or the
 * vip_update_member_failed string, to onFail.
 */
package app.vip.model

import app.business.AppHelper
import com.melvitix.tool.bean.Bean

import com.dramelio.recopos.R
private fun updateInfoSuccessCoroutine(result: Bean<Int>?, onSuccess: () -> Unit, onFail: (String) -> Unit) {
    if (result?.code == 200) {
        onSuccess()
        return
    }
    onFail(result?.msg ?: AppHelper.getStringById(R.string.vip_update_member_failed))
}
