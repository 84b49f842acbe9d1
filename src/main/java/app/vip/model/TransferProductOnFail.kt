package app.vip.model

import app.business.AppHelper
import app.util.ToastUtil

fun transferProductOnFail(msg: String?) {
    // A null message falls back to the generic save-failed text.
    ToastUtil.showShortToast(msg ?: AppHelper.getStringById(R.string.save_failed))
}
