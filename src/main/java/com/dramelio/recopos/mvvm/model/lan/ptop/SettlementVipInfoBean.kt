/*
 * Holds a typed key with an optional card value and a creation timestamp.
 */
package com.dramelio.recopos.mvvm.model.lan.ptop

import com.dramelio.recopos.mvvm.model.bean.SimpleCardInfo
import java.io.Serializable

data class SettlementVipInfoBean(
    val type: Int,
    val key: String,
    val value: SimpleCardInfo?,
    val createTime: Long
) : Serializable
