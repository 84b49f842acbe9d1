package app.vip.model

import app.bean.util.PosHelper
import app.business.SessionState
import app.core.BaseApplication
import app.log.ErrorReporter
import app.vip.model.RequestConfig
import app.util.ActivityStack
import app.util.listeners.SafeCallApiThrowErrorCoroutine
import app.util.listeners.SafeCallApiThrowErrorEndCoroutine
import com.dramelio.recopos.mvvm.model.bean.VipRechargeReq
import com.dramelio.recopos.mvvm.model.bean.VipStatement
import com.dramelio.recopos.mvvm.model.lan.andserver.LanRequsetApi
import com.melvitix.tool.bean.Bean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VipModel {

    /** e-會員充值/儲值 */
    suspend fun recharge(
        req: VipRechargeReq,
        onSuccess: (VipStatement.StatementDetail) -> Unit,
        onError: (e: Exception, msg: String) -> Unit,
        onFinished: (() -> Unit)? = null
    ) {
        val bean = PosHelper.wrapBean(req)
        val showLoading = true
        val reportError = false
        try {
            // Show the loading state on the current activity, if there is one
            val activity = ActivityStack.currentActivity()
            if (activity != null) {
                withContext(Dispatchers.Main) { SafeCallApiThrowErrorCoroutine(activity) }
            }
            // A master shop sends the recharge to the member API itself. Any other shop forwards
            // it over the LAN to the master at masterIp.
            val bean: Bean<VipStatement.StatementDetail> = if(SessionState.getShop().isMaster){
                BaseApplication.getRetrofit().create(RequestConfig.PosApi.MemberApi::class.java).recharge(bean)
            }else{
                BaseApplication.getRetrofit().create(LanRequsetApi::class.java).vipRecharge(SessionState.getShop().masterIp, bean)
            }
            // If onSuccess or data() throws, the catch below also calls onError, so one recharge
            // can reach both callbacks.
            withContext(Dispatchers.Main) {
                onSuccess(bean.data())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (reportError) {
                ErrorReporter.report(e, "")
            }
            withContext(Dispatchers.Main) {
                // A null message arrives as the text "null".
                onError(e, e.message.toString())
            }
        } finally {
            // This runs on the caller's dispatcher, not Main, and before the loading state ends.
            onFinished?.invoke()
            if (showLoading) {
                // This runs on every path, even when no activity started the loading state.
                withContext(Dispatchers.Main) { SafeCallApiThrowErrorEndCoroutine() }
            }
        }
    }

}
