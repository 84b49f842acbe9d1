package pos.core.app.module.view.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders product search results the way the product lists are loaded: by sort, then by name.
 */
public final class ProductSearchComparator implements Comparator<ProductDto> {
    public static final ProductSearchComparator INSTANCE = new ProductSearchComparator();

    private ProductSearchComparator() {
    }

    @Override
    public int compare(ProductDto a, ProductDto b) {
        int bySort = Integer.compare(a.getSort(), b.getSort());
        return bySort != 0 ? bySort : ComparisonsKt.compareValues(a.getName(), b.getName());
    }
}
