/*
 * Rx mapping step that stamps each product in the view model's product list with a final unit
 * price and passes the incoming amount through unchanged. The price is the item price less, in
 * turn, its single discount, member discount, average bargain discount and average buy-gift
 * discount, each subtracted through PosHelper.subtractDecimal. Package products then get their
 * components priced, and each product receives a new random item id.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;

import app.bean.util.PosHelper;
import app.util.DeviceSerial;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;
import kotlin.ranges.RangesKt;

public final class ProductFinalPriceMapper implements Function {
	public final OrderSettlementViewModel viewModel;

	@Override
	public final Object apply(Object obj) {
		OrderSettlementViewModel viewModel = this.viewModel;
		Double d = (Double) obj;
		Intrinsics.checkNotNullParameter(viewModel, "this$0");
		Intrinsics.checkNotNullParameter(d, "it");
		List<Product> value = viewModel.productListLiveData.getValue();
		// A null product list skips all updates, but the amount is still emitted.
		if (value != null) {
			for (Product product : value) {
				BigDecimal afterSingleDiscount = PosHelper.subtractDecimal(ProductExtensionKt.getItemPrice(product),
						ProductExtensionKt.getSingleDiscountItemPrice(product));
				Intrinsics.checkNotNullExpressionValue(afterSingleDiscount, "it.getItemPrice().SUB(it\u2026ingleDiscountItemPrice())");
				BigDecimal afterMemberDiscount = PosHelper.subtractDecimal(afterSingleDiscount, ProductExtensionKt.getItemMemberDiscountPrice(product));
				Intrinsics.checkNotNullExpressionValue(afterMemberDiscount, "it.getItemPrice().SUB(it\u2026temMemberDiscountPrice())");
				BigDecimal afterBargainDiscount = PosHelper.subtractDecimal(afterMemberDiscount, product.getAverageBargainPriceDiscountPrice());
				// The last step also clamps at zero. A 5.00 item carrying 6.00 of discounts would
				// come out at -1.00 and is stored as 0.0.
				Intrinsics.checkNotNullExpressionValue(afterBargainDiscount, "it.getItemPrice().SUB(it\u2026argainPriceDiscountPrice)");
				// The result is rounded to 2 places, half-up, before conversion. For
				// example, 10.00 − 1.00 − 0.50 − 0.333 − 0 = 8.167, which rounds to 8.17.
				product.setFinalPrice(RangesKt.coerceAtLeast(PosHelper.subtractDecimal(afterBargainDiscount, product.getAverageBuyGiftDiscountPrice())
						.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue(), 0.0d));
				if (product.isPacket()) {
					ProductExtensionKt.setPackageProductsFinalPrice(product);
				}
				// A fresh id is drawn on every pass, so running this mapper again gives each
				// product a different item id.
				product.setItemId(DeviceSerial.randomUuid());
			}
		}
		return d;
	}

	public ProductFinalPriceMapper(OrderSettlementViewModel orderSettlementViewModel) {
		this.viewModel = orderSettlementViewModel;
	}
}
