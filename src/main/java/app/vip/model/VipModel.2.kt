package app.vip.model

import app.bean.util.PosHelper
import app.business.AppHelper
import app.crash.ExceptionLogger
import app.vip.model.RequestConfig.PosApi.MemberApi
import app.ui.loading.LoadingDialogHelper
import app.util.ActivityStack
import app.util.DeviceSerial
import com.dramelio.recopos.mvvm.model.bean.ActivateCardReq
import com.dramelio.recopos.mvvm.model.bean.VipSettlementReq
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRes
import com.dramelio.recopos.mvvm.model.bean.VipStatement
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto
import com.melvitix.tool.bean.Bean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException

// Member card operations: settlement, card activation and card permission checks.
object VipModel {

    suspend fun vipSettlement(
        req: VipSettlementReq,
        onSuccess: (VipSettlementRes) -> Unit,
        onFail: (String) -> Unit,
        onFinally: (() -> Unit)?,
        showLoading: Boolean
    ) {
        // Built outside the try, so a failure here reaches the caller without onFail or onFinally.
        val retrofit = AppHelper.getRetrofit()
        val service = retrofit.create(MemberApi::class.java)
        // Failures of this request are never sent to the exception logger
        val reportError = false

        try {
            if (showLoading) {
                // The dialog is shown only when an activity is on top of the stack, but dismiss is
                // still called whenever showLoading is true.
                val activity = ActivityStack.getTopActivity()
                if (activity != null) {
                    withContext(Dispatchers.Main) {
                        LoadingDialogHelper.show(activity)
                    }
                }
            }
            val settlementRes = PosHelper.getBean(req)
            val res = PosHelper.invokeWithTokenJ<VipSettlementRes>(
                service,
                settlementRes
            )

            // Only code 200 counts as success; a null response or any other code passes the server
            // msg, or an empty string, to onFail.
            if (res != null && res.code == 200) {
                withContext(Dispatchers.Main) {
                    onSuccess(res.data)
                }
            } else {
                withContext(Dispatchers.Main) {
                    onFail(res?.msg ?: "")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Connection and socket failures show a fixed string resource instead of the exception
            // text and are never reported.
            val isNetworkError = e is ConnectException || e is SocketException
            if (reportError && !isNetworkError) {
                ExceptionLogger.reportException(e, "")
            }
            val msg = if (isNetworkError) {
                AppHelper.getStringById(2131886080)
            } else {
                e.message
            }
            withContext(Dispatchers.Main) {
                onFail(msg ?: "")
            }
        } finally {
            // onFinally runs before the loading dialog is dismissed, on the caller's dispatcher
            // rather than Main.
            onFinally?.invoke()
            if (showLoading) {
                withContext(Dispatchers.Main) {
                    LoadingDialogHelper.dismiss()
                }
            }
        }
    }
    suspend fun activateCard(
        req: ActivateCardReq,
        onSuccess: (VipStatement.StatementDetail) -> Unit,
        onFail: (String) -> Unit,
        onFinally: (() -> Unit)?
    ) {
        val retrofit = AppHelper.getRetrofit()

        val service = retrofit.create(MemberApi::class.java)
        // Built outside the try, so a failure in getBean skips onFail and onFinally.
        val requestBody = PosHelper.getBean(req)
        // Failures of this request are never sent to the exception logger
        val reportError = false

        try {
            val res = (service.activateMemberCard(requestBody) as Bean<VipStatement.StatementDetail>?)
            withContext(Dispatchers.Main) {
                // The response code is not checked here; any non-null body goes to onSuccess, and
                // a null one gets the same resource message vipSettlement uses for network errors.
                if (res == null) {
                    onFail(AppHelper.getStringById(2131886080))
                } else {
                    onSuccess(res.data)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (reportError) {
                ExceptionLogger.reportException(e, "")
            }
            val message = e.message
            withContext(Dispatchers.Main) {
                onFail(message ?: "")
            }
        } finally {
            onFinally?.invoke()
        }
    }

    /**
     * 查询会员卡权限 status == 0：读卡 1：开卡 2：充值 3：注销 4：退款
     */
    fun queryCardPermission(
        memberCardType: MemberCardTypeInfoDto,
        status: Int,
        onCompleted: (Boolean) -> Unit
    ) {
        val daoSession = BaseDao.getDaoSession()
        val byId = daoSession.memberCardDeviceDtoDao.loadAll()
            .firstOrNull { it.memberCardId == memberCardType.id }
        // onCompleted is called exactly once and synchronously; any missing link yields false.
        if (byId == null) {
            onCompleted(false)
            return
        }
        val serial = DeviceSerial.getSN()
        val lanDeviceDto = LanDeviceBiz.findBySn(serial)
        if (lanDeviceDto == null) {
            onCompleted(false)
            return
        }
        val device = byId.devices.firstOrNull { it.deviceId == lanDeviceDto.deviceId }
        if (device == null) {
            onCompleted(false)
            return
        }
        // Status values outside 0 to 4 are denied.
        when (status) {
            0 -> onCompleted(device.isPermitReadCard())
            1 -> onCompleted(device.isPermitOpenCard())
            2 -> onCompleted(device.isPermitRecharge())
            3 -> onCompleted(device.isPermitDestroyCard())
            4 -> onCompleted(device.isPermitRefundCard())
            else -> onCompleted(false)
        }
    }

}
