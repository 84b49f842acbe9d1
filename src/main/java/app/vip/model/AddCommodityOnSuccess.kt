/*
 * Unwraps a barcode query result and hands its payload to onComplete.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.bean.QueryBarcodeResponse
import com.melvitix.tool.bean.Bean

internal fun addCommodityOnSuccess(
    onComplete: (QueryBarcodeResponse) -> Unit,
    result: Bean<QueryBarcodeResponse>?,
) {
    // Both non-null assertions throw if result or its data is null.
    onComplete(result!!.getData()!!)
}
