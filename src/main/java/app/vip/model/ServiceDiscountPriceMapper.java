/*
 * Maps an item price to the bargain-price discount of one product under one whole-order service
 * discount. apply takes each of the product's bargain-price discount results, multiplies a
 * per-unit amount by that result's bargain count and adds these up, then passes the sum and the
 * price to FormatUtils.divideDoubleBoxed.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.model.bean.order.ServiceDiscountResult;
import com.dramelio.recopos.mvvm.model.dao.dto.DiscountFromServicesDto;

import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import app.response.util.FormatUtils;

public final class ServiceDiscountPriceMapper implements io.reactivex.functions.Function {
        public final Product product;

        public final DiscountFromServicesDto discountFromServices;

        public ServiceDiscountPriceMapper(Product product, DiscountFromServicesDto discountFromServicesDto) {
            this.product = product;
            this.discountFromServices = discountFromServicesDto;
        }

        @Override
        public final Object apply(Object obj) {
            Product product = this.product;
            DiscountFromServicesDto discountFromServices = this.discountFromServices;
            // The input must be a Double; any other object throws ClassCastException here.
            Double itemPrice = (Double) obj;

            boolean hasDiscounts = AppUtils.isNotEmpty(product.getBargainPriceDiscounts());
            // The sum stays 0.0 when the product has no bargain-price discounts.
            double discountAmount = 0.0d;
            // 累加每条特价折扣对应的金额
            if (hasDiscounts) {
                // Example: a shared result of 2.5 with count 2 adds 5.0, and an unshared one with
                // item price 10 and count 1 adds 10.0, giving 15.0. discountFromServices is read
                // only for results that themselves allow sharing.
                for (ServiceDiscountResult serviceDiscountResult : product.getBargainPriceDiscounts()) {
                    // 双方都允许分摊时按折扣金额计算，否则按商品单价计算
                    discountAmount += serviceDiscountResult.enableShare() && discountFromServices.isEnableShare()
                            ? PosHelper.multiplyDecimal(Double.valueOf(serviceDiscountResult.getDiscountAmount()), Double.valueOf(serviceDiscountResult.getBargainPriceCount())).doubleValue()
                            : PosHelper.multiplyDecimal(Double.valueOf(ProductExtensionKt.getItemPrice(product)), Double.valueOf(serviceDiscountResult.getBargainPriceCount())).doubleValue();
                }
            }
            return FormatUtils.divideDoubleBoxed(discountAmount, itemPrice);
        }
    }
