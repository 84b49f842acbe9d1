package app.vip.model

import app.business.AppHelper
import app.util.ToastUtil
import com.dramelio.recopos.R

class ShowOpenTableFailTask(val msg: String?) {
    suspend fun run() {
        // A null msg falls back to the generic open-table-failed string.
        ToastUtil.showShortToast(msg ?: AppHelper.getStringById(R.string.open_table_failed))
    }
}
