/*
 * Carries a computed discount as a Serializable record and builds its display text from app string
 * resources.
 */
package com.dramelio.recopos.mvvm.model.bean

import app.business.AppHelper
import com.dramelio.recopos.R
import java.io.Serializable

data class ServiceDiscountResult(
    val id: String,
    val discountUuid: String,
    val discountType: Int,
    val discountName: String,
    val discountModeType: Int,
    val full: String,
    val minus: String,
    val price: Double,
    val productIds: List<String>,
): Serializable {
    /**
     * Modes 1 and 2 fill a format string with full then minus, in that order; any other mode, such
     * as 0 or 3, returns a fixed string and ignores both.
     */
    fun showDiscountContent(): String {
        return when (discountModeType) {
            1 -> String.format(AppHelper.getStringById(R.string.order_first_choice_v1_1_0), full, minus)
            2 -> String.format(AppHelper.getStringById(R.string.order_goods_between_v1_1_0), full, minus)
            else -> AppHelper.getStringById(R.string.banli_service_info)
        }
    }
}
