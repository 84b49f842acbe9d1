package app.vip.model

import app.bean.util.PosHelper
import app.business.AppHelper
import app.business.SessionState
import app.vip.model.RequestConfig
import app.util.ActivityStack
import app.util.listeners.SafeCallApiThrowErrorCoroutine
import app.util.listeners.SafeCallApiThrowErrorEndCoroutine
import app.model.email.api.MemberApi
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.bean.VipRefundOrCancelCardReq
import com.dramelio.recopos.mvvm.model.bean.VipStatement
import com.dramelio.recopos.mvvm.model.lan.andserver.LanRequsetApi
import com.melvitix.tool.bean.Bean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VipModel {

    suspend fun refundOrCancelTheCard(
        request: VipRefundOrCancelCardReq,
        onSuccess: (VipStatement.StatementDetail?) -> Unit,
        onError: (Exception, String) -> Unit,
        onFinally: (() -> Unit)?
    ) {
        val body = PosHelper.wrapBean(request)
        // Type 4 picks the refund error text; every other type uses the cancel text. This text is
        // reported on both a failed response and a thrown exception.
        val msg = if (request.type == 4)
            AppHelper.getStringById(R.string.cash_vip_refundAPI)
        else
            AppHelper.getStringById(R.string.cash_vip_cancelAPI)
        try {
            // The loading indicator needs an activity; the request runs either way
            ActivityStack.getTopActivity()?.let {
                withContext(Dispatchers.Main) { SafeCallApiThrowErrorCoroutine(it) }
            }
            // A master shop calls the member API directly; any other shop forwards the same body
            // over the LAN to the master at masterIp.
            val res: Bean<VipStatement.StatementDetail?>? = if(SessionState.getShop().isMaster)
                RequestConfig.getRetrofit().create(MemberApi::class.java).cancelMemberCard(body)
            else
                RequestConfig.getRetrofit().create(LanRequsetApi::class.java).refundOrCancelTheCard(SessionState.getShop().masterIp, body)
            withContext(Dispatchers.Main) {
                res.success(onSuccess, onError, errorInfo = msg)//执行成功回调或者失败
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                e.error(onError,errorInfo = msg)
            }
        } finally {
            // Runs on the caller's dispatcher, not Main, whether the call succeeded or failed, and
            // before the loading indicator is ended.
            onFinally?.invoke()
            withContext(Dispatchers.Main) {
                SafeCallApiThrowErrorEndCoroutine()
            }
        }
    }
}
