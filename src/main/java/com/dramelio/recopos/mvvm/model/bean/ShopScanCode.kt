/*
 * Holds a shop's scan-code and takeaway settings, storing each flag as an Int where 1 means on and
 * exposing Boolean getters and setters over it. Each flag setter and setTakeawayUnderStock stamps
 * updateTime with the current clock. The takeaway under-stock mode is one Int with three values (0
 * ask, 1 refuse, 2 accept). Its three Boolean setters act only on true, so passing false leaves
 * the mode unchanged.
 */
package com.dramelio.recopos.mvvm.model.bean

/**
 * 点扫码的设置
 * @property shopId Long 门店id
 * @property isUse Int
 * @property isAutoOrder Int
 * @property playSound Int
 * @property takeawayIsAutoOrder Int 自动接单
 * @property takeawayUnderStock Int 当外卖商品库存不足时的处理  0询问 1拒单 2接单
 * @property updateTime Long 最后更新时间
 */
data class ShopScanCode(
    val shopId: Long,
    private val isUse: Int,
    private var isAutoOrder: Int,
    private var playSound: Int,
    private var takeawayIsAutoOrder: Int,
    private var takeawayUnderStock: Int = 0,
    private var updateTime: Long
) {

    fun getUpdateTime(): Long {
        return updateTime
    }

    fun isAutoOrder(): Boolean {
        // Any value other than 1, including unexpected codes from the server, reads as false.
        return isAutoOrder == 1
    }

    fun setAutoOrder(isAutoOrder: Boolean) {
        this.isAutoOrder = if (isAutoOrder) 1 else 0
        updateTime = System.currentTimeMillis()
    }

    fun isPlaySound(): Boolean {
        return playSound == 1
    }

    fun setPlaySound(playSound: Boolean) {
        this.playSound = if (playSound) 1 else 0
        updateTime = System.currentTimeMillis()
    }

    fun isTakeAwayAutoOrder(): Boolean {
        return takeawayIsAutoOrder == 1
    }

    fun setTakeAwayAutoOrder(takeawayIsAutoOrder: Boolean) {
        this.takeawayIsAutoOrder = if (takeawayIsAutoOrder) 1 else 0
        updateTime = System.currentTimeMillis()
    }

    /**
     * 当外卖商品库存不足时的处理
     */
    fun getTakeawayUnderStock(): Int {
        return takeawayUnderStock
    }

    fun setTakeawayUnderStock(takeawayUnderStock: Int) {
        this.takeawayUnderStock = takeawayUnderStock
        updateTime = System.currentTimeMillis()
    }

    fun isTakeawayUnderStockAsk(): Boolean {
        return takeawayUnderStock == 0
    }

    fun setTakeawayUnderStockAsk(ask: Boolean) {
        if (ask) {
            // Going through setTakeawayUnderStock also refreshes updateTime, which a direct field
            // write would skip.
            setTakeawayUnderStock(0)
        }
    }

    fun isTakeawayUnderStockConfirm(): Boolean {
        return takeawayUnderStock == 2
    }

    fun setTakeawayUnderStockConfirm(confirm: Boolean) {
        if (confirm) {
            setTakeawayUnderStock(2)
        }
    }

    fun isTakeawayUnderStockRefuse(): Boolean {
        return takeawayUnderStock == 1
    }

    fun setTakeawayUnderStockRefuse(refuse: Boolean) {
        if (refuse) {
            setTakeawayUnderStock(1)
        }
    }

    fun setUpdateTime(): Long {
        return System.currentTimeMillis()
    }
}
