/*
 * Holds a takeaway order as it arrives and turns it into a ScanTakeAwayOrderDto. The conversion
 * matches incoming payments to known Payment records, or builds new ones. It marks every product
 * spec and option as default and calls initCompatCount on each product. It then passes the
 * results, a number from AppHelper.nextOrderNumber() and, only when paymentStatus is 1, the
 * current user's details into the DTO constructor.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.bean.order.Payment
import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto

import app.business.AppHelper
import app.business.SessionState
import app.bean.util.PosHelper
import app.check.util.AppUtils

data class MqttUberTakeAwayOrder(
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
        val settlementSum: Double,
        val actualSum: Double,
        val deliveryStatus: Int,
        val payments: List<UberPayment>?,
        val paymentStatus: Int,
        val deliveryType: Int,
        val didiDiscount: DidiDiscount?,
        val deliveryOrderNumber: String,
        val externalId: String,
        val expectedArrivedTime: Long,
        val servicePrice: Double
) {

    /**
     * Changes the Product objects in products in place instead of copying them, so the flags it
     * sets stay on this order's products after the call.
     */
    fun convert2ScanTakeAwayOrderDto(): ScanTakeAwayOrderDto {


        // A null payments list gives an empty mutable list. For a known id, the Payment returned
        // by PosHelper.findPaymentById has its own value overwritten with the incoming amount.
        val paymentsList = payments?.map {
            var payment = PosHelper.findPaymentById(it.id)
            if (payment != null) {
                payment.value = it.value
            } else {
                // An id that findPaymentById does not find gets a new Payment built from the
                // incoming id, name and value.
                payment = Payment()
                payment.id = it.id
                payment.name = it.name
                payment.value = it.value
            }
            payment
        }?.toMutableList() ?: mutableListOf()

        // Flag every spec and option as default, including those of packet sub-products
        val productList = products?.map {
            it.specs.forEach { specs ->
                specs.isDefault = 1
                specs.option.forEach { option ->
                    option.isDefault = 1
                }
            }
            if (it.isPacket) {
                it.products?.run {
                    if (AppUtils.isNotEmpty(this)) {
                        forEach {
                            // Child specs of a packet also get productId set to that child's id,
                            // which top-level specs do not get.
                            it.specs.forEach { childSpecs ->
                                childSpecs.isDefault = 1
                                childSpecs.productId = it.id
                                childSpecs.option.forEach { option ->
                                    option.isDefault = 1
                                }
                            }
                        }
                    }
                }
            }
            // Runs after the default flags are set, on every top-level product.
            it.initCompatCount()
            it
        }

        // A null products list passes null here. When paymentStatus is not 1, the payment time is
        // 0 and the user id and name are empty. When it is 1 and there are no payments, the time
        // falls back to 0.
        return ScanTakeAwayOrderDto(
                id, type, tablewareNumber, tablewareType, shopId, shopName,
                acceptOrderShopId, acceptOrderShopName, orderType, mode,
                createTime, remarks, deliveryFee, customerName, phoneNumber,
                address, productList, AppHelper.nextOrderNumber(), deliveryOrderNumber,
                settlementSum, false, paymentStatus == 1,
                if (paymentStatus == 1) paymentsList.firstOrNull()?.createTime ?: 0L else 0L,
                if (paymentStatus == 1) SessionState.currentUser.id else "",
                if (paymentStatus == 1) SessionState.currentUser.nickName else "",
                11, 2048, deliveryStatus, false, emptyList(), paymentsList,
                null, null, null, null, null, null,
                deliveryType, didiDiscount, deliveryOrderNumber, externalId, expectedArrivedTime, servicePrice,
                null, null, 0L, 0, 52, "1.4.7.23"
        )


    }
}
