/*
 * Kotlin mapper that gives the takeaway price of one product line under an order's takeaway
 * settings.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.Takeaway;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderTakeawayDto;

import kotlin.jvm.functions.Function1;

public class TakeawayPriceMapper implements Function1 {
    public final OrderTakeawayDto orderTakeaway;

    public TakeawayPriceMapper(OrderTakeawayDto orderTakeaway) {
        this.orderTakeaway = orderTakeaway;
    }

    @Override
    public Object invoke(Object product) {
        OrderTakeawayDto instance = this.orderTakeaway;
        Product item = (Product) product;
        Takeaway takeaway = instance.getTakeaway();
        // The unit price is final price minus average discount; e.g. 10 and 2 give 8, and a count
        // of 3 passes 24 to calcTakeawayPrice.
        double productPrice = item.getFinalPrice() - item.getAverageDiscountPrice();
        return takeaway.calcTakeawayPrice(item.getCompatCount() * productPrice);
    }
}
