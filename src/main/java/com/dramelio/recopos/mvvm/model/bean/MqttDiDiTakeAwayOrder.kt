/*
 * Holds a takeaway order received in DiDi's shape and turns it into the ScanTakeAwayOrderDto that
 * the rest of the POS uses. During the conversion, incoming payments are matched to payments
 * already known to PosHelper, and every product spec and option is marked as default. The Payment
 * and Product objects are changed in place rather than copied. POS-side fields are also filled in:
 * a new order number and, for paid orders, the current user.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.bean.order.Payment
import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto
import com.dramelio.recopos.mvvm.view.util.extensions.isNotEmpty
import app.business.AppHelper
import app.business.SessionState
import app.bean.util.PosHelper

data class MqttDiDiTakeAwayOrder(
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
    val payments: List<DiDiPayment>?,
    val paymentStatus: Int,
    val deliveryType: Int,
    val didiDiscount: DidiDiscount?,
    val deliveryOrderNumber: String,
    val externalId: String,
    val expectedArrivedTime: Long,
    val servicePrice: Double
) {

    fun convert2ScanTakeAwayOrderDto(): ScanTakeAwayOrderDto {
        val list = mutableListOf<Payment>()
        // Each incoming payment reuses the POS Payment with the same id and overwrites its value;
        // an unknown id becomes a new Payment built from the incoming id, name and value. The
        // order is kept, and null payments give an empty list.
        payments?.forEach { pay ->
            var findPaymentById = PosHelper.findPaymentById(pay.id)
            if (findPaymentById != null) {
                findPaymentById.value = pay.value
            } else {
                findPaymentById = Payment().apply {
                    id = pay.id
                    name = pay.name
                    value = pay.value
                }
            }
            list.add(findPaymentById)
        }
        // map returns the same Product instances after changing them, so the caller's products
        // list sees these changes too; null products stays null.
        val products = products?.map { product ->
            product.specs.forEach { spec ->
                spec.isDefault = 1
                spec.productId = product.id
                spec.option.forEach { op ->
                    op.isDefault = 1
                }
            }

            // Packet products get the same spec and option marking for their sub-products, one
            // level deep.
            if (product.isPacket && product.products.isNotEmpty()) {
                product.products.forEach { p ->
                    p.specs.forEach { spec ->
                        spec.isDefault = 1
                        spec.productId = p.id
                        spec.option.forEach { op ->
                            op.isDefault = 1
                        }
                    }
                }
            }

            // Runs only after all specs of this product and its sub-products have been marked.
            product.initCompatCount()
            product
        }

        // When paymentStatus is 1 the payment time is read from list[0], so a paid order needs at
        // least one payment; every call also takes a fresh number from
        // AppHelper.nextOrderNumber().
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
            products,
            AppHelper.nextOrderNumber(),
            deliveryOrderNumber,
            settlementSum,
            false,
            paymentStatus == 1,
            if (paymentStatus == 1) list[0].createTime else 0,
            if (paymentStatus == 1) SessionState.currentUser.id else "",
            if (paymentStatus == 1) SessionState.currentUser.nickName else "",
            8,
            256,
            deliveryStatus,
            false,
            emptyList(),
            list,
            null,
            null,
            null,
            null,
            null,
            null,
            deliveryType,
            didiDiscount,
            deliveryOrderNumber,
            externalId,
            expectedArrivedTime,
            servicePrice,
            null,
            null,
            0L,
            0,
            52,
            "1.4.7.23"
        )
    }
}
