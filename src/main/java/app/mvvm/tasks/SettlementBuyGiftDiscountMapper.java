/*
 * Rx mapping step that applies buy-gift discounts. It computes a discount from the selected
 * buy-gift entries and the product list, posts it to barginPriceDiscountLiveData and emits the
 * amount minus that discount.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.dao.dto.BuyGiftDiscountDto;
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;

import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import app.vip.model.BuyGiftDiscountUtil;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SettlementBuyGiftDiscountMapper implements Function {
	public final OrderSettlementViewModel viewModel;

	@Override
	public final Object apply(Object obj) {
		double discount;
		OrderSettlementViewModel viewModel = this.viewModel;
		Double amount = (Double) obj;
		Intrinsics.checkNotNullParameter(viewModel, "this$0");
		Intrinsics.checkNotNullParameter(amount, "it");
		List<Pair<BuyGiftDiscountDto, Integer>> valueChecked = viewModel.buyGiftSelectionsLiveData.getValue();
		// A null or empty selection gives a discount of 0.0, which is still posted so any earlier
		// value is replaced.
		if (AppUtils.isNotEmpty(valueChecked)) {
			BuyGiftDiscountUtil util = BuyGiftDiscountUtil.instance;
			discount = BuyGiftDiscountUtil.calculateGiftDiscount(valueChecked, viewModel.productListLiveData.getValue());
		} else {
			discount = 0.0d;
		}
		viewModel.barginPriceDiscountLiveData.postValue(discount);
		// For example, an amount of 100.0 with a 15.0 discount emits 85.0 through
		// PosHelper.subtractDecimal.
		return PosHelper.subtractDecimal(amount, discount).doubleValue();
	}

	public SettlementBuyGiftDiscountMapper(OrderSettlementViewModel orderSettlementViewModel) {
		this.viewModel = orderSettlementViewModel;
	}
}
