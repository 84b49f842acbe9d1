/*
 * Applies an anti-payment response for a table. A bean that is successful with data has its table
 * result saved before the main order id is passed to the callback. Any other bean, including null,
 * ends in a short toast with its message or a fallback string.
 */
package app.vip.model

import app.core.BaseApplication
import app.util.ToastUtils
import app.business.AppHelper
import com.dramelio.recopos.mvvm.model.bean.recoposorder.AntiAllResult
import com.dramelio.recopos.mvvm.view.util.extensions.isSuccessWithData
import com.melvitix.tool.bean.Bean

import com.dramelio.recopos.R
class AntiAllCoroutine(
    private val resultBean: Bean<AntiAllResult>?,
    private val result: (checkAllLogMsg: String?) -> Unit
) {
    operator fun invoke(){
        val context = BaseApplication.appContext
        if (resultBean.isSuccessWithData) {
            LanShopTableModel.saveShopTableResult(resultBean!!.data!!.shopTableResult)
            return result(resultBean?.data?.mainOrderId)
        }
        return ToastUtils.showShortToast(
            resultBean?.msg ?: AppHelper.getStringById(R.string.shop_table_anti_payment_fail)
        )
    }
}
