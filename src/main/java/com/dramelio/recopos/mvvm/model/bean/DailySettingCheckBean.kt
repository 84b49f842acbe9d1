/*
 * Groups five record collections for a daily settlement check, each a LongSparseArray mapping a
 * long key to a list, plus one flag.
 */
package com.dramelio.recopos.mvvm.model.bean

import android.util.LongSparseArray
import com.dramelio.recopos.mvvm.model.bean.order.Payment
import com.dramelio.recopos.mvvm.model.dao.dto.CashPaymentRecordDto
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.VipCreditSettlementDto
import com.dramelio.recopos.mvvm.model.dao.dto.VipStatementDto

/**
 * Only orderList is fixed after construction; the other four arrays can be replaced later, and
 * isLastDayUnClose defaults to false unless set.
 */
data class DailySettingCheckBean(
    val orderList:LongSparseArray<List<OrderDto>>,  //订单
    var cashPaymentRecordDtos: LongSparseArray<List<CashPaymentRecordDto>>,
    var vipStatementDtos: LongSparseArray<List<VipStatementDto>>,
    var bookDepositPayment: LongSparseArray<List<Payment>>,
    var vipCreditSettlements: LongSparseArray<List<VipCreditSettlementDto>>,
    var isLastDayUnClose:Boolean = false
)
