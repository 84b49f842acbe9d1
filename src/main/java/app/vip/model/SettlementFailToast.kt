package app.vip.model

import app.business.AppHelper
import app.util.ToastUtil

class SettlementFailToast(private val msg:String?) {
    operator fun invoke() {
        // A null message falls back to a stored resource string.
        ToastUtil.showShortToast(
            msg
                ?: AppHelper.getStringById(2131887747)
        )
    }
}
