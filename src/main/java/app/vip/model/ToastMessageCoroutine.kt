package app.vip.model

import app.business.AppHelper
import app.util.ToastUtil
import com.dramelio.recopos.R

class ToastMessageCoroutine(private val msg: String?) {


    suspend operator fun invoke() {
        // A null message falls back to the generic operation-failed text.
        ToastUtil.showShortToast(
            msg ?: AppHelper.getStringById(R.string.operation_failed),
        )
    }
}
