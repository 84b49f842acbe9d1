/*
 * Reports a discount query failure through onFail, using a localized search-failure text when msg
 * is null.
 */
package app.vip.model

import com.dramelio.recopos.R
import app.business.AppHelper

/** 按会员查询折扣失败回调 */
inline fun QueryDiscountFailCallback(crossinline onFail: (msg: String) -> Unit, msg: String?) {
    onFail(msg ?: AppHelper.getStringById(R.string.http_error_search_fail))
}
