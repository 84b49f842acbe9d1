/*
 * Starts an add-commodity request through CommodityModel, passing successful replies to
 * AddCommodityResponseHandler for storage and LAN sync and failure text to ToastMessageHandler.
 */
package app.mvvm.tasks

import app.vip.model.CommodityModel
import com.dramelio.recopos.mvvm.model.bean.AddCommodityParamReq

class AddCommodityCoroutine(
    private val addCommodityParamReq: AddCommodityParamReq,
    private val onComplete: () -> Unit
) {
    suspend operator fun invoke() {
        CommodityModel.addCommodity(
            addCommodityParamReq,
            onSuccess = AddCommodityResponseHandler(addCommodityParamReq, onComplete),
            onFail = ToastMessageHandler
        )
    }
}
