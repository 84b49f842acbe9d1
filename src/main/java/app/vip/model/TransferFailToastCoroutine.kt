package app.vip.model

import app.business.getStringById
import app.util.ToastUtil

fun transferFailToast(msg: String?) {
    // A null message falls back to the generic transmit-failure string.
    ToastUtil.showShortToast(msg ?: getStringById(app.jgs.recopos.app.R.string.failed_to_transmit))
}
