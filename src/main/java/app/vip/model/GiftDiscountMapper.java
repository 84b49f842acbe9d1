/*
 * An RxJava mapping step that takes an amount and subtracts the product's buy-gift discounts from
 * it. Only discounts with a positive gift count are kept. Each contributes its discount amount
 * times its gift count, and the sum is built up through PosHelper's decimal helpers.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ServiceDiscountResult;

import app.bean.util.PosHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import app.check.util.AppUtils;

public final class GiftDiscountMapper implements io.reactivex.functions.Function {
   public final Product product;
   
   public GiftDiscountMapper(Product product) {
      this.product = product;
   }
   
   @Override
   public final Object apply(Object value) {
      Product product = this.product;
      // The upstream value must be a Double; anything else fails this cast.
      Double amount = (Double) value;
      Iterable buyGiftDiscounts = product.getBuyGiftDiscounts();
      ArrayList giftDiscounts = new ArrayList<>();
      for (Object discount : buyGiftDiscounts) {
         if (((ServiceDiscountResult) discount).getGiftCount() > 0) {
            giftDiscounts.add(discount);
         }
      }
      
      double total = 0.0;
      // Example: amount 100 with discounts (5 × 2) and (3 × 0) keeps only the first, so the total
      // is 10 and the result is 90. With none kept, the amount comes back unchanged.
      if (AppUtils.isNotEmpty(giftDiscounts)) {
         for (ServiceDiscountResult result : (ArrayList<ServiceDiscountResult>) giftDiscounts) {
            Double current = total;
            BigDecimal discountAmount = PosHelper.multiplyDecimal(result.getDiscountAmount(), result.getGiftCount());
            total = PosHelper.addDecimal(current, discountAmount).doubleValue();
         }
      }
      
      return PosHelper.subtractDecimal(amount, total).doubleValue();
   }
}
