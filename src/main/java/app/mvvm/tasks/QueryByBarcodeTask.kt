/*
 * Looks up a commodity by the form's barcode on the server. When the response status is nonzero,
 * it copies name, type, first unit and prices into the form params. In both cases it then updates
 * loadingState after a short delay; query failures go straight to onFail.
 */
package app.mvvm.tasks

import app.vip.model.CommodityModel
import com.dramelio.recopos.mvvm.view.util.extensions.postOnMainDelayed
import com.dramelio.recopos.mvvm.viewmodel.AddCommodityViewModel
import kotlinx.coroutines.CoroutineScope

class QueryByBarcodeTask(private val viewModel: AddCommodityViewModel, private val onFail: (String) -> Unit) {
    suspend fun run(scope: CoroutineScope) {
        CommodityModel.queryFromServerByBarcode(viewModel.params.barCode, { result ->
            viewModel.barcodeResponse = result
            if (result.status != 0) {
                
                viewModel.params.name.value = viewModel.barcodeResponse!!.commodity?.commodityName
                // true only when isPacket is explicitly false; a null commodity gives false.
                viewModel.params.type.value = viewModel.barcodeResponse!!.commodity?.isPacket == false
                
                // Unit and cost price both come from the first unitList entry; an empty list
                // leaves them null.
                viewModel.params.unit.value = viewModel.barcodeResponse!!.commodity?.unitList?.firstOrNull()?.unit
                viewModel.params.retailPrice.value = viewModel.barcodeResponse!!.commodityProduct?.price?.toString()
                viewModel.params.costPrice.value = viewModel.barcodeResponse!!.commodity?.unitList?.firstOrNull()?.costPrice?.toString()
            }
            // After 100 ms on Main: true when status is 0, false otherwise.
            scope.postOnMainDelayed(100) { viewModel.loadingState.value = result.status == 0 }
        }, onFail)
    }
}
