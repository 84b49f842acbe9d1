package com.dramelio.recopos.mvvm.model.bean

import app.business.SessionState
import com.dramelio.recopos.mvvm.model.bean.order.Option
import com.dramelio.recopos.mvvm.model.bean.order.Payment
import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.dramelio.recopos.mvvm.model.bean.order.Specs
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto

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
     * The sync status, visibility and version values are fixed here, while member and tip fields
     * pass through unchanged.
     */
    fun convert2ScanTakeAwayOrderDto(): ScanTakeAwayOrderDto {
        // Products are changed in place and the same instances are returned, so this object's
        // products list also sees the new spec defaults and prices.
        val mProducts = products?.map {
            // Every spec is marked default, whatever value it arrived with.
            for (specs in it.specs)specs.isDefault=1
            if (it.categoryId!="0"){ // products of category "0" keep their own final price
                // The final price is the sum, over all specs, of the spec price plus each option's
                // price times its count. For example, a spec at 10 with one option at 2 × 3 gives
                // 10 + 6 = 16.
                it.finalPrice = it.specs.map { specs -> specs.price + specs.option.sumByDouble { option -> option.price * option.count } }.sum()
            }
            it.initCompatCount()
            it
        }

    // When paid is 1, payments must be non-null and hold at least one entry, because the first
    // payment's createTime becomes the received time. Otherwise the received time is 0 and the
    // user fields are empty. The list casts below need ArrayList instances at runtime.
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
            remarks = remarks,
            deliveryFee = deliveryFee,
            customerName = customerName,
            phoneNumber = phoneNumber,
            address = address,
            products = mProducts as ArrayList<Product>?,
            customerDetail = "",
            orderInfo = "",
            settlementSum = settlementSum,
            actualSum = settlementSum,
            isPaid = paid == 1,
            receivedTime = if (paid == 1) payments!![0].createTime else 0,
            userId = if (paid == 1) SessionState.currentUser.id else "",
            operatorName = if (paid == 1) SessionState.currentUser.nickName else "",
            syncStatus = 12,
            appVersionNumber = 100,
            printed = false,
            mTaxes = (taxes ?: arrayListOf()) as ArrayList<Tax>,
            mPayments = (payments ?: arrayListOf()) as ArrayList<Payment>,
            memberId = memberId,
            memberCardTypeId = memberCardTypeId,
            cardName = cardName,
            memberName = memberName,
            cardNumber = cardNumber,
            vipSettlementRes = vipSettlementRes,
            orderIsVisible = 2,
            uniqueMemberId = "",
            distance = "",
            version = "",
            memberCardId = 0,
            externalOrderId = "",
            couponSum = 0.0,
            isPriceIncludesTax = priceIncludesTax,
            serviceChargeResults = (serviceChargeResults ?: arrayListOf()) as ArrayList<ServiceChargeResult>?,
            orderTips = orderTips as ArrayList<Tip>,
            rounding = rounding,
            pickUpTime = pickUpTime,
            networkAttribute = 0,
            appBuildVersion = "1.4.7.23"
    )
    }

}
