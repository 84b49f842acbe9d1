/*
 * Serializable holder of one nullable order number that defaults to empty.
 */
package com.dramelio.recopos.mvvm.model.bean

import java.io.Serializable

data class CreditSettlement(
    var orderNumber: String? = "",
) : Serializable
