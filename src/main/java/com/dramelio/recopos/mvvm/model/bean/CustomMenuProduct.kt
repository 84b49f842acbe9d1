/*
 * Holds one product's UUID, type, sort order and its dish list.
 */
package com.dramelio.recopos.mvvm.model.bean

data class CustomMenuProduct(val productUuid: String, val productType: Int, val sort: Int, val dishList: List<CustomMenuDish>)
