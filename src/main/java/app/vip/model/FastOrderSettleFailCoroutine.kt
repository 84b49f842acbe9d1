package app.vip.model

import app.business.AppHelper
import app.util.ToastUtils
import com.dramelio.recopos.R

class FastOrderSettleFailCoroutine(private val msg: String?) {

    /**
     * Shows the given message as a short toast, falling back to the fast-order failure text when
     * it is null.
     */
    fun onFail() {
        val defaultMessage = AppHelper.getStringById(R.string.fast_order_failed)
        ToastUtils.showShortToast(msg ?: defaultMessage)
    }
}
