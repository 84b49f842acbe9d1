/*
 * Predicate over ProductDto values that is true when a record's id equals the id of the Product
 * given to the constructor. The comparison calls equals on the record's id.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;

import kotlin.jvm.functions.Function1;

/**
 * 匹配商品ID的过滤器
 */
public final class ProductIdMatchFilter implements Function1 {
    public final Product product;

    public ProductIdMatchFilter(Product product) {
        this.product = product;
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((ProductDto) obj).getId().equals(product.getId()));
    }
}
