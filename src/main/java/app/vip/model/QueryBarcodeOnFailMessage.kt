/*
 * Forwards msg to onFail, substituting the localized shop-data failure text when msg is null.
 */
package app.vip.model

import app.business.AppHelper
import com.dramelio.recopos.R

internal fun queryBarcodeOnFailMessage(
    onFail: (String) -> Unit,
    msg: String?,
) {
    onFail(msg ?: AppHelper.getStringById(R.string.shop_data_toast_fail))
}
