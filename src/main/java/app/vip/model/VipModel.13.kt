package app.vip.model

import com.dramelio.recopos.mvvm.model.bean.SettlementCreditResult
import com.dramelio.recopos.mvvm.model.bean.VipCreditSettlementReq

import app.crash.ExceptionLogger
import app.model.email.api.MemberApi
import app.util.ActivityStack
import app.util.listeners.SafeCallApiCoroutine
import app.util.listeners.SafeCallApiEndCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.net.ConnectException
import java.net.SocketException

class VipModel : BaseModel() {

    /**
     * Sends a credit settlement request and reports the result, optionally
     * showing a loading state around it.
     */
    suspend fun vipCreditSettlement(
        vipCreditSettlementReq: VipCreditSettlementReq,
        onSuccess: (result: SettlementCreditResult) -> Unit,
        onFailure: (msg: String?, code: Int?) -> Unit,
        onComplete: (() -> Unit)? = null,
        showLoading: Boolean = true
    ) {
        val memberApiService = getRetrofit().create(MemberApi::class.java)
        // Non-network failures are only reported when this is set
        val reportErrors = false
        try {
            // Loading is shown only when a top activity exists, but is always ended in finally.
            if (showLoading) ActivityStack.getTopActivity()?.let {
                withContext(Dispatchers.Main, SafeCallApiCoroutine(it))
            }
            val galaBean = getBean(vipCreditSettlementReq)
            val bean = invokeWithTokenG(
                memberApiService,
                galaBean
            )
            // Only code 200 counts as success; a null response also goes to the error path, with a
            // null bean.
            if (bean != null && bean.code == 200) {
                withContext(Dispatchers.Main, VipCreditSettlementSuccessDispatch(onSuccess = onSuccess, bean = bean!!))
            } else {
                withContext(Dispatchers.Main, VipCreditSettlementErrorDispatch(onFailure = onFailure!!, bean = bean))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Connection and socket failures get a localized message, while any other exception
            // passes its own message, which may be null.
            val exception =
                ((e is ConnectException) or (e is SocketException))
            if (reportErrors && !exception) ExceptionLogger.reportException(
                e,
                ""
            )
            withContext(
                Dispatchers.Main,
                VipCreditSettlementFailDispatch(
                    onFailure = onFailure!!,
                    msg = if (exception) getStringById(R.string.response_2000031) else e.message
                )
            )
        } finally {
            // Runs after success, failure and exceptions alike, on the caller's dispatcher rather
            // than Main, and before the loading state is ended.
            onComplete?.invoke()
            if (showLoading) withContext(
                Dispatchers.Main,
                SafeCallApiEndCoroutine()
            )
        }
    }
}
