/*
 * Turns a scan-to-order takeaway order received as a message into a ScanTakeAwayOrderDto.
 * convert2ScanTakeAwayOrderDto first marks specs as default, fills packet sub-products from their
 * parent, and initialises each product's count. It then draws an order number and the next "T"
 * table number from a counter row kept in ScanTakeAwayTableDaoHolder. That row is reset by day, by
 * shop begin time or by range, and then saved. Payment and user fields are filled only when paid
 * is 1.
 */
package com.dramelio.recopos.mvvm.model.bean

import app.business.AppHelper
import app.business.SessionState
import app.util.DateUtils
import app.vip.model.ScanTakeAwayTableDaoHolder
import com.dramelio.recopos.mvvm.model.bean.order.Payment
import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.dramelio.recopos.mvvm.model.bean.order.getFluctuation
import com.dramelio.recopos.mvvm.model.bean.order.getSpec
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderTable
import java.util.Date

//二维码外卖点单订单返回 VO
data class MqttScanTakeAwayOrder(
    val id: String,
    val type: Int,
    val tablewareNumber: Int,
    val tablewareType: Int,
    val shopId: String,
    val shopName: String?,
    val acceptOrderShopId: String?,
    val acceptOrderShopName: String?,
    val orderType: Int,
    val mode: Int,
    val createTime: Long,
    val remarks: String,
    val deliveryFee: Double,
    val customerName: String,
    val phoneNumber: String,
    val address: String,
    val products: List<Product>?,
    val taxes: List<Tax>?,
    val paid: Int,
    val settlementSum: Double,
    val actualSum: Double,
    val serviceChargeResults: List<ServiceChargeResult>?,
    var memberId: String,
    val memberCardTypeId: String,

    val cardName: String, //会员名称
    val memberName: String,
    val cardNumber: String, //会员卡卡号
    val vipSettlementRes: VipSettlementRes, //会员优惠信息

    val payments: List<Payment>?,
    val orderTips: List<Tip>, //小费数据
    var rounding: Double = 0.0, // 抹零金额
    var priceIncludesTax: Boolean = false
) {

    /**
     * Sums finalPrice times compatCount over the list, and a null list gives 0.0; for example, one
     * product at 3.5 with count 2 and one at 1.0 with count 1 give 8.0.
     */
    private fun getTotalPrice(productList: List<Product>?): Double {
        var total = 0.0
        productList?.forEach { product ->
            val count = product.compatCount
            val price = product.finalPrice * count
            total += price
        }
        return total
    }

    /**
     * Each call has side effects: it changes the products held by this order, takes a number from
     * AppHelper, and stores an updated table counter, so calling it twice gives two different
     * table numbers.
     */
    fun convert2ScanTakeAwayOrderDto(): ScanTakeAwayOrderDto {
        // The map returns the same Product objects it changes, so this order's own products list
        // sees the spec, fluctuation and count changes too.
        val productList = products?.map { product ->
            for (spec in product.specs) {
                spec.setIsDefault(1)
            }
            // For a packet, each sub-product takes its fluctuation from the parent. Each
            // sub-product spec gets the price of the spec that getSpec finds by id, and a spec
            // with no match keeps its own price.
            if (product.isPacket) {
                val list = product.products
                if (list != null) {
                    for (subProduct in product.products) {
                        val fluctuation = product.getFluctuation(subProduct.id)
                        subProduct.fluctuation = fluctuation
                        for (spec in subProduct.specs) {
                            spec.setIsDefault(1)
                            val priceSpec = subProduct.getSpec(spec.id)
                            if (priceSpec != null) {
                                spec.price = priceSpec.price
                            }
                        }
                    }
                }
            }
            // Runs for every product, packet or not, after its specs have been adjusted.
            product.initCompatCount();
            product
        }

        getTotalPrice(productList)

        //序号
        val number = AppHelper.nextOrderNumber()

        //餐桌号
        val tableOrderNumber = run {
            val scanTakeAwayTableDao = ScanTakeAwayTableDaoHolder.scanTakeAwayTableDao
            val ORDER_NUMBER_KEY = "scan_take_away_order_table"
            // When no row is stored under this key, a new one is built in memory and is saved only
            // by the insert further down.
            var scanTakeAwayOrderTable = scanTakeAwayTableDao.load(ORDER_NUMBER_KEY)
            if (scanTakeAwayOrderTable == null) {
                scanTakeAwayOrderTable =
                    ScanTakeAwayOrderTable(ORDER_NUMBER_KEY, "T", 0, 1, 9999, Date())
            }
            // Only the year, month and day, and then the hour and minute, of the last reset are
            // compared below; the seconds entry is never read.
            var old = intArrayOf(
                DateUtils.getYear(scanTakeAwayOrderTable.resetTime),
                DateUtils.getMonth(scanTakeAwayOrderTable.resetTime),
                DateUtils.getDay(scanTakeAwayOrderTable.resetTime),
                DateUtils.getHour(scanTakeAwayOrderTable.resetTime),
                DateUtils.getMinute(scanTakeAwayOrderTable.resetTime),
                DateUtils.getSecond(scanTakeAwayOrderTable.resetTime)
            )
            val now = Date()
            val curDayofyear = intArrayOf(
                DateUtils.getYear(now),
                DateUtils.getMonth(now),
                DateUtils.getDay(now)
            )
            // The counter restarts on a new day, or at the shop's opening time when the last reset was before it
            if (old[0] != curDayofyear[0] || old[1] != curDayofyear[1] || old[2] != curDayofyear[2]) {
                // On the first order of a new day the counter becomes min itself, not min plus
                // one.
                scanTakeAwayOrderTable.num = scanTakeAwayOrderTable.min
                scanTakeAwayOrderTable.resetTime = now
            } else {
                var isRestS = false
                // Expects beginTime in "HH:mm" form; a value without two numeric parts makes the
                // split or toInt throw.
                val beginTime = SessionState.getShop().beginTime.split(":".toRegex()).toTypedArray()
                val beginTimeArray = intArrayOf(beginTime[0].toInt(), beginTime[1].toInt())
                val oldTime =
                    (old[3] * 60 + old[4]) * 60 * 1000.toLong()
                val newTime =
                    ((beginTimeArray[0] * 60 + beginTimeArray[1]) * 60 * 1000).toLong()
                // The counter restarts when the last reset's hour and minute are before the
                // shop's begin time and now's are not. Seconds are ignored. For begin "08:30",
                // newTime is 30,600,000 ms; a reset at 08:15 gives 29,700,000, so the counter
                // restarts at 08:30.
                if (oldTime < newTime && (DateUtils.getHour(now) * 60 + DateUtils.getMinute(now)) * 60 * 1000.toLong() >= newTime) {
                    isRestS = true
                }
                if (isRestS) {
                    scanTakeAwayOrderTable.num = scanTakeAwayOrderTable.min
                    scanTakeAwayOrderTable.resetTime = now
                } else {
                    // Counts up by one and wraps to min when it passes max; with max 9999, a
                    // stored 9999 gives 10000, so the counter goes back to min. A stored value
                    // below min is also lifted to min.
                    val num: Int = scanTakeAwayOrderTable.num + 1
                    if (num > scanTakeAwayOrderTable.max) {
                        scanTakeAwayOrderTable.num = scanTakeAwayOrderTable.min
                        scanTakeAwayOrderTable.resetTime = now
                    } else if (num < scanTakeAwayOrderTable.min) {
                        scanTakeAwayOrderTable.num = scanTakeAwayOrderTable.min
                        scanTakeAwayOrderTable.resetTime = now
                    } else {
                        scanTakeAwayOrderTable.num = num
                    }
                }
            }
            // The updated row is written back before the number is formatted, so the number is
            // used up even if the returned DTO is dropped.
            BaseDao.insert(scanTakeAwayTableDao, scanTakeAwayOrderTable)
            val digit: Int = scanTakeAwayOrderTable.num
            val max: Int = scanTakeAwayOrderTable.max
            val pattern = StringBuilder()
            // Left-pads the number with zeros to the digit width of max; with max 9999 and num 7,
            // surplus is 3, which gives "0007" and then "T0007". When num has at least as many
            // digits as max, no padding is added.
            val surplus = "$max".length - "$digit".length
            if (surplus > 0) {
                for (j in 0 until surplus) {
                    pattern.append("0")
                }
                pattern.append(digit)
            } else {
                pattern.append(digit)
            }
            return@run "T${pattern.toString()}"
        }

        // This local actualSum hides the actualSum property and takes settlementSum instead.
        val actualSum = settlementSum
        // When paid is 1, payments must be non-null and non-empty, or this line throws; the pay
        // time comes from the first payment.
        val payTime = if (paid == 1) payments!![0].createTime else 0L
        // Unpaid orders get empty user id and name, and the current session user is recorded only
        // for paid ones.
        val currentUserId = if (paid == 1) SessionState.currentUser.id else ""
        val currentUserName = if (paid == 1) SessionState.currentUser.nickName else ""

        val taxes = this.taxes ?: arrayListOf()

        // Arguments are positional and must follow the DTO constructor's order; null payments and
        // service charge lists are passed as empty lists.
        return ScanTakeAwayOrderDto(
            id, type, tablewareNumber, tablewareType, shopId, shopName, acceptOrderShopId, acceptOrderShopName,
            orderType, mode, createTime, remarks, deliveryFee, customerName, phoneNumber, address, productList, number, tableOrderNumber,
            actualSum, false, paid == 1, payTime, currentUserId, currentUserName, 7,
            128, 100, false, taxes,
            payments ?: arrayListOf(),
            memberId, memberCardTypeId, cardName, memberName, cardNumber, vipSettlementRes,
            2, null, "", "", 0, 0.0,
            priceIncludesTax,
            serviceChargeResults ?: arrayListOf(),
            orderTips,
            rounding,
            0L, 0, 52,
            "1.4.7.23"
        )
    }
}
