package app.vip.model

import app.bean.util.PosHelper
import app.business.AppHelper
import app.crash.ExceptionLogger
import app.model.email.api.MemberApi
import app.util.ActivityStack
import app.util.listeners.SafeCallApiCoroutine
import app.util.listeners.SafeCallApiEndCoroutine
import com.dramelio.recopos.mvvm.model.bean.SettlementCreditStatement
import com.dramelio.recopos.mvvm.model.bean.VipStatementReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException

class VipModel {

    /**
     * Requests the credit settlement list, hands the result or the failure message to the callers
     * on the main thread and then runs [onFinally]; with [isShowLoading] a loading view is shown meanwhile.
     */
    suspend fun vipCreditSettlementList(
        req: VipStatementReq,
        onSuccess: (SettlementCreditStatement) -> Unit,
        onFail: (String?) -> Unit,
        onFinally: (() -> Unit)? = null,
        isShowLoading: Boolean = false
    ) {
        val api = RetrofitManager.getRetrofit().create(MemberApi::class.java)
        val body = PosHelper.wrapBean(req)
        // Error reporting stays off for this request
        val reportError = false
        try {
            if (isShowLoading) {
                ActivityStack.getTopActivity()?.let { _act ->
                    withContext(Dispatchers.Main) {
                        SafeCallApiCoroutine(_act)  //显示Loading框
                    }
                }
            }

            val ret = PosHelper.invokeWithTokenB(api, body)
            withContext(Dispatchers.Main) {
                object : ResultCallback<SettlementCreditStatement>(ret, onSuccess, onFail) {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Connection and socket failures show the localized network message instead of the raw
            // exception text, and are never reported.
            val isNetworkError = e is ConnectException || e is SocketException
            // With reportError false, no exception is reported from this request.
            if (reportError && !isNetworkError) {
                ExceptionLogger.reportException(e, "")
            }
            withContext(Dispatchers.Main) {
                object : FailCallback<SettlementCreditStatement>(
                    onFail, if (isNetworkError) {
                        AppHelper.getString(com.dramelio.recopos.R.string.net_error)
                    } else {
                        e.message
                    }
                ) {}
            }
        } finally {
            // Runs in the caller's context, not forced onto the main thread, and before the
            // loading view is closed.
            onFinally?.invoke()

            // Runs whenever isShowLoading is set, even if no top activity existed to show the
            // loading view.
            if (isShowLoading) {
                withContext(Dispatchers.Main) {
                    SafeCallApiEndCoroutine()
                }
            }
        }
    }

}
