/*
 * Handles the master's reply to an order-number request. On code 200 it parses the payload, hands
 * the number to the caller on the UI thread and stores the master's counter state locally. Any
 * other code hands the caller an empty string. A connection error shows the disconnect dialog and
 * never calls the result callback.
 */
package com.dramelio.recopos.mvvm.model.lan

import app.util.JsonUtil
import app.ui.dialog.DisconnectMasterDialogHelper
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.OrderNumber
import com.dramelio.recopos.mvvm.model.lan.ptop.Command
import com.dramelio.recopos.mvvm.model.lan.ptop.CommandBean
import com.dramelio.recopos.mvvm.model.lan.ptop.OrderNumberFromMaster
import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil
import java.util.Date

//获取订单号的普通结果回调
class OrderNumberCallback(
    private val onResult: (orderNumber: String) -> Unit
) : Command.Callback {
    override fun onError(e: Exception?) {
        //和主机断开连接，或网络故障
        UIThreadUtil.postUI { DisconnectMasterDialogHelper.showDisconnectMasterDialog() }
    }

    override fun onReceived(result: CommandBean) {
        val logText = "获取订单号：${result}"
        if (result.code == 200) {
            val fromMaster =
                JsonUtil.fromJson<OrderNumberFromMaster>(result.data, OrderNumberFromMaster::class.java)
            UIThreadUtil.postUI { onResult(fromMaster.orderNumber) }
            // The counter record is optional. When it is present, it is saved with resetTime
            // turned from epoch milliseconds into a Date.
            fromMaster.orderNumberFromMasterBean?.run {
                BaseDao.insert(
                    BaseDao.getDaoSession().orderNumberDao,
                    OrderNumber(id, min, max, num, Date(resetTime))
                )
            }
        } else {
            UIThreadUtil.postUI { onResult("") }
        }
    }

    override fun onSuccess() {

    }

}
