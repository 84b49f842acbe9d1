package com.dramelio.recopos.mvvm.model.lan.ptop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 桌位码与主从中转实体
 */
@Parcelize
data class OrderTableConvert(var id: String,var isManual: Boolean, var prefix: String,var min: Int,var max: Int,var num: Int = 0,var resetTime: Long): Parcelable
