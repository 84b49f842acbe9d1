/*
 * Saves the merged tables from a successful merge response, then reports success;
 * MergeTableCoroutine checks first that the data is non-null.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.bean.recoposorder.ShopTableResult
import com.melvitix.tool.bean.Bean

class MergeTableResultCoroutine(
    private val resultBean: Bean<ShopTableResult>,
    private val result: ((isSuccess: Boolean) -> Unit)
) {
    suspend operator fun invoke() {
        LanShopTableModel.saveShopTableResult(resultBean.data!!)
        result(true)
    }
}
