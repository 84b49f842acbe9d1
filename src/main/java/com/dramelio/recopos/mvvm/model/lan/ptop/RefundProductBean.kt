package com.dramelio.recopos.mvvm.model.lan.ptop

import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundOrder
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao
import java.io.Serializable

/**
 * 退货商品 Bean
 */
data class RefundProductBean(
    val parent: OrderDto?,
    val OrderList: List<ShopTableRefundOrder>?,
    val authorizedUserId: String?,
    val userDao: UserDao,
    val isReturnStock: Boolean?
) : Serializable
