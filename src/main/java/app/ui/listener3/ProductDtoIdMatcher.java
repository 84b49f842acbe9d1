/*
 * Kotlin predicate that returns a boxed true for a ProductDto whose id equals the captured
 * product's id, compared with equals.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;

import kotlin.jvm.functions.Function1;

public final class ProductDtoIdMatcher implements Function1 {
    public final Product product;

    public ProductDtoIdMatcher(Product product) {
        this.product = product;
    }

    @Override
    public final Object invoke(Object obj) {
        ProductDto dto = (ProductDto) obj;
        // A dto with a null id throws NullPointerException here instead of returning false.
        return dto.getId().equals(this.product.getId());
    }
}
