/*
 * Passes msg to onFail, or the localized shop-data failure text when msg is null.
 */
package app.vip.model

import app.business.AppHelper
import com.dramelio.recopos.R

internal fun addCommodityOnFailMessage(
    onFail: (String) -> Unit,
    msg: String?,
) {
    onFail(msg ?: AppHelper.getStringById(R.string.shop_data_toast_fail))
}
