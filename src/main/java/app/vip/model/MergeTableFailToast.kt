/*
 * Shows a short toast with the given message, or the lock-table failure string when the message is
 * null.
 */
package app.vip.model

import app.business.AppHelper
import app.core.BaseApplication
import app.util.ToastUtils
import com.dramelio.recopos.R

/**
 * 取消合台失败的提示
 */
object MergeTableFailToast {

    suspend fun show(msg: String?) {
        val context = BaseApplication.appContext
        ToastUtils.showShortToast(msg ?: AppHelper.getStringById(R.string.msg_lock_table_fail))
    }
}
