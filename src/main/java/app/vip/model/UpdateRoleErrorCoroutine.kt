/*
 * Invokes onFail, if provided, with msg or the vip_update_role_failed string.
 */
package app.vip.model

import app.business.AppHelper

import com.dramelio.recopos.R
private fun updateRoleErrorCoroutine(onFail: ((String) -> Unit)?, msg: String?) {
    onFail?.invoke(msg ?: AppHelper.getStringById(R.string.vip_update_role_failed))
}
