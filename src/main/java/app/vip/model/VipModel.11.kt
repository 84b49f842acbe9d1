package app.vip.model

import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardDeviceDto
import com.dramelio.recopos.mvvm.view.util.extensions.mainHandler
import app.business.AppHelper
import app.bean.util.PosHelper
import app.crash.ExceptionLogger
import app.util.ActivityStack
import app.util.listeners.dismissLoadingDialog
import app.util.listeners.showLoadingDialog
import app.model.email.api.MemberApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException

class VipModel {

    suspend fun updateDeviceMemberCardRole(
        memberCardDevices: List<MemberCardDeviceDto>?,
        onSuccess: (() -> Unit)?,
        onFail: ((String?) -> Unit)?,
        onFinally: (() -> Unit)?,
        showDialog: Boolean
    ) {
        val memberApi = getRetrofit().create(MemberApi::class.java)
        // error reporting stays off for this call
        val reportError = false
        try {
            /*using dialog*/
            if (showDialog) {
                val activity = ActivityStack.getTopActivity()
                if (activity != null) {
                    withContext(Dispatchers.Main) {
                        showLoadingDialog(activity)
                    }
                }
            }
            val bean = PosHelper.getBean(memberCardDevices)
            val response = PosHelper.invokeWithTokenN(memberApi, bean)

            // A null response counts as failure, so onFail receives null.
            if (response != null && response.code == 200) {
                withContext(Dispatchers.Main) {
                    if (memberCardDevices != null) {
                        // Local records are updated on Main before onSuccess. An exception here or
                        // in onSuccess is caught below and also triggers onFail.
                        syncDeviceCards(memberCardDevices)
                    }
                    onSuccess?.invoke()
                }
            } else {
                withContext(Dispatchers.Main) {
                    onFail?.invoke(response?.message)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Connection and socket failures get a localized message and are never reported. Other
            // exceptions pass e.message, which may be null.
            val isNetworkError = e is ConnectException || e is SocketException
            if (reportError && !isNetworkError) {
                ExceptionLogger.report(e, "")
            }
            val message = if (isNetworkError) AppHelper.getStringById(2131886080) else e.message
            withContext(Dispatchers.Main) {
                onFail?.invoke(message)
            }
        } finally {
            /*dismiss dialog*/
            onFinally?.invoke()
            // onFinally has already run on the caller's dispatcher, not Main. Dismiss is called
            // even when no dialog was shown because there was no top activity.
            if (showDialog) {
                withContext(Dispatchers.Main) {
                    dismissLoadingDialog()
                }
            }
        }
    }

    suspend fun updateInfo(
        id: String?, phoneNumber: String?, password: String?, captcha: String?, memberName: String?, onSuccess: (() -> Unit)?, onFail: ((String?) -> Unit)?, onFinally: (() -> Unit)?
    ) {
        val memberApi = getRetrofit().create(MemberApi::class.java)
        // Missing values become empty strings, except id, which is sent as given.
        val body = PosHelper.getBean(mapOf(
            "id" to id,
            "phoneNumber" to (phoneNumber ?: ""),
            "password" to (password ?: ""),
            "captcha" to (captcha ?: ""),
            "memberName" to (memberName ?: "")
        ))
        // error reporting stays off for this call
        val reportError = false
        try {
            val result = memberApi.updateMemberInfo(body)
            withContext(Dispatchers.Main) {
                if (result?.code == 200) onSuccess?.invoke() else onFail?.invoke(result?.message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (reportError) {
                ExceptionLogger.report(e, "")
            }
            val message = e.message
            withContext(Dispatchers.Main) { onFail?.invoke(message) }
        } finally {
            // Runs on the caller's dispatcher, after the success or failure callback.
            onFinally?.invoke()
        }
    }

    fun syncDeviceCards(list: List<MemberCardDeviceDto>) {
        val memberCardDevices = BaseDao.getDaoSession().memberCardDeviceDtoDao.loadAll()
        val handler = mainHandler
        if (e.d.a.c.b.h.e_2.a0(memberCardDevices)) {
            memberCardDevices.forEach { card->
                list.forEach { apiCard->
                    if (apiCard.memberCardId == card.memberCardId) {
                        card.devices.forEach { device->
                            apiCard.devices.forEach { apiDevice->
                                if (apiDevice.deviceId == device.deviceId) {
                                    device.devicesName = apiDevice.devicesName
                                    device.permitReadCard = apiDevice.permitReadCard
                                    device.permitOpenCard = apiDevice.permitOpenCard
                                    device.permitRecharge = apiDevice.permitRecharge
                                    device.permitRefundCard = apiDevice.permitRefundCard
                                    device.permitDestroyCard = apiDevice.permitDestroyCard
                                    device.updateBy = apiDevice.updateBy
                                    device.updateTime = apiDevice.updateTime
                                }
                            }
                        }
                    }
                }
            }
            // Saves every loaded record back, including ones the response did not match. Devices
            // that appear only in the response are never added.
            BaseDao.insertList(BaseDao.getDaoSession().memberCardDeviceDtoDao, memberCardDevices)
        }
    }
}
