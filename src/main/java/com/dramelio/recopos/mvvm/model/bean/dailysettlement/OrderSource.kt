/*
 * Holds one order source's count and value for daily settlement, with price formatting and a
 * nested list-plus-total wrapper for email use.
 */
package com.dramelio.recopos.mvvm.model.bean.dailysettlement

import android.os.Parcelable
import app.bean.util.PosHelper
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderSource(
    val type: Int,
    var name: String = "",
    var count: Int = 0,
    var value: Double = 0.0
) : Parcelable {

    fun formatValue(): String = PosHelper.formatPrice(value)
    /**
     * Negates before formatting but passes zero through unchanged, so 0.0 never becomes -0.0,
     * while 12.5 is formatted from -12.5.
     */
    fun formatNegativeValue(): String = PosHelper.formatPrice(if (value != 0.0) value * -1 else value)

    /**
     * 邮箱专用
     */
    @Parcelize
    data class EmailOrderSource(val orderSourceTotal: Double, val orderSourceList: List<OrderSource>) :
        Parcelable

}
