/*
 * Filters the order's products, serializes the wrapped bean to JSON and sends it over the LAN,
 * either dispatched directly by a master shop or forwarded to the master.
 */
package app.vip.model

import app.bean.util.PosHelper
import app.business.SessionState
import com.dramelio.recopos.mvvm.model.lan.LanModel
import com.dramelio.recopos.mvvm.model.lan.andserver.FoodDeliverReminderPrintBean
import com.dramelio.recopos.mvvm.view.util.extensions.toJson2

/**
 * 打印出餐提醒
 */
fun printFoodDeliverReminder(bean: FoodDeliverReminderPrintBean) {
    try {
        HardwareOrderFilter.filterOrderProducts(bean.order)
        val json = PosHelper.wrapBean(bean).let { toJson2(it) }
        if (SessionState.shop.isMaster()) {
            LanModel.dispatchFoodDeliverReminderPrintToLan(json, bean.sourceIp)
        } else {
            LanModel.sendFoodDeliverReminderPrintToLanToMaster(json)
        }
    } catch (e: Exception) {
        // Failures in filtering, serializing or sending are only printed, so the caller never sees
        // them.
        e.printStackTrace()
        e.message
    }
}
