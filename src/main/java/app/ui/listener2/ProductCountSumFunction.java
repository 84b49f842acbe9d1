/*
 * Maps a list of Product to a map from product id to the sum of getCompatCount for that id. The
 * products are first grouped by id, then each group is summed. LinkedHashMap keeps ids in the
 * order they first appear, and an empty list yields an empty map.
 */
package app.ui.listener2;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.model.bean.order.Product;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;


public final class ProductCountSumFunction implements Function {
    public static final ProductCountSumFunction instance = new ProductCountSumFunction();

    @Override
    public final Object apply(Object obj) {
        Iterable<Product> list = (List<Product>) obj;
        // 按商品 id 分组
        Map<String, List<Product>> productGroups = new LinkedHashMap<>();
        for (Product product : list) {
            String id = product.getId();
            List<Product> group = productGroups.get(id);
            if (group == null) {
                group = new ArrayList<>();
                productGroups.put(id, group);
            }
            group.add(product);
        }
        // The capacity is sized from the number of distinct ids, so filling the result map does
        // not force it to grow.
        Map<String, Object> sumMap = new LinkedHashMap<String, Object>(MapsKt.mapCapacity(productGroups.size()));
        for (Map.Entry<String, List<Product>> entry : productGroups.entrySet()) {
            String key = entry.getKey();
            Iterable<Product> products = entry.getValue();
            double total = 0.0;
            for (Product product : products) {
                // Counts are summed as doubles. For example, a list [A count 2, B count 1, A count
                // 3] gives {A=5.0, B=1.0}.
                total += product.getCompatCount();
            }
            sumMap.put(key, total);
        }
        return sumMap;
    }
}
