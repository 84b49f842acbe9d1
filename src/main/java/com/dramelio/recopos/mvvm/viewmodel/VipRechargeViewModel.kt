package com.dramelio.recopos.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.report.settlement.ShopInfoStore
import app.core.BaseApplication.getRetrofit
import app.model.email.api.PosApi.PaymentApi
import app.business.AppHelper.getStringById
import app.util.ToastUtils
import com.dramelio.recopos.R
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
}
