/*
 * Forwards message to onFail, or the localized unpack failure text when it is null.
 */
package app.vip.model

import app.business.AppHelper
import com.dramelio.recopos.R

internal fun unpackOnFailMessage(
    onFail: (String) -> Unit,
    message: String?,
) {
    onFail(message ?: AppHelper.getStringById(R.string.unpack_fail))
}
