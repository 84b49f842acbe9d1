/*
 * Shows a short toast after a quick refund fails, with the given message or, when it is null, the
 * default refund-failure string.
 */
package app.vip.model

import android.content.Context
import app.business.AppHelper
import app.core.BaseApplication
import app.util.ToastUtils
import com.dramelio.recopos.R

/**
 * 快捷退款失败后的提示
 */
class QuickRefundFailTip(private val msg: String?) {

    fun execute() {
        val context: Context = BaseApplication.appContext
        ToastUtils.showShortToast(
            msg ?: AppHelper.getStringById(R.string.tip_refund_fail)
        )
    }
}
