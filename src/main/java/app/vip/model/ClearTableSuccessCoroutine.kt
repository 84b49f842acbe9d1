/*
 * Delivers the refreshed table dto to the success callback. ClearTableCoroutine runs it on the
 * main thread.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto

class ClearTableSuccessCoroutine(
    private val successResult: (newShopTableDto: ShopTableDto) -> Unit,
    private val newShopTableDto: ShopTableDto,
) {
    operator fun invoke(){
        successResult?.invoke(newShopTableDto)
    }
}
