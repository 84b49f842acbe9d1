/*
 * Loads the takeaway shop list. On success, it replaces shopList's contents with the result and
 * fills checkedShopListIds with every shopUuid, so all shops start checked, refreshing both lists.
 * Failure goes straight to onFail.
 */
package app.mvvm.tasks

import app.bean.util.PosHelper
import app.vip.model.TakeawayPlatformReconciliationModel
import com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationShopInfo
import com.dramelio.recopos.mvvm.view.util.extensions.refresh
import com.dramelio.recopos.mvvm.viewmodel.TakeawayPlatformReconciliationViewModel

suspend fun takeawayReconciliationTask(
    onFail: (String) -> Unit,
    viewModel: TakeawayPlatformReconciliationViewModel,
) {
    TakeawayPlatformReconciliationModel.getShopList({
        (viewModel.shopList.value as MutableList<TakeawayReconciliationShopInfo>).apply {
            clear()
        }.addAll(it)
        viewModel.shopList.refresh()

        viewModel.checkedShopListIds.value!!.apply {
            clear()
        }.addAll(it.map { item -> item.shopUuid })
        viewModel.checkedShopListIds.refresh()

        // The dialog is dismissed only on success. the search runs after both lists are filled.
        PosHelper.dismissProgressDialog()
        viewModel.search()
    }, onFail)
}
