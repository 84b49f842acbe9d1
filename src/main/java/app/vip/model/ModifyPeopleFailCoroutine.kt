/*
 * Reports a failed guest-count change to onFail. It substitutes the fallback error string when the
 * message is null.
 */
package app.vip.model

import app.business.AppHelper

import com.dramelio.recopos.R
class ModifyPeopleFailCoroutine(
    private val onFail: (msg: String?) -> Unit,
    private val msg: String?,
    ) {
    operator fun invoke(){
        return onFail.invoke(msg ?: AppHelper.getStringById(R.string.error_modify_people))
    }
}
