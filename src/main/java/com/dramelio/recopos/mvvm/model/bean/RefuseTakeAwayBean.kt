package com.dramelio.recopos.mvvm.model.bean

import java.io.Serializable

/**
 * 拒绝外卖单原因
 */
data class RefuseTakeAwayBean(
    val id: String,
    val reason: String,
    val code: Int
) : Serializable
