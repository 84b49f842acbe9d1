/*
 * Marks a scanned takeaway order as ready on the server and reports the outcome through a Boolean
 * callback. dineOrder builds a JSON body from the order id, a channel code and the current shop
 * id. It then calls safeCallApiCoroutine on the top activity, if there is one, and sends the body
 * to the ready endpoint with the shop token. A response goes to DineOrderResultCoroutine and any
 * exception goes to DineOrderFailureCoroutine, both on the main thread, and the finally block
 * always calls safeCallApiEndCoroutine.
 */
package app.vip.model

import app.bean.util.PosHelper
import app.business.AppHelper
import app.crash.ExceptionLogger
import app.report.settlement.ShopInfoStore
import app.util.ActivityStack
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto
import com.melvitix.tool.bean.Bean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException

class DineOrderCoroutine(private val scanTakeAwayOrderDto: ScanTakeAwayOrderDto, private val result: (Boolean)->Unit) {

    suspend fun dineOrder(){
        // The first check that matches wins, so an order that passes both the DiDi and Rappi
        // checks gets 1, and an order that matches none gets 0.
        val channelType = when {
            scanTakeAwayOrderDto.isDiDiOrder() -> 1
            scanTakeAwayOrderDto.isRappiOrder() -> 2
            scanTakeAwayOrderDto.isComingOrder() -> 4
            scanTakeAwayOrderDto.isGrabOrder() -> 5
            else -> 0
        }
        // With no current shop, both the shop id here and the token below fall back to the empty
        // string.
        val shopId = ShopInfoStore.getCurrentShop()?.id ?: ""
        val orderHash = hashMapOf(
            "orderId" to scanTakeAwayOrderDto.id,
            "channel" to channelType,
            "shopId" to shopId
        )
        val jsonString = PosHelper.wrapBean<Map<String, Any>>(orderHash)
        val reportError = false
        try{
            val activity = ActivityStack.getTopActivity()
            // Switches to the main thread only for this call, then returns to the caller's
            // dispatcher for the request.
            activity?.let { withContext(Dispatchers.Main) { it.safeCallApiCoroutine() } }
            val bean: Bean<Map<String,String>> =
                ScanTakeAwayOrderManager.api.markTakeawayOrderReady(jsonString, ShopInfoStore.getCurrentShop()?.token ?: "")
            withContext(Dispatchers.Main){
                DineOrderResultCoroutine(bean, result, scanTakeAwayOrderDto).run()
            }
        }catch (e: Exception){
            e.printStackTrace()
            // Only ConnectException and SocketException count as network errors.
            val isNetworkError = e is ConnectException || e is SocketException
            if(reportError && !isNetworkError){
                ExceptionLogger.reportException(e, "")
            }
            val message = if(isNetworkError){
                AppHelper.getStringById(R.string.tip_network_error)
            }else{ e.message }
            withContext(Dispatchers.Main){
                DineOrderFailureCoroutine(result).run()
            }
        }finally {
            // Runs whether or not an activity was found
            withContext(Dispatchers.Main){ safeCallApiEndCoroutine() }
        }
    }
}
