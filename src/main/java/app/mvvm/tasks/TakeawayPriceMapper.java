/*
 * Adds a takeaway price to an incoming amount when the view model's current order has mode 2 and a
 * takeaway option is selected. The price starts from the captured total, subtracts the single-item
 * discount, passes the result through FormatUtils.liveDataDecimal with four more discount
 * LiveDatas, and subtracts the general discount. The takeaway then calculates its price from that
 * result. The value is stored in takeawayPriceLiveData and added to the amount; in every other
 * case the amount is returned unchanged.
 */
package app.mvvm.tasks;

import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import app.response.util.FormatUtils;
import com.dramelio.recopos.mvvm.model.bean.Takeaway;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class TakeawayPriceMapper implements Function {
  public final OrderSettlementViewModel viewModel; // outer.this
  /**
   * Captured total that the discount chain starts from; it is reused unchanged on every call.
   */
  public final double totalSum; // outer.val

  public final Object apply(Object input) {
     OrderSettlementViewModel model = this.viewModel;
     double price = this.totalSum;
     double amount = (Double) input;
     Intrinsics.checkNotNullParameter(model, "this$0");
     boolean hasOrder = AppUtils.isNotEmpty(model.getOrder());
     if (hasOrder) {
        Object current = model.getOrder();
        Integer mode;
        if (current != null) {
           OrderDto order = (OrderDto)current;
           mode = order.getMode();
        } else {
           mode = null;
        }

        boolean isTakeaway;
        // Only mode 2 counts; a null mode or any other value skips the takeaway price.
        if (mode != null && mode == 2) {
           isTakeaway = true;
        } else {
           isTakeaway = false;
        }

        if (isTakeaway && AppUtils.isNotEmpty(model.selectedTakeawayLiveData.getValue())) {
           current = model.selectedTakeawayLiveData.getValue();
           // The selected takeaway and each discount value must be set once this branch is taken;
           // a null fails in the checkNotNull calls.
           Intrinsics.checkNotNull(current);
           Takeaway takeaway = (Takeaway)current;
           Object discount = model.singleDiscountLiveData.getValue();
           Intrinsics.checkNotNull(discount);
           BigDecimal sum = PosHelper.subtractDecimal(price, discount);
           Intrinsics.checkNotNullExpressionValue(sum, "totalSumValue\n          …DiscountLiveData.value!!)");
           // The four discount sources are applied in order, each call taking the sum returned by
           // the previous one.
           sum = FormatUtils.liveDataDecimal(model.memberPriceDiscountLiveData, sum, "totalSumValue\n          …DiscountLiveData.value!!)");
           sum = FormatUtils.liveDataDecimal(model.barginPriceDiscountLiveData, sum, "totalSumValue\n          …DiscountLiveData.value!!)");
           sum = FormatUtils.liveDataDecimal(model.buyGiftDiscountLiveData, sum, "totalSumValue\n          …DiscountLiveData.value!!)");
           sum = FormatUtils.liveDataDecimal(model.serviceDiscountLiveData, sum, "totalSumValue\n          …DiscountLiveData.value!!)");
           discount = model.discountLiveData.getValue();
           Intrinsics.checkNotNull(discount);
           price = PosHelper.subtractDecimal(sum, discount).doubleValue();
           price = takeaway.calcTakeawayPrice(price);
           // setValue must run on the main thread, so this mapper must be applied there when the
           // takeaway branch is taken.
           model.takeawayPriceLiveData.setValue(price);
        } else {
           price = 0.0D;
        }
     } else {
        price = 0.0D;
     }

     // Example: an amount of 50.0 with a calculated takeaway price of 4.0 returns 54.0; without a
     // takeaway it returns 50.0.
     return amount + price;
  }

  public TakeawayPriceMapper(OrderSettlementViewModel viewModel, double totalSum) {
     this.viewModel = viewModel;
     this.totalSum = totalSum;
  }
}
