package com.dramelio.recopos.mvvm.model.lan

import com.dramelio.recopos.mvvm.view.util.extensions.postOnMainDelayed

/**
 * 同步删除分单信息到主机失败
 * */
object SendDelSplitBillInfoTempOnFail: ()->Unit{
    override fun invoke() {
        // Hands the failure to SendDelSplitBillInfoTempMainFailure through LanModel.postOnMainDelayed
        // instead of showing it here.
        LanModel.postOnMainDelayed(block = SendDelSplitBillInfoTempMainFailure)
    }
}
