/*
 * Fetches a SettlementCreditStatement through VipModel.vipCreditNoSettlementList, passes it to
 * onSuccess, and shows any failure message as a long toast.
 */
package app.mvvm.tasks

import android.content.Context
import app.core.BaseApplication
import app.util.ToastUtils
import app.vip.model.VipModel
import com.dramelio.recopos.mvvm.model.bean.SettlementCreditStatement
import com.dramelio.recopos.mvvm.viewmodel.VipCreditStatementViewModel

class CreditStatementQueryTask(
    private val viewModel: VipCreditStatementViewModel,
    private val onSuccess: (SettlementCreditStatement) -> Unit
) {

    suspend fun query() {

        // This overwrites orderName on the view model's shared request, so the change outlives
        // this call.
        viewModel.request.orderName = "operatorDate"

        VipModel.vipCreditNoSettlementList(viewModel.request, { response ->

            onSuccess(response)

        }, { message ->
            val context: Context = BaseApplication.context
            ToastUtils.showLong(message)
        }, null)
    }
}
