/*
 * Shows a short toast with the given message, or the open-table-failed string when it is null.
 */
package app.vip.model

import app.business.AppHelper
import app.util.ToastUtils
import com.dramelio.recopos.R

class ShowOpenTableFailTask(val msg: String?) {
    suspend fun run() {
        ToastUtils.showShortToast(msg ?: AppHelper.getStringById(R.string.open_table_failed))
    }
}
