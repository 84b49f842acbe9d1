/*
 * Pairs a type code, the only reassignable field, with a product id, a spec id and option ids.
 */
package com.dramelio.recopos.mvvm.model.bean

data class MaterialBelongInfo(
    var type: Int,
    val productId: String,
    val specId: String,
    val optionIds: List<String>
)
