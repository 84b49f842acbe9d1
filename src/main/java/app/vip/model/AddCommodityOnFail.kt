/*
 * Sends the fixed localized shop-data failure text to the caller's onFail callback.
 */
package app.vip.model

import app.business.AppHelper
import com.dramelio.recopos.R

internal fun addCommodityOnFail(onFail: (String) -> Unit) {
    onFail(AppHelper.getStringById(R.string.shop_data_toast_fail))
}
