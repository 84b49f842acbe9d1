package com.dramelio.recopos.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.report.settlement.ShopInfoStore
import app.core.BaseApplication.getRetrofit
import app.model.email.api.PosApi.PaymentApi
import app.business.AppHelper.getStringById
import app.util.ToastUtils
import app.mvvm.tasks.RechargeStatementLambda
import app.mvvm.tasks.vipRechargeCoroutine
import app.vip.model.VipModel
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo
import com.dramelio.recopos.mvvm.model.bean.RechargePayment
import com.dramelio.recopos.mvvm.model.bean.VipStatement
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto
import com.dramelio.recopos.mvvm.view.util.extensions.findHardWare2Print
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 会员充值 ViewModel
 */
class VipRechargeViewModel : ViewModel() {

    // 获取充值订单号
    fun getEtPayOrderNum(onSuccess: (String) -> Unit) {
        viewModelScope.launch {
            val api = getRetrofit().create(PaymentApi::class.java)
            // A missing shop or token sends an empty string.
            val result = api.fetchRechargeOrderNo(ShopInfoStore.getCurrentShop()?.token ?: "")
            withContext(Dispatchers.Main) {
                // Success needs code 200 and non-null data. A null result falls back to the
                // generic failure message.
                if (result?.code == 200 && result.data != null) {
                    onSuccess(result.data!!)
                } else {
                    ToastUtils.showLongToast(result?.msg ?: getStringById(R.string.rhm_failure))
                }
            }
        }
    }

    /** The stored card type with this id, or null when it is not known locally. */
    fun getCardTypeInfoDto(cardTypeId: String): MemberCardTypeInfoDto? =
        BaseDao.getDaoSession().memberCardTypeInfoDtoDao.load(cardTypeId)

    /** Loads the member's card of this type from the server; any failure calls onError. */
    fun getMemberInfoOrRechargeInfo(id: String, cardTypeId: String, onCard: (MemberCardInfo) -> Unit, onError: () -> Unit) {
        viewModelScope.launch {
            VipModel.getMemberDetail(id, cardTypeId, onCard, { onError() })
        }
    }

    /** Recharges the card with the chosen payment; onSuccess gets the recharge statement. */
    fun recharge(
        cardId: String, amount: Double, authMode: Int, paymentMode: Int, payment: RechargePayment,
        orderNumber: String, orderId: String, onSuccess: (VipStatement.StatementDetail) -> Unit
    ) {
        viewModelScope.launch {
            vipRechargeCoroutine(onSuccess, cardId, amount, authMode, paymentMode, payment, orderId, orderNumber)
        }
    }

    /** Prints the recharge statement on the configured printer. */
    fun rechargeStatement(statement: VipStatement.StatementDetail) {
        findHardWare2Print { RechargeStatementLambda(statement).invoke(it) }
    }
}
