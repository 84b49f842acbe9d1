package app.vip.model

import app.business.AppHelper
import app.bean.util.PosHelper
import app.core.report.ErrorReporter
import app.vip.model.RequestConfig
import app.model.email.api.MemberApi
import app.vip.widget.loading.dismissLoadingDialog
import app.vip.widget.loading.showLoadingDialog
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRefundReq
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRes
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto
import com.melvitix.tool.bean.Bean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.ActivityStack
import java.net.ConnectException
import java.net.SocketException

object VipModel {

    // ---------------------------- 卡类型确认 流程 ----------------------------
    /******
    说明：卡类型操作确认的入口方法。
    输入：cardType，卡类型数据；type，操作类型，1:开卡， 2：充值， 3:销卡， 4:退卡；
    结果：卡类型允许该操作时进行确认，返回 show 标记。
     ******/
    @JvmStatic
    fun confirmCardType(cardType: MemberCardTypeInfoDto, type: Int): Boolean {
        var show = false
        // Type 0 skips the card-type flags; any type outside 0–4 is refused, and no permission
        // check runs.
        val isAllow = when (type) {
            // 操作类型 0 不受卡类型限制
            0 -> true
            1 -> cardType.allowOpenCard == 1
            2 -> cardType.allowRecharge == 1
            3 -> cardType.allowCancellationCard == 1
            4 -> cardType.allowWithdrawalCard == 1
            else -> false
        }
        if (isAllow) {
            checkCardTypePermission(cardType, type) { result ->
                if (result) {
                    // The permission query runs only after the type check passes. show is set only
                    // if this callback has run before the return below.
                    queryCardPermission(cardType, type) { show = it }
                }
            }
        }
        return show
    }

    // ---------------------------- 退款请求 流程 ----------------------------
    /******
     说明：退款时的请求方法。
     输入：退款请求参数，成功函数，失败函数，最终函数，是否显示loading提示。
     结果：进行退款请求
     ******/
    suspend fun vipRefund(
        vipSettlementRefundReq: VipSettlementRefundReq?,
        onSuccess: ((VipSettlementRes) -> Unit)?,
        onFail: ((String?) -> Unit)?,
        onFinally: (() -> Unit)? = null,
        showLoading:Boolean = true
    ) {
        val api = RequestConfig.getRetrofit().create(MemberApi::class.java)
        // 为 true 时上报非网络异常
        val reportError = false

        try {
            if (showLoading) {
                // With no top activity no dialog is shown, but the request still goes ahead.
                val currentActivity = ActivityStack.getTopActivity()
                if (currentActivity != null) {
                    showLoadingDialog(currentActivity)
                }
            }

            //操作网络
            val body = PosHelper.getBean(vipSettlementRefundReq)
            val httpResult: Bean? = api.refund(body)

            // Only a non-null result with code 200 counts as success; otherwise onFail gets the
            // server msg, which may be null.
            if (httpResult != null && httpResult.code == 200) {
                withContext(Dispatchers.Main) {
                    // If data is not a VipSettlementRes, the cast throws and the catch block
                    // reports the failure through onFail instead.
                    onSuccess?.invoke(httpResult.data as VipSettlementRes)
                }
            }else{
                withContext(Dispatchers.Main) {
                    onFail?.invoke(httpResult?.msg)
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
            val isNetError = ex is ConnectException || ex is SocketException
            if (reportError && !isNetError) {
                ErrorReporter.report(ex, "")
            }
            // Connection and socket errors become the localized no-network text; other errors pass
            // their own message.
            val errorMsg = if (isNetError) {
                AppHelper.getStringById(R.string.str_no_net)
            } else {
                ex.message
            }
            withContext(Dispatchers.Main){
                onFail?.invoke(errorMsg)
            }
        } finally {
            // onFinally runs after onSuccess or onFail, on the caller's dispatcher, not Main.
            if (onFinally != null)onFinally()
            if (showLoading) {
                dismissLoadingDialog()
            }
        }
    }

}
