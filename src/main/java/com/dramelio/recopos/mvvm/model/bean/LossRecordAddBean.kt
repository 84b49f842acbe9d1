/*
 * Parcelable holder of a product id, optional spec and option ids, a type and an amount.
 */
package com.dramelio.recopos.mvvm.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LossRecordAddBean(
    var productId: String,
    var specId: String?,
    var optionId: String?,
    var addType: Int,
    var amount: Double
) : Parcelable
