/*
 * Maps a list of categories to a list of product lists, one per category, in the same order. A
 * category without a custom menu id reads its products from the product table by category id. A
 * category with one reads its custom-menu product rows, joined to products, and takes each row's
 * replaced product. Both paths sort ascending by their own table's Sort column and keep only the
 * products that isSellable accepts. Every query runs synchronously on the calling thread through
 * the shared DAO session.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;
import com.dramelio.recopos.mvvm.model.bean.order.Food;
import com.dramelio.recopos.mvvm.model.bean.order.Group;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CategoryDto;
import com.dramelio.recopos.mvvm.model.dao.dto.CustomMenuProductDto;
import com.dramelio.recopos.mvvm.model.dao.dto.CustomMenuProductDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDtoDao;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CategoryProductsFunction implements Function {
    /**
     * The function keeps no state, so this one instance serves every call.
     */
    public static final CategoryProductsFunction INSTANCE = new CategoryProductsFunction();

    @Override
    public final Object apply(Object obj) {
        Iterable categories = (List) obj;
        Intrinsics.checkNotNullExpressionValue(categories, "list");
        // Sized to the category count; the result gets exactly one entry per category, so index i
        // of the output belongs to category i of the input.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
        for (CategoryDto category : (Iterable<CategoryDto>) categories) {
            String customMenuId = category.getCustomMenuId();
            ArrayList categoryProducts;
            // A null id and an empty id both take the plain product path.
            if (customMenuId == null || customMenuId.length() == 0) {
                QueryBuilder queryBuilder = BaseDao.getDaoSession().getProductDtoDao().queryBuilder();
                WhereCondition condition = ProductDtoDao.Properties.CategoryId.eq(category.getId());
                // No extra conditions are passed, so the category id match is the only filter on
                // the query.
                WhereCondition[] conditions = new WhereCondition[0];
                queryBuilder.where(condition, conditions);
                queryBuilder.orderAsc(ProductDtoDao.Properties.Sort);
                List queried = queryBuilder.list();
                Intrinsics.checkNotNullExpressionValue(queried, "getDaoSession().productD\u2026                  .list()");
                Iterable products = ExtUtilKt.toArrayList(queried);
                categoryProducts = new ArrayList<>();
                for (Object item : products) {
                    ProductDto product = (ProductDto) item;
                    if (isSellable(product)) {
                        categoryProducts.add(item);
                    }
                }
            } else {
                QueryBuilder queryBuilder = BaseDao.getDaoSession().getCustomMenuProductDtoDao().queryBuilder();
                // The join ties each menu row's ProductUuid to a product Id, so only menu rows
                // linked to a product row are listed.
                queryBuilder.join(CustomMenuProductDtoDao.Properties.ProductUuid,
                        ProductDto.class, ProductDtoDao.Properties.Id);
                WhereCondition condition = CustomMenuProductDtoDao.Properties.CategoryId.eq(category.getId());
                WhereCondition[] conditions = new WhereCondition[0];
                queryBuilder.where(condition, conditions);
                queryBuilder.orderAsc(CustomMenuProductDtoDao.Properties.Sort);
                List queried = queryBuilder.list();
                Intrinsics.checkNotNullExpressionValue(queried, "queryBuilder.where(Custo\u2026                  .list()");
                Iterable menuProducts = ExtUtilKt.toArrayList(queried);
                ArrayList replaced = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(menuProducts, 10));
                for (CustomMenuProductDto menuProduct : (Iterable<CustomMenuProductDto>) menuProducts) {
                    // Each menu row is swapped for the ProductDto that getReplacedProductDto
                    // returns. That product must be non-null, because isSellable reads isPacket on
                    // it.
                    replaced.add(menuProduct.getReplacedProductDto());
                }
                Iterable products = ExtUtilKt.toArrayList(replaced);
                categoryProducts = new ArrayList<>();
                for (Object item : products) {
                    ProductDto product = (ProductDto) item;
                    if (isSellable(product)) {
                        categoryProducts.add(item);
                    }
                }
            }
            // An empty list is still added, which keeps the output aligned with the categories.
            arrayList.add(categoryProducts);
        }
        return arrayList;
    }

    // Plain products are kept; packets only when at least one group has foods
    private static boolean isSellable(ProductDto product) {
        if (!product.isPacket()) {
            return true;
        }
        // A packet with null groups is dropped. So is a packet whose groups all have null or empty
        // food lists. For example, groups with 0 and 2 foods give true when the loop reaches the
        // second group.
        if (product.getGroups() == null) {
            return false;
        }
        List<Group> groups = product.getGroups();
        Intrinsics.checkNotNullExpressionValue(groups, "it.groups");
        if (!groups.isEmpty()) {
            for (Group group : groups) {
                List<Food> foods = group.getFoods();
                if ((foods != null ? foods.size() : 0) > 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
