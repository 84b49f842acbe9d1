/*
 * Holds a takeaway order received over MQTT and converts it into the DTO used for scanned takeaway
 * orders. Conversion first prepares each product: it marks every spec as default, recomputes the
 * final price outside category "0" and initialises counts. It then passes the order's fields
 * positionally to the DTO constructor and fills the other slots with fixed values. The paid flag
 * decides whether the payment time and cashier fields come from the first payment and the
 * signed-in session user.
 */
package com.dramelio.recopos.mvvm.model.bean

import app.business.SessionState
import com.dramelio.recopos.mvvm.model.bean.order.Option
import com.dramelio.recopos.mvvm.model.bean.order.Payment
import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.dramelio.recopos.mvvm.model.bean.order.Specs
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto

/**
 * Only memberId, rounding and priceIncludesTax can be reassigned after construction.
 */
data class MqttComingTakeAwayOrder(
        val id: String,
        val type: Int,
        val tablewareNumber: Int,
        val tablewareType: Int,
        val shopId: String,
        val shopName: String?,
        //接单的总商户编号
        val acceptOrderShopId: String?,
        val acceptOrderShopName: String?,
        val orderType: Int,
        val mode: Int,
        val createTime: Long,
        val remarks: String,
        val deliveryFee: Double, //送餐费
        val customerName: String, //客户 联系人
        val phoneNumber: String, //客户 电话
        val address: String, //客户 地址
        val products: List<Product>?,
        val taxes: List<Tax>?,
        val paid: Int,
        val settlementSum: Double,
        val actualSum: Double,
        val serviceChargeResults: List<ServiceChargeResult>?,
        var memberId: String,
        val memberCardTypeId: String,
        val cardName: String,
        val memberName: String,
        val cardNumber: String,
        val vipSettlementRes: VipSettlementRes,
        val payments: List<Payment>?,
        val orderTips: List<Tip>,
        val pickUpTime: Long,
        var rounding: Double = 0.0,
        var priceIncludesTax: Boolean = false,
) {
    /**
     * Edits the Product objects held in products in place, so each call re-applies the same
     * changes to the same instances.
     */
    fun convert2ScanTakeAwayOrderDto(): ScanTakeAwayOrderDto {
        val mProducts = products?.map {
            // Every spec is set to default, whatever its previous value.
            for (specs in it.specs)specs.isDefault=1
            if (it.categoryId!="0"){ // products of category "0" keep their own final price
                // For example, one spec priced 5.0 with options 1.0×2 and 0.5×1 gives 5.0 + 2.0 +
                // 0.5 = 7.5, and further specs add to that sum.
                it.finalPrice = it.specs.map { specs -> specs.price + specs.option.sumByDouble { option -> option.price * option.count } }.sum()
            }
            // Runs after the price step, for every product including category "0".
            it.initCompatCount()
            it
        }

    // Arguments are positional and must follow the constructor's order. When paid is 1, payments
    // must hold at least one entry, because its first createTime is read. Otherwise the time is 0
    // and the user fields are empty. Null taxes, payments and service charges become empty lists.
    return ScanTakeAwayOrderDto(
            id,
            type,
            tablewareNumber,
            tablewareType,
            shopId,
            shopName,
            acceptOrderShopId,
            acceptOrderShopName,
            orderType,
            mode,
            createTime,
            remarks,
            deliveryFee,
            customerName,
            phoneNumber,
            address,
            mProducts as ArrayList<Product>?,
            "",
            "",
            settlementSum,
            false,
            paid == 1,
            if (paid == 1) payments!![0].createTime else 0,
            if (paid == 1) SessionState.currentUser.id else "",
            if (paid == 1) SessionState.currentUser.nickName else "",
            12,
            4096,
            100,
            false,
            (taxes ?: arrayListOf()) as ArrayList<Tax>,
            (payments ?: arrayListOf()) as ArrayList<Payment>,
            memberId,
            memberCardTypeId,
            cardName,
            memberName,
            cardNumber,
            vipSettlementRes,
            2,
            null,
            "",
            "",
            0,
            0.0,
            priceIncludesTax,
            (serviceChargeResults ?: arrayListOf()) as ArrayList<ServiceChargeResult>?,
            orderTips as ArrayList<Tip>,
            rounding,
            pickUpTime,
            0,
            52,
            "1.4.7.23"
    )
    }

}
