package app.vip.model

import android.app.Activity
import app.bean.util.PosHelper
import app.business.AppHelper
import app.crash.ExceptionLogger
import app.vip.model.RequestConfig
import app.report.settlement.ShopInfoStore
import app.response.util.FormatUtils
import app.util.ActivityStack
import app.util.listeners.SafeCallApiCoroutine
import app.util.listeners.SafeCallApiEndCoroutine
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.bean.CheckVipSettlementReq
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRes
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto
import com.melvitix.tool.bean.Bean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException

class VipModel : VipRepository() {

    /**权限校验：让特定类型的会员卡无法操作 */
    fun checkCardTypePermission(
        cardType: MemberCardTypeInfoDto,
        position: Int,
        onResult: (Boolean) -> Unit
    ) {
        // Only cards with useScope 2 are checked against shop settings; every other scope is
        // allowed.
        if (cardType.useScope == 2) {
            val currentShop = ShopInfoStore.getCurrentShop()
            // With no current shop, a restricted card is refused.
            if (currentShop == null) {
                onResult(false)
                return
            }

            val empower = currentShop.shopMemberCardOperateEmpower
            // A shop with no empower settings allows every operation on restricted cards.
            if (empower == null) {
                onResult(true)
                return
            }

            // position selects the operation, 0 to 8. A flag grants it only when it equals 1, and
            // any other position is refused.
            when (position) {
                0 -> onResult(empower.allowReadCard == 1)
                1 -> onResult(empower.allowOpenCard == 1)
                2 -> onResult(empower.allowRecharge == 1)
                3 -> onResult(empower.allowCancelCard == 1)
                4 -> onResult(empower.allowReturnCard == 1)
                5 -> onResult(empower.allowFreeze == 1)
                6 -> onResult(empower.storedValueConsumption == 1)
                7 -> onResult(empower.pointConsumption == 1)
                8 -> onResult(empower.memberDiscount == 1)
                else -> onResult(false)
            }
        } else {
            onResult(true)
        }
    }

    /**会员消费开始------------------------- */
    suspend fun checkVipSettlement(
        req: CheckVipSettlementReq,
        onSuccess: (VipSettlementRes) -> Unit,
        onFail: (String) -> Unit,
        finally: (() -> Unit)? = null,
        isReportErrorLog: Boolean = false
    ) {
        val api = FormatUtils.getRetrofit().create(RequestConfig.PosApi.MemberApi::class.java)
        // Non-network failures are only reported when this is enabled
        val logErrors = false
        try {
            if (isReportErrorLog) {
                val topActivity: Activity? = ActivityStack.getTopActivity()
                if (topActivity != null) {
                    withContext(Dispatchers.Main, SafeCallApiCoroutine(topActivity, null))
                }
            }
            val bean: Bean<CheckVipSettlementReq> = PosHelper.getBean(req)
            var res = PosHelper.invokeWithTokenO(api, bean) as Bean<*>?
            if (res != null && res.code == 200) {
                withContext(Dispatchers.Main) {
                    onSuccess(res.data as VipSettlementRes)
                }
            } else {
                withContext(Dispatchers.Main) {
                    onFail(res?.msg ?: "")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Connection and socket failures show the localized network error text instead of the
            // exception message.
            val networkErr = e is ConnectException || e is SocketException
            if (logErrors && !networkErr) ExceptionLogger.reportException(e, "")
            val msg = if (networkErr) AppHelper.getStringById(R.string.network_error) else e.message
            withContext(Dispatchers.Main) {
                onFail(msg ?: "")
            }
        } finally {
            finally?.invoke()
            // This runs on success, failure or exception, after the caller's finally callback.
            if (isReportErrorLog) {
                withContext(Dispatchers.Main, SafeCallApiEndCoroutine(null))
            }
        }
    }
    /**会员消费结束------------------------- */
}
