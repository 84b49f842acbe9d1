/*
 * Sends a card activation request through VipModel inside requireIO and passes the returned
 * statement detail to onSuccess.
 */
package app.mvvm.tasks

import app.bean.util.PosHelper
import app.util.ToastUtils
import app.vip.model.VipModel
import com.dramelio.recopos.mvvm.model.bean.ActivateCardReq
import com.dramelio.recopos.mvvm.model.bean.VipStatement
import com.dramelio.recopos.mvvm.viewmodel.VipOperateActivateViewModel

fun VipOperateActivateViewModel.activateCard(activateCardReq: ActivateCardReq, onSuccess: (VipStatement.StatementDetail) -> Unit) {
    requireIO {
        VipModel.activateCard(activateCardReq, {
            onSuccess(it)
        }, {
              // A message from the second callback is shown as a long toast, and the third
              // callback closes the progress dialog.
              ToastUtils.showLongToast(it)
        }, {
            PosHelper.dismissProgressDialog()
        })
    }
}
