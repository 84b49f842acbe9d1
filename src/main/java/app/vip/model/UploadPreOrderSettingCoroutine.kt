/*
 * Uploads the stored pre-order setting to the server between two calls on the main thread. The top
 * activity's safeCallApiCoroutine runs first, and safeCallApiEndCoroutine runs in finally even
 * after an error or when there is no top activity. Nothing is sent when no setting is stored.
 */
package app.vip.model

import app.bean.util.PosHelper
import app.business.AppHelper
import app.util.ActivityStack
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.bean.UpdatePreOrderSettingReq
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException

import app.vip.pos.mvvm.model.PreOrderModel
suspend fun uploadPreOrderSettingCoroutine() {
    try {
        ActivityStack.getTopActivity()?.let {
            withContext(Dispatchers.Main) {
                it.safeCallApiCoroutine()
            }
        }
        PreOrderModel.getPreOrderSetting()?.let { preOrderSetting ->
            PreOrderModel.api.updateReserveOrderSetting(
                PosHelper.wrapBean(UpdatePreOrderSettingReq(shopReserveOrderSetting = preOrderSetting))
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Connection and socket errors show a fixed string resource, and any other error shows its
        // own message, which may be null.
        val message = when (e) {
            is ConnectException, is SocketException -> AppHelper.getStringById(R.string.no_service_permission)
            else -> e.message
        }
        withContext(Dispatchers.Main) {
            ActivityStack.getTopActivity()?.let {
                Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
            }
        }
    } finally {
        withContext(Dispatchers.Main) {
            safeCallApiEndCoroutine()
        }
    }
}
