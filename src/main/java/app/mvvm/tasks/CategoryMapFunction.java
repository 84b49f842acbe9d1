/*
 * Turns a list of orders into a map from product category id to category name, ordered by id. It
 * gathers every product of every order, sorts them with ProductCategoryComparator, and keeps one
 * name per id. It then copies the result into a TreeMap, and a shared instance serves as a mapping
 * function.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class CategoryMapFunction implements Function {
    public static final CategoryMapFunction INSTANCE = new CategoryMapFunction();

    @Override
    public final Object apply(Object o) {
        return accept((List) o);
    }

    /**
     * A null list returns null. An empty list gives an empty map.
     */
    public static Map<String, String> accept(List orders) {
        if (orders != null) {
            ArrayList products = new ArrayList();
            for (OrderDto order : (Iterable<OrderDto>) orders) {
                List orderProducts = order.getProducts();
                // An order whose product list is null fails here with a NullPointerException
                // instead of being skipped.
                Intrinsics.checkNotNullExpressionValue(orderProducts, "it.products");
                CollectionsKt.addAll(products, orderProducts);
            }

            // The sort decides which name survives when one id appears with different names,
            // because a later put overwrites an earlier one.
            Iterable sorted = CollectionsKt.sortedWith(products, new ProductCategoryComparator());
            if (sorted != null) {
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(sorted, 10));
                // The map is sized from the product count but never below 16 buckets.
                Map categories = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (Product product : (Iterable<Product>) sorted) {
                    Pair pair = new Pair(product.getCategoryId(), product.getCategoryName());
                    categories.put(pair.getFirst(), pair.getSecond());
                }

                Intrinsics.checkNotNullParameter(categories, "<this>");
                // TreeMap reorders entries by the natural order of the id. For example, 2→Drinks
                // then 1→Food becomes {1=Food, 2=Drinks}.
                return new TreeMap(categories);
            }
        }

        return null;
    }
}
