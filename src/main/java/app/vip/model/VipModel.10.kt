package app.vip.model

import app.bean.util.PosHelper
import app.business.AppHelper
import app.business.SessionState
import app.core.BaseApplication
import app.crash.ExceptionLogger
import app.model.email.api.PosApi
import app.util.ActivityStack
import app.util.listeners.SafeCallApiThrowErrorCoroutine
import app.util.listeners.SafeCallApiThrowErrorEndCoroutine
import com.dramelio.recopos.mvvm.model.bean.VipRevokeRechargeReq
import com.dramelio.recopos.mvvm.model.lan.andserver.LanRequsetApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object VipModel {

    suspend fun revokeRecharge(
        req: VipRevokeRechargeReq,
        onSuccess: () -> Unit,
        onFail: (e: Exception?, msg: String) -> Unit,
        onFinally: (() -> Unit)?,
    ) {
        val bean = PosHelper.wrapBean(req)
        // failures of this request are not sent to the exception logger
        val reportError = false
        // An exception thrown by onSuccess also ends up in onFail.
        try {
            ActivityStack.getTopActivity()?.let {
                withContext(Dispatchers.Main) {
                    SafeCallApiThrowErrorCoroutine(it)
                }
            }
            // Master calls the server API directly; other shops forward the same bean over the LAN
            // to the master's IP.
            val res = if (SessionState.getShop().isMaster()) // 服务端，master
                BaseApplication.getRetrofit().create(PosApi.MemberApi::class.java).cancelRecharge(bean)
            else // 客户端，非master
                BaseApplication.getRetrofit().create(LanRequsetApi::class.java).revokeRecharge(
                    SessionState.getShop().getMasterIp(),
                    bean
                )

            // Success needs code 200 and non-null data; otherwise onFail gets the server message,
            // or the connection-error string when no response came.
            if (res != null && res.code == 200 && res.data != null) {
                // Only the master caches the statement detail.
                if (SessionState.getShop().isMaster())
                    StatementCache.saveStatementDetail(res.data!!)

                onSuccess()
            } else {
                onFail(null, res?.msg ?: AppHelper.getStringById(R.string.server_connection_exception))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (reportError) ExceptionLogger.reportException(e, "")
            onFail(e, e.message ?: AppHelper.getStringById(R.string.server_connection_exception))
        } finally {
            // The end call runs on Main even when no top activity began one.
            onFinally?.invoke()
            withContext(Dispatchers.Main) {
                SafeCallApiThrowErrorEndCoroutine()
            }
        }
    }
}
