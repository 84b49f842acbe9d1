/*
 * Maps a product list to a TreeMap from category id to category name, or to null for a null list.
 * Products are first sorted with CategoryNameComparator and gathered into a LinkedHashMap. The map
 * is then copied into a TreeMap, so the result is ordered by category id.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.model.bean.order.Product;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ProductCategoryMapFunction implements Function {
    public static final ProductCategoryMapFunction INSTANCE = new ProductCategoryMapFunction();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        if (list != null) {
            Iterable sorted = CollectionsKt.sortedWith(list, new CategoryNameComparator<>());
            if (sorted != null) {
                // The capacity comes from the list size through mapCapacity and is floored at 16.
                // For example, 30 products give 41, while 5 products give 16.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(sorted, 10));
                int initialCapacity = capacity < 16 ? 16 : capacity;
                // Category id to category name
                Map map = new LinkedHashMap<>(initialCapacity);
                for (Product product : (Iterable<Product>) sorted) {
                    String categoryId = product.getCategoryId();
                    String categoryName = product.getCategoryName();
                    Pair pair = new Pair<>(categoryId, categoryName);
                    // When an id repeats, the later put replaces the name, so the last name in
                    // category-name order wins.
                    map.put(pair.getFirst(), pair.getSecond());
                }
                Intrinsics.checkNotNullParameter(map, "<this>");
                // The TreeMap re-sorts by id, so the name sort above only decides which name wins
                // for a repeated id.
                return new TreeMap<>(map);
            }
        }
        return null;
    }
}
