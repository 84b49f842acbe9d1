/*
 * Rx mapping step in order settlement that adds service charges to a running amount. Unless the
 * first order in orderListLiveData has mode 2, it recomputes charges from the product list, posts
 * them to serviceChargeResultsLiveData and sums their amounts. It then emits the incoming amount
 * plus that total.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.bean.ServiceChargeResult;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;

import app.check.util.AppUtils;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OrderServiceChargeMapper implements Function {
	public final OrderSettlementViewModel viewModel;
	public final OrderDto order;

	@Override
	public final Object apply(Object obj) {
		double serviceChargeTotal;
		boolean skipServiceCharge;
		OrderSettlementViewModel viewModel = this.viewModel;
		OrderDto orderDto = this.order;
		// The upstream value must be a Double; any other type fails this cast with a
		// ClassCastException.
		double doubleValue = ((Double) obj).doubleValue();
		Intrinsics.checkNotNullParameter(viewModel, "this$0");
		Intrinsics.checkNotNullParameter(orderDto, "$order");
		List<OrderDto> value = viewModel.orderListLiveData.getValue();
		OrderDto firstOrder = value != null ? value.get(0) : null;
		if (firstOrder == null || firstOrder.getMode() != 2) {
			skipServiceCharge = false;
		} else {
			skipServiceCharge = true;
		}
		List<ServiceChargeResult> serviceChargeResults = viewModel.serviceChargeResultsLiveData.getValue();
		if (!skipServiceCharge) {
			serviceChargeResults = viewModel.calculateServiceCharges((List) viewModel.productListLiveData.getValue());
			// postValue hands the update to the main thread later, so this method keeps using its
			// local list rather than reading the LiveData back.
			viewModel.serviceChargeResultsLiveData.postValue(serviceChargeResults);
			if (AppUtils.isNotEmpty(serviceChargeResults)) {
				serviceChargeTotal = 0.0d;
				for (ServiceChargeResult serviceChargeResult : serviceChargeResults) {
					serviceChargeTotal += serviceChargeResult.getAmount();
				}
			} else {
				serviceChargeTotal = 0.0d;
			}
		} else {
			serviceChargeTotal = 0.0d;
		}
		// The order gets the computed results, or those the LiveData already holds when charges are skipped.
		orderDto.setServiceChargeResults(serviceChargeResults);
		// For example, an incoming 100.0 with charges of 5.0 and 2.5 emits 107.5. When the mode is
		// 2 or there are no charges, 100.0 passes through unchanged.
		return doubleValue + serviceChargeTotal;
	}

	public OrderServiceChargeMapper(OrderSettlementViewModel orderSettlementViewModel, OrderDto orderDto) {
		this.viewModel = orderSettlementViewModel;
		this.order = orderDto;
	}
}
