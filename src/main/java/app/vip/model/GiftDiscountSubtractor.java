/*
 * Reduces a running price total, given as a Double, by the value of the gifts in a product's
 * buy-gift discounts, for use as an RxJava mapping step. Only entries with a positive gift count
 * are kept, and each kept entry removes the product's item price times that count.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.model.bean.order.ServiceDiscountResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.check.util.AppUtils;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class GiftDiscountSubtractor
implements Function {
    public final Product product;

    public GiftDiscountSubtractor(Product product) {
        this.product = product;
    }

    @Override
    public final Object apply(Object object) {
        Product product = this.product;
        Double d = (Double)object;
        Intrinsics.checkNotNullParameter(product, "$product");
        Intrinsics.checkNotNullParameter(object, "it");
        Iterable iterable = product.getBuyGiftDiscounts();
        // A null buyGiftDiscounts list throws here rather than being treated as empty.
        Intrinsics.checkNotNullExpressionValue(iterable, "product.buyGiftDiscounts");
        Iterable $this$filter$iv = iterable;
        Collection destination$iv$iv = (List)new ArrayList();
        for (Object element$iv$iv : $this$filter$iv) {
            ServiceDiscountResult serviceDiscountResult = (ServiceDiscountResult)element$iv$iv;
            int n2 = serviceDiscountResult.getGiftCount() > 0 ? 1 : 0;
            if (n2 == 0) continue;
            destination$iv$iv.add(element$iv$iv);
        }
        List $this$sumByDouble$iv = (List)destination$iv$iv;
        double sum = 0.0;
        if (AppUtils.isNotEmpty($this$sumByDouble$iv)) {
            Iterator iterator3 = $this$sumByDouble$iv.iterator();
            while (iterator3.hasNext()) {
                ServiceDiscountResult it = (ServiceDiscountResult)iterator3.next();
                // Example: item price 8 and gift counts 2 and 1 remove 24 (an entry with count 0
                // was filtered out), so 100 becomes 76. With no positive entries the total is
                // returned unchanged.
                sum += ProductExtensionKt.getItemPrice(product) * (double)it.getGiftCount();
            }
        }
        return d - sum;
    }
}
