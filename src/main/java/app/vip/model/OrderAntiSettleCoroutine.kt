/*
 * Handles the reverse-settle response. When isSuccessWithData holds and the data is non-empty, the
 * order is converted with toColdOrderDto and inserted into the cold order table. Otherwise it
 * toasts the server message, or a default failure string when that message is null.
 */
package app.vip.model

import app.business.AppHelper
import app.check.util.AppUtils
import app.util.ToastUtils
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.view.util.extensions.isSuccessWithData
import com.melvitix.tool.bean.Bean

import com.dramelio.recopos.R
/**
 * 处理反结账结算结果的协程体。
 * 对应 [LanShopTableModel.orderAntiSettle] 中协程体。
 */
class OrderAntiSettleCoroutine(
    private val resultBean: Bean<OrderDto>?
) {
    suspend operator fun invoke() {
        if (resultBean.isSuccessWithData) {
            if (AppUtils.isNotEmpty(resultBean?.data)) {
                // The two !! depend on the checks just above.
                BaseDao.insert(BaseDao.getDaoSession().coldOrderDtoDao, resultBean!!.data!!.toColdOrderDto())
            }
        } else {
            ToastUtils.showShortToast(resultBean?.msg ?: AppHelper.getStringById(R.string.common_revers_settle_failed))
        }
    }
}
