/*
 * Applies the response to a change of a table's guest count. A bean that is successful with data
 * has its table result saved, and then onSuccess runs. Otherwise onFail gets the server message or
 * a fallback error string.
 */
package app.vip.model

import app.business.AppHelper
import com.dramelio.recopos.mvvm.model.bean.recoposorder.ShopTableResult
import com.dramelio.recopos.mvvm.view.util.extensions.isSuccessWithData
import com.melvitix.tool.bean.Bean

import com.dramelio.recopos.R
class ModifyPeopleCoroutine(
    private val resultBean: Bean<ShopTableResult>?,
    private val onSuccess: () -> Unit,
    private val onFail: (msg: String?) -> Unit,
    ) {
    operator fun invoke(){
        if (resultBean.isSuccessWithData) {
            LanShopTableModel.saveShopTableResult(resultBean!!.data!!)
            resultBean?.data?.orderList?.firstOrNull()?.tableNumberOfPeople
            return onSuccess.invoke()
        }
        return onFail.invoke(resultBean?.msg ?: AppHelper.getStringById(R.string.error_modify_people))
    }
}
