/*
 * Function that turns an order Product into its takeaway charge under the captured order's
 * Takeaway settings. The unit price is the final price less the average discount. It is multiplied
 * by the compat count, and that line amount goes to calcTakeawayPrice. Example: final price 10,
 * average discount 2 and count 3 pass 24.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.Takeaway;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderTakeawayDto;
import com.dramelio.recopos.mvvm.view.activity.OrderRefundActivity;

import kotlin.jvm.functions.Function1;

public final class TakeawayPriceCalculator implements Function1 {
    public final OrderTakeawayDto orderTakeaway;

    public TakeawayPriceCalculator(OrderTakeawayDto orderTakeawayDto) {
        this.orderTakeaway = orderTakeawayDto;
    }

    @Override
    public final Object invoke(Object obj) {
        OrderTakeawayDto orderTakeawayDto = this.orderTakeaway;
        Product product = (Product) obj;
        Takeaway takeaway = orderTakeawayDto.getTakeaway();
        double finalPrice = product.getFinalPrice() - product.getAverageDiscountPrice();
        double compatCount = product.getCompatCount();
        return takeaway.calcTakeawayPrice(compatCount * finalPrice);
    }
}
