/*
 * Routes a barcode query result to onComplete when it succeeded with data, and otherwise to
 * onFail.
 */
package app.vip.model

import app.business.AppHelper
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.bean.QueryBarcodeResponse
import com.dramelio.recopos.mvvm.view.util.extensions.isSuccessWithData
import com.melvitix.tool.bean.Bean

internal fun queryBarcodeOnSuccess(
    result: Bean<QueryBarcodeResponse>?,
    onComplete: (QueryBarcodeResponse) -> Unit,
    onFail: (String) -> Unit,
) {
    if (result.isSuccessWithData) {
        onComplete(result!!.getData()!!)
    } else {
        // Failed results get the fixed localized text, not any message the response itself
        // carries.
        onFail(AppHelper.getStringById(R.string.shop_data_toast_fail))
    }
}
