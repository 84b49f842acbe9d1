package app.vip.model

import app.business.AppHelper
import app.util.ToastUtils

import com.dramelio.recopos.R
/**
 * 显示 msg 提示的协程体（msg 为 null 时显示默认错误提示）。
 * 对应 [LanShopTableModel.orderAntiSettle] 中协程体。
 */
class OrderAntiSettleMsgCoroutine(
    private val msg: String?
) {
    /**
     * A null msg falls back to the default reverse-settle failure text.
     */
    suspend operator fun invoke() {
        ToastUtils.showShortToast(msg ?: AppHelper.getStringById(R.string.common_revers_settle_failed))
    }
}
