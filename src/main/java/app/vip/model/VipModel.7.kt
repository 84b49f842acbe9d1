package app.vip.model

import app.bean.util.PosHelper
import app.business.AppHelper
import app.crash.ExceptionLogger
import app.util.ActivityStack
import app.util.ApiInstanceUtil
import app.util.listeners.SafeCallApiEndCoroutine
import app.util.listeners.SafeCallApiStartCoroutine
import app.model.email.api.MemberApi
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.bean.VipStatement
import com.dramelio.recopos.mvvm.model.bean.VipStatementReq
import com.melvitix.tool.bean.Bean
import java.net.ConnectException
import java.net.SocketException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//VIP model
class VipModel {
    /**
     * 请求会员流水
     * @param success 请求成功的回调
     * @param fail 请求失败回调
     */
    suspend fun queryVipStatement(
        req: VipStatementReq, success: (VipStatement) -> Unit,
        fail: (str: String?) -> Unit, finally:(() -> Unit)?, safeCall: Boolean = false
    ) {
        val vipApi = ApiInstanceUtil.getRetrofit().create(MemberApi::class.java)
        val bean = PosHelper.wrapBean(req)
        // 异常上报开关，当前未开启
        val reportError = false
        try {
            try {
                if (safeCall) {
                    val activity = ActivityStack.getTopActivity()
                    if (activity != null) SafeCallApiStartCoroutine(activity)
                }
                val check = vipApi.fetchMemberTurnover(bean)
                // Result callbacks are switched to the main thread.
                withContext(Dispatchers.Main) {
                    VipStatementResultCallback(check, success, fail)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Connection and socket failures become the localized network-unavailable message;
                // any other exception passes its own message to fail, which may be null.
                val t = e is ConnectException || e is SocketException
                if (reportError && !t) {
                    ExceptionLogger.reportException(e, "")
                }
                val result = if (t) AppHelper.getStringById(R.string.network_unavailable) else e.message
                withContext(Dispatchers.Main) {
                    VipStatementFailCallback(fail, result)
                }
                
            }
        } finally {
            finally?.let {
                // The outer finally runs whether the request succeeded or failed, after the
                // success or fail callback.
                it()
            }
            // End is called whenever safeCall is set, even if no top activity existed and start
            // was skipped.
            if (safeCall) {
                SafeCallApiEndCoroutine()
            }
        }
    }
}
