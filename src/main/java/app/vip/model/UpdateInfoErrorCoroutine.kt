/*
 * Passes msg to onFail, or the vip_update_member_failed string when msg is null.
 */
package app.vip.model

import app.business.AppHelper

import com.dramelio.recopos.R
private fun updateInfoErrorCoroutine(onFail: (String) -> Unit, msg: String?) {
    onFail(msg ?: AppHelper.getStringById(R.string.vip_update_member_failed))
}
