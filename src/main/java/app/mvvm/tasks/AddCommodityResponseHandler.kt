/*
 * Handles a successful add-commodity reply by writing the returned commodity data in one DAO
 * transaction, then packing the same parts into a CommoditySyncBean serialized to JSON. A master
 * shop broadcasts that JSON on the LAN with its own IP and completes at once. Other shops send it
 * on and let the send call run the completion. Any exception is logged, reported and turned into
 * an import-error toast, and the completion callback is then not run.
 */
package app.mvvm.tasks

import app.bean.util.PosHelper
import app.business.AppHelper
import app.business.SessionState
import app.crash.ExceptionLogger
import app.util.DeviceUtils
import app.vip.model.CommodityInsertTask
import app.vip.model.OnCompleteWrapper
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.bean.AddCommodityParamReq
import com.dramelio.recopos.mvvm.model.bean.CommoditySyncBean
import com.dramelio.recopos.mvvm.model.bean.QueryBarcodeResponse
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.lan.LanModel
import com.dramelio.recopos.mvvm.view.util.extensions.toSingleList
import com.dramelio.recopos.mvvm.view.util.extensions.toJson2

class AddCommodityResponseHandler(
    private val req: AddCommodityParamReq,
    private val onComplete: () -> Unit
) : (QueryBarcodeResponse) -> Unit {
    override fun invoke(data: QueryBarcodeResponse) {
        val onCompleteWrapper = CompleteCallback(onComplete)

        try {
            // Runs first, so nothing is sent on the LAN unless the local insert succeeded.
            BaseDao.getDaoSession().callInTx(CommodityInsertTask(data, req))
            val commodityBean = CommoditySyncBean(
                data.commodity?.toSingleList(),
                data.commodity?.unitList,
                data.commodityProduct?.toSingleList(),
                data.commodityContainList,
                data.commodityStockList,
                data.commodityMaterialList
            )
            val message = toJson2(PosHelper.wrapBean(commodityBean))
            if ( SessionState.shop.isMaster() ) {
                val ip = DeviceUtils.getDeviceIp()
                LanModel.dispatchCommodityInfoToLan(message, ip)
                onCompleteWrapper()
            } else {
                LanModel.sendCommodityInfo(message, OnCompleteWrapper(onCompleteWrapper)::runOnComplete)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ExceptionLogger.reportException(e, "")
            e.message.also { ToastMessageLogger(AppHelper.getStringById(R.string.data_import_error)) }
        }
    }
}
