/*
 * Handles the master's reply to a table-number request. On code 200 it parses the payload, hands
 * the number to the caller on the UI thread and stores the master's numbering state locally. Any
 * other code hands the caller an empty string. A connection error shows the disconnect dialog and
 * never calls the result callback.
 */
package com.dramelio.recopos.mvvm.model.lan

import app.util.JsonUtil
import app.ui.dialog.DisconnectMasterDialogHelper
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.OrderTable
import com.dramelio.recopos.mvvm.model.lan.ptop.Command
import com.dramelio.recopos.mvvm.model.lan.ptop.CommandBean
import com.dramelio.recopos.mvvm.model.lan.ptop.OrderTableFromMaster
import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil
import java.util.Date

//叫号的普通结果回调
class OrderTableCallback(
    private val onResult: ((orderTable: String) -> Unit)
) : Command.Callback {
    override fun onError(e: Exception?) {
        //和主机断开连接，或网络故障
        UIThreadUtil.postUI { DisconnectMasterDialogHelper.showDisconnectMasterDialog() }
    }

    override fun onReceived(result: CommandBean) {
        val logText = "获取牌号收到结果：${result}"
        if (result.code == 200) {
            val fromMaster =
                JsonUtil.fromJson<OrderTableFromMaster>(result.data, OrderTableFromMaster::class.java)
            UIThreadUtil.postUI { onResult(fromMaster.orderTable) }
            // The numbering record is optional. When it is present, it is saved with its manual
            // flag, prefix and range, and resetTime is turned from epoch milliseconds into a Date.
            fromMaster.orderTableFromMasterBean?.run {
                BaseDao.insert(
                    BaseDao.getDaoSession().orderTableDao,
                    OrderTable(id, isManual, prefix, min, max, num, Date(resetTime))
                )
            }
        } else {
            UIThreadUtil.postUI { onResult("") }
        }
    }

    override fun onSuccess() {

    }
}
