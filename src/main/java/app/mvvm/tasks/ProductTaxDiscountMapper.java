/*
 * Flattens a list of orders into their products, setting two flags in place on each product:
 * whether its price includes tax and whether a discount may apply. The tax flag is the same for
 * every product, taken from the current shop's settings and the locale check. The discount flag
 * comes from the product's category and from its own or its default specs' discount setting.
 * Products are appended, order by order, to the list returned from FormatUtils.copyListRequired.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import app.business.SessionState;
import app.response.util.FormatUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProductTaxDiscountMapper implements Function<List<? extends OrderDto>, List<? extends Product>> {
    public static final ProductTaxDiscountMapper instance = new ProductTaxDiscountMapper();

    @Override
    public List<? extends Product> apply(List<? extends OrderDto> list) {
        ArrayList result = FormatUtils.copyListRequired(list, "input");
        Iterator<? extends OrderDto> iterator = list.iterator();
        while (iterator.hasNext()) {
            Iterable<Product> products = iterator.next().getProducts();
            Intrinsics.checkNotNullExpressionValue(products, "it.products");
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(products, 10));
            for (Product product : products) {
                boolean z = false;
                product.setPriceIncludesTax(SessionState.getShop().getTaxesIsEnable() && SessionState.getShop().getPriceIncludesTax() && LanguageCountry.isEsMx());
                // Category "0" with the product's own discount flag at 1 is enabled outright; any
                // other product needs default specs whose flag is 1, e.g. category "5" with flag 1
                // but specs flag 0 ends up false.
                if (!Intrinsics.areEqual(product.getCategoryId(), "0") || product.getIsDiscountEnable() != 1) {
                    Intrinsics.checkNotNullExpressionValue(product, "");
                    if (ProductExtensionKt.getDefaultSpecs(product) != null) {
                        Specs defaultSpecs = ProductExtensionKt.getDefaultSpecs(product);
                        Intrinsics.checkNotNull(defaultSpecs);
                        if (defaultSpecs.getIsDiscountEnable() == 1) {
                            z = true;
                        }
                    }
                } else {
                    z = true;
                }
                product.setFinalDiscountEnable(z);
                arrayList.add(product);
            }
            CollectionsKt.addAll(result, arrayList);
        }
        return result;
    }
}
