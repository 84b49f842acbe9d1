/*
 * Saves an open-table result through LanShopTableModel, then passes its first table to the
 * caller's callback.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.bean.recoposorder.ShopTableResult
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto
import com.melvitix.tool.bean.Bean

fun antiSuccessCallbackCoroutine(resultBean: Bean<ShopTableResult>, successResult: (ShopTableDto) -> Unit) {
    // Throws if data is null or shopTableList is empty.
    LanShopTableModel.saveShopTableResult(resultBean.data!!)
    successResult(resultBean.data!!.shopTableList[0])
}
