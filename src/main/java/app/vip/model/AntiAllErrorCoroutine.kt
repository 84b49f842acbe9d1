package app.vip.model

import app.core.BaseApplication
import app.util.ToastUtil
import app.business.AppHelper

class AntiAllErrorCoroutine(
    private val msg: String?
) {
    /**
     * Toasts msg, or the default anti-payment failure text when msg is null.
     */
    operator fun invoke() {
        val context = BaseApplication.appContext
        ToastUtil.showShortToast(
            msg ?: AppHelper.getStringById(R.string.shop_table_anti_payment_fail)
        )
    }
}
