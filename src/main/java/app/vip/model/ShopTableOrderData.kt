/*
 * Holds a table's order figures: unpaid and total amounts plus merged and split order counts, all
 * defaulting to zero.
 */
package app.vip.model

import java.io.Serializable

data class ShopTableOrderData(
    /**
     * 未结账单
     */
    val unPaidPrice: Double = 0.00,
    /**
     * 总金额
     */
    val totalPrice: Double = 0.00,
    /**
     * 合并单
     */
    val mergeSize: Int = 0,
    /**
     * 分单
     */
    val splitSize: Int = 0
):Serializable{
    companion object{
        /**
         * A fixed value keeps serialized instances readable while the fields stay unchanged.
         */
        private const val serialVersionUID: Long = -1315632859783707616L
    }
}
