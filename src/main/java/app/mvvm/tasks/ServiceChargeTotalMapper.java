/*
 * Rx mapping step that recomputes service charges and adds their total to the incoming amount.
 * When the first order's mode is not 2, it calculates charges from viewModel.products, stores them
 * with setValue, gives the same list to the result adapter and sums the amounts. Otherwise the
 * amount passes through unchanged.
 */
package app.mvvm.tasks;

import android.os.Handler;

import com.dramelio.recopos.mvvm.model.bean.ServiceChargeResult;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;

import app.check.util.AppUtils;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ServiceChargeTotalMapper implements Function {
	public final OrderSettlementViewModel viewModel;

	@Override
	public final Object apply(Object obj) {
		double serviceChargeTotal;
		OrderSettlementViewModel viewModel = this.viewModel;
		double doubleValue = ((Double) obj).doubleValue();
		Intrinsics.checkNotNullParameter(viewModel, "this$0");
		List<OrderDto> value = viewModel.orderListLiveData.getValue();
		boolean hasOrders;
		if (value != null) {
			Handler handler = ExtUtilKt.mainHandler;
			hasOrders = AppUtils.isNotEmpty(value);
		} else {
			hasOrders = false;
		}
		// A null or empty order list leaves hasOrders false, which also keeps get(0) from running
		// on an empty list.
		if (hasOrders && value.get(0).getMode() != 2) {
			// setValue must run on the main thread, so this mapper has to be scheduled there.
			// setValue also makes the new list readable at once by the lines below.
			viewModel.serviceChargeResultsLiveData.setValue(viewModel.calculateServiceCharges(viewModel.products));
			viewModel.serviceChargeResultAdapter.setItems(viewModel.serviceChargeResultsLiveData.getValue());
			if (AppUtils.isNotEmpty(viewModel.serviceChargeResultsLiveData.getValue())) {
				serviceChargeTotal = 0.0d;
				for (ServiceChargeResult serviceChargeResult : viewModel.serviceChargeResultsLiveData.getValue()) {
					serviceChargeTotal += serviceChargeResult.getAmount();
				}
			} else {
				serviceChargeTotal = 0.0d;
			}
		} else {
			serviceChargeTotal = 0.0d;
		}
		return doubleValue + serviceChargeTotal;
	}

	public ServiceChargeTotalMapper(OrderSettlementViewModel orderSettlementViewModel) {
		this.viewModel = orderSettlementViewModel;
	}
}
