/*
 * An RxJava mapping step that recomputes option taxes from the view model's current product list
 * and stores them on the order. It passes the incoming Double on unchanged.
 */
package app.mvvm.tasks

import app.check.util.AppUtils
import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel
import io.reactivex.functions.Function

class TaxUpdateFunction(
    val viewModel: OrderSettlementViewModel,
    val mOrder: OrderDto,
) : Function<Any, Double>  {
    override fun apply(it: Any): Double {
        // Any input that is not a Double throws ClassCastException.
        val ds = it as Double

        //重新计算税费
        val products = viewModel.productListLiveData.value as MutableList<Product>
        val allTax = viewModel.calculateOptionTaxes(products)
        // When the calculated taxes are empty, the order keeps the taxes it already had.
        if(AppUtils.isNotEmpty(allTax)) { mOrder.taxes = allTax }
        return ds;
    }
}
