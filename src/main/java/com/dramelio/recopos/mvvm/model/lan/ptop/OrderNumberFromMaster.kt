package com.dramelio.recopos.mvvm.model.lan.ptop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 订单号从主机到子机
 */
@Parcelize
data class OrderNumberFromMaster(val orderNumber: String,
                                 val orderNumberFromMasterBean: OrderNumberConvert?) : Parcelable
