/*
 * Serializable holder that pairs an order with one of its products and a count, so the selection
 * travels as one object.
 */
package com.dramelio.recopos.mvvm.model.bean

import androidx.annotation.Keep
import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import java.io.Serializable

@Keep
data class SelectTransferProduct(
        var orderDto: OrderDto, //订单
        var product: Product,  //商品
        var count: Double // 数量
) : Serializable
