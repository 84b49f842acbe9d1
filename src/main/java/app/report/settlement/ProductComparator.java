/*
 * Orders Product objects by a text key, compared as strings. The key joins the product id, the
 * default specs id, and the option or spec info.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * 商品比较器
 */
public final class ProductComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        Product product = (Product) a;
        StringBuilder builder = new StringBuilder().append(product.getId());
        Specs defaultSpecs = ProductExtensionKt.getDefaultSpecs(product);
        // A product without default specs contributes the text "null" to its key in place of a
        // specs id.
        StringBuilder sb = builder.append(defaultSpecs != null ? defaultSpecs.getId() : null).append(product.getOptionInfoOrCommoditySpec());
        Product otherProduct = (Product) b;
        StringBuilder otherBuilder = new StringBuilder().append(otherProduct.getId());
        Specs otherDefaultSpecs = ProductExtensionKt.getDefaultSpecs(otherProduct);
        // Keys are compared character by character, so id 12 sorts before id 3, because "1"
        // precedes "3".
        return ComparisonsKt.compareValues(sb.toString(), otherBuilder.append(otherDefaultSpecs != null ? otherDefaultSpecs.getId() : null).append(otherProduct.getOptionInfoOrCommoditySpec()).toString());
    }
}
