package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;

import kotlin.jvm.functions.Function1;

/**
 * Predicate that matches a ProductDto whose id equals the id of the Product captured at
 * construction. It compares with equals on the DTO's id.
 */
public final class ProductIdMatchPredicate implements Function1<ProductDto, Boolean> {
    public final Product product;
    public ProductIdMatchPredicate(Product product2) {
        this.product = product2;
    }

    @Override
    public final Boolean invoke(ProductDto it) {
        return Boolean.valueOf(it.getId().equals(product.getId()));
    }
}
