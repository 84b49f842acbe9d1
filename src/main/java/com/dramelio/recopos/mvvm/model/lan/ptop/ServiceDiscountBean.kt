/*
 * Holds service discounts; the out projection accepts a list of any CommonDiscountProxy subtype.
 */
package com.dramelio.recopos.mvvm.model.lan.ptop

import com.dramelio.recopos.mvvm.model.bean.CommonDiscountProxy

data class ServiceDiscountBean(
    val serviceDiscount: List<out CommonDiscountProxy>
)
