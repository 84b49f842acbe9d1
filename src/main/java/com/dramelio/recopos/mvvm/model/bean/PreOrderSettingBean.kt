/*
 * Holds a shop's pre-order settings and exposes its integer flags as booleans. Null trade times
 * display as "00:00". Each setter changes one field and then stamps updateTime with the current
 * clock time, so updateTime follows the last edit made through them.
 */
package com.dramelio.recopos.mvvm.model.bean

data class PreOrderSettingBean(
    val id: String, //主键
    val shopId: String, //商家门店传统ID
    val shopUuid: String, //商家门店UUID
    var storeDeliveries: Int,
    var autoReceivingOrder: Int,
    var inventoryInsufficient: Int, // 0-Ask,1-自动拒绝,2-自动接受
    var tradeStartTime: String?, //营业开始时间
    var tradeEndTime: String?, //营业结束时间
    var preparesTime: String, //出餐用时
    var updateTime: Long
) {

    val tradeStartTimeStr: String
        get() = tradeStartTime ?: "00:00"

    val tradeEndTimeStr: String
        get() = tradeEndTime ?: "00:00"

    /**
     * Builds a display range: for example, start "09:00" with a null end gives "09:00 - 00:00".
     */
    val tradeTime
        get() = "$tradeStartTimeStr - $tradeEndTimeStr"

    val isAutoReceivingOrder: Boolean
        get() = autoReceivingOrder == 1

    /**
     * Only 1 counts as enabled; any other stored value reads as disabled.
     */
    val isEnable: Boolean
        get() = storeDeliveries == 1

    val isStockStrategyAsk: Boolean
        get() = inventoryInsufficient == 0

    val isStockStrategyRefuse: Boolean
        get() = inventoryInsufficient == 1

    val isStockStrategyAutoAccept: Boolean
        get() = inventoryInsufficient == 2

    /**
     * Writes through this setter refresh updateTime, but assigning inventoryInsufficient directly
     * does not.
     */
    var stockStrategy: Int
        get() = inventoryInsufficient
        set(value) {
            inventoryInsufficient = value
            setUpdateTime()
        }

    /**
     * Passing false leaves the strategy unchanged, so clearing one choice never selects another.
     */
    fun setStockStrategyAsk(value: Boolean) {
        if (value) {
            stockStrategy = 0
        }
    }

    fun setStockStrategyRefuse(value: Boolean) {
        if (value) {
            stockStrategy = 1
        }
    }

    fun setStockStrategyAutoAccept(value: Boolean) {
        if (value) {
            stockStrategy = 2
        }
    }

    fun setTradeEndTimeStr(endTimeStr: String) {
        tradeEndTime = endTimeStr
        setUpdateTime()
    }

    fun setTradeStartTimeStr(startTimeStr: String) {
        tradeStartTime = startTimeStr
        setUpdateTime()
    }

    fun setAutoReceivingOrder(flag: Boolean) {
        autoReceivingOrder = if (flag) 1 else 0
        setUpdateTime()
    }

    fun setEnable(flag: Boolean) {
        storeDeliveries = if (flag) 1 else 0
        setUpdateTime()
    }

    fun setUpdateTime() {
        updateTime = System.currentTimeMillis()
    }
}
