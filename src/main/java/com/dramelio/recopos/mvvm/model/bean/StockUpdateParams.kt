/*
 * Gathers stock changes for products, product options and materials into one payload, stamped with
 * the current shop's id and the time it was built. The defaults are evaluated per instance, so
 * each params object and each entry takes its own timestamp. Each entry carries a quantity, a
 * remaining quantity and an integer type code.
 */
package com.dramelio.recopos.mvvm.model.bean

import app.report.settlement.ShopInfoStore

data class StockUpdateParams(
    val shopId: String = ShopInfoStore.getCurrentShop()?.id ?: "",
    val time: Long = System.currentTimeMillis(),
    var type: Int = 0,
    val productList: MutableList<StockUpdateProduct> = ArrayList(),
    val optionList: MutableList<StockUpdateOption> = ArrayList(),
    val materialList: MutableList<StockUpdateMaterial> = ArrayList()
) {
    /**
     * Returns true only when all three lists are empty; one entry in any list makes it false.
     */
    fun isAllEmpty() =
        productList.isEmpty() && optionList.isEmpty() && materialList.isEmpty()


    data class StockUpdateProduct @JvmOverloads constructor(
        val productId: String,
        val specsId: String,
        val num: Double,
        val surplusNum: Double,
        val type: Int,
        val time: Long = System.currentTimeMillis()
    )

    data class StockUpdateOption @JvmOverloads constructor(
        val productId: String,
        val optionId: String,
        val num: Double,
        val surplusNum: Double,
        val type: Int,
        val time: Long = System.currentTimeMillis(),
    )

    data class StockUpdateMaterial @JvmOverloads constructor(
        val materialId: String,
        val num: Double,
        val surplusNum: Double,
        val type: Int,
        val time: Long = System.currentTimeMillis(),
    )
}
