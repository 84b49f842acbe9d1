/*
 * Invokes onFail, if provided, with the result's msg; a null result or msg uses the
 * vip_update_role_failed string.
 */
package app.vip.model

import app.business.AppHelper
import com.melvitix.tool.bean.Bean

import com.dramelio.recopos.R
private fun updateRoleFailCoroutine(onFail: ((String) -> Unit)?, result: Bean<String>?) {
    onFail?.invoke(result?.msg ?: AppHelper.getStringById(R.string.vip_update_role_failed))
}
