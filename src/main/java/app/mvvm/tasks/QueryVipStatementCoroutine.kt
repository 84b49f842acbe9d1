/*
 * Queries unsettled VIP credit statements with the view model's request, handing each result to
 * dataCallback and showing any error message as a long toast.
 */
package app.mvvm.tasks

import app.util.ToastUtils
import app.vip.model.VipModel
import com.dramelio.recopos.mvvm.model.bean.SettlementCreditStatement
import com.dramelio.recopos.mvvm.viewmodel.VipCreditStatementViewModel

suspend fun queryVipStatementCoroutine(
    viewModel: VipCreditStatementViewModel,
    dataCallback: (bill: SettlementCreditStatement) -> Unit,
) {
    VipModel.vipCreditNoSettlementList(viewModel.request, dataCallback, {
        message: String? ->
        ToastUtils.showLongToast(message)
    }, null, true)
}
