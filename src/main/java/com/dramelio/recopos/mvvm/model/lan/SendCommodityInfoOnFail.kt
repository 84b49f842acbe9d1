package com.dramelio.recopos.mvvm.model.lan

import com.dramelio.recopos.mvvm.view.util.extensions.postOnMainDelayed

/**
 * 同步商品信息到主机失败
 * */
object SendCommodityInfoOnFail: () -> Unit{
    override fun invoke() {
        // Hands the failure to SendCommodityInfoMainFailure through LanModel.postOnMainDelayed instead of
        // showing it here.
        LanModel.postOnMainDelayed(block = SendCommodityInfoMainFailure)
    }
}
