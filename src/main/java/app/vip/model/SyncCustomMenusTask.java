/*
 * Mirrors a downloaded list of custom menus into the local greenDAO tables, running as the body of
 * an Anko doAsync block. For each menu it builds category and product rows, resolving each product
 * against the given product list to copy spec and price data. It then deletes stored rows no
 * longer in the download and inserts the new ones, working bottom-up from products to categories
 * to the menu row. Afterwards it removes whole menus absent from the download, detaches cached
 * entities from the touched DAOs and notifies observers of the custom-menu URI.
 */
package app.vip.model;

import android.net.Uri;
import android.os.Handler;

import com.dramelio.recopos.mvvm.model.bean.CustomMenu;
import com.dramelio.recopos.mvvm.model.bean.CustomMenuCategory;
import com.dramelio.recopos.mvvm.model.bean.CustomMenuDish;
import com.dramelio.recopos.mvvm.model.bean.CustomMenuProduct;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CategoryDto;
import com.dramelio.recopos.mvvm.model.dao.dto.CategoryDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CustomMenuDto;
import com.dramelio.recopos.mvvm.model.dao.dto.CustomMenuDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CustomMenuProductDto;
import com.dramelio.recopos.mvvm.model.dao.dto.CustomMenuProductDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.core.BaseApplication;
import app.check.util.AppUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;
import org.jetbrains.anko.AnkoAsyncContext;

public final class SyncCustomMenusTask extends Lambda implements Function1 {

    /**
     * Menus as downloaded; their UUIDs decide which stored menus, categories and products survive.
     */
    public final List<CustomMenu> customMenus;

    /**
     * Supplies the custom-menu DAO and the URI notified when the sync ends.
     */
    public final CustomMenuDaoHolder daoHolder;

    /**
     * Known products, searched linearly by id to fill specs and prices for each menu product.
     */
    public final List<ProductDto> productDtoList;

    public SyncCustomMenusTask(List<CustomMenu> customMenus, CustomMenuDaoHolder customMenuDaoHolder,
            List<? extends ProductDto> productDtoList) {
        super(1);
        this.customMenus = customMenus;
        this.daoHolder = customMenuDaoHolder;
        this.productDtoList = (List<ProductDto>) productDtoList;
    }

    @Override
    public Object invoke(Object o) {
        invoke((AnkoAsyncContext<CustomMenuDaoHolder>) o);
        return Unit.INSTANCE;
    }

    /**
     * Every write goes through BaseDao, and any throwable, checked ones included, leaves this
     * method unchanged through sneakyThrow, so the async context sees the original failure.
     */
    public final void invoke(AnkoAsyncContext<CustomMenuDaoHolder> doAsync) {
        try {
            Intrinsics.checkNotNullParameter(doAsync, "$this$doAsync");
            // The category DAO is shared across all menus and reused for the final stale-menu
            // cleanup.
            AbstractDao categoryDtoDao = BaseDao.getDaoSession().getCategoryDtoDao();
            for (CustomMenu customMenu : this.customMenus) {
                // The menu row is built now but inserted only after its categories and products
                // are written.
                final CustomMenuDto menuDto =
                        new CustomMenuDto(customMenu.getUuid(), customMenu.getMenuType(), customMenu.getMenuName(),
                                customMenu.getMenuScene(), customMenu.getMenuStatus());
                final List<CustomMenuCategory> categoryList = customMenu.getCategoryList();
                // Category rows collect here and are inserted once all products of the menu are
                // stored.
                final ArrayList<CategoryDto> categoryDtos =
                        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categoryList, 10));
                for (CustomMenuCategory customMenuCategory : categoryList) {
                    Uri customMenuUri = CustomMenuDaoHolder.customMenuUri;
                    // Stops with a NullPointerException if no DAO holder was supplied.
                    Objects.requireNonNull(this.daoHolder);
                    AbstractDao productDtoDao = BaseDao.getDaoSession().getCustomMenuProductDtoDao();
                    List<CustomMenuProduct> productList = customMenuCategory.getProductList();
                    ArrayList<CustomMenuProductDto> productDtos =
                            new ArrayList<>(CollectionsKt.collectionSizeOrDefault(productList, 10));
                    for (CustomMenuProduct customMenuProduct : productList) {
                        // A product whose UUID is not in productDtoList gets no specs and a price
                        // of 0.0, yet its row is still inserted.
                        ProductDto productDto = null;
                        for (ProductDto candidate : productDtoList) {
                            if (Intrinsics.areEqual(candidate.getId(), customMenuProduct.getProductUuid())) {
                                productDto = candidate;
                                break;
                            }
                        }
                        ArrayList<Specs> specsList = new ArrayList<>();
                        double customPrice = 0.0d;
                        if (productDto != null) {
                            // Each dish of the menu product is applied according to product type;
                            // types other than 0 and 1 leave specs empty and the price at 0.0.
                            for (CustomMenuDish customMenuDish : customMenuProduct.getDishList()) {
                                if (customMenuProduct.getProductType() == 0) {
                                    List<Specs> specs = productDto.getSpecs();
                                    if (specs != null) {
                                        Intrinsics.checkNotNullExpressionValue(specs, "specs");
                                        Specs matchedSpecs = null;
                                        for (Specs specsItem : specs) {
                                            // A dish keeps a spec only if its spec UUID matches
                                            // one of the product's specs; unmatched dishes are
                                            // skipped.
                                            if (Intrinsics.areEqual(specsItem.getId(), customMenuDish.getProductSpecsUuid())) {
                                                matchedSpecs = specsItem;
                                                break;
                                            }
                                        }
                                        if (matchedSpecs != null) {
                                            // Setting the price on a clone leaves the product's
                                            // matched Specs object unchanged; a null dish price
                                            // keeps the spec's own price.
                                            Specs copyInstance = matchedSpecs.clone();
                                            Intrinsics.checkNotNullExpressionValue(copyInstance, "it.clone()");
                                            BigDecimal dishPrice = customMenuDish.getCustomPrice();
                                            if (dishPrice != null) {
                                                copyInstance.setPrice(dishPrice.doubleValue());
                                            }
                                            specsList.add(copyInstance);
                                        }
                                    }
                                } else if (customMenuProduct.getProductType() == 1) {
                                    // For type 1, each dish overwrites customPrice, so the last
                                    // dish wins: dishes priced 12.5 then null on a product priced
                                    // 10.0 give 10.0.
                                    customPrice = customMenuDish.getCustomPrice() != null
                                            ? customMenuDish.getCustomPrice().doubleValue()
                                            : productDto.getPrice();
                                }
                            }
                        }
                        Handler mainHandler = ExtUtilKt.mainHandler;
                        // Ensure one of the specs is marked as default
                        if (AppUtils.isNotEmpty(specsList)) {
                            // If no kept spec is flagged default, the first one becomes default:
                            // flags 0, 0 turn into 1, 0, and an empty list is left as is.
                            boolean containsDefault = false;
                            if (!specsList.isEmpty()) {
                                for (Specs specsItem : specsList) {
                                    if (specsItem.getIsDefault() == 1) {
                                        containsDefault = true;
                                        break;
                                    }
                                }
                            }
                            if (!containsDefault) {
                                CollectionsKt.first(specsList).setIsDefault(1);
                            }
                        }
                        // Rows are keyed by product UUID and category UUID and keep the
                        // dish-derived price and specs.
                        productDtos.add(
                                new CustomMenuProductDto(customMenuProduct.getProductUuid(), customMenuCategory.getUuid(),
                                        customMenuProduct.getProductType(), customPrice, specsList,
                                        customMenuProduct.getSort()));
                    }
                    // Stored products of this category whose UUID no longer appears in the
                    // download are selected for deletion.
                    QueryBuilder productQueryBuilder = productDtoDao.queryBuilder();
                    productQueryBuilder.where(
                            CustomMenuProductDtoDao.Properties.CategoryId.eq(customMenuCategory.getUuid()),
                            new WhereCondition[0]);
                    Intrinsics.checkNotNullExpressionValue(productQueryBuilder, "customMenuProductDtoDao.\u2026goryId.eq(category.uuid))");
                    String productUuidColumn = CustomMenuProductDtoDao.Properties.ProductUuid.columnName;
                    Intrinsics.checkNotNullExpressionValue(productUuidColumn, "ProductUuid.columnName");
                    List<CustomMenuProduct> keptProducts = customMenuCategory.getProductList();
                    ArrayList<String> productUuids =
                            new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keptProducts, 10));
                    for (CustomMenuProduct product : keptProducts) {
                        productUuids.add(product.getProductUuid());
                    }
                    // Deleting before inserting leaves only the downloaded products in this
                    // category.
                    BaseDao.deleteInTx(productDtoDao,
                            ExtUtilKt.whereNotIn(productQueryBuilder, productUuidColumn, productUuids).list());
                    BaseDao.insertList(productDtoDao, productDtos);
                    // The category row records its menu UUID, which the stale-category query below
                    // filters on.
                    CategoryDto categoryDto =
                            new CategoryDto(customMenuCategory.getUuid(), customMenuCategory.getCategoryName(),
                                    customMenuCategory.getSecondName(), customMenuCategory.getSort(), customMenu.getUuid(),
                                    customMenuCategory.getSupplyTime());
                    categoryDtos.add(categoryDto);
                }
                // Categories of this menu missing from the download are deleted together with
                // their product rows.
                QueryBuilder categoryQueryBuilder = categoryDtoDao.queryBuilder();
                categoryQueryBuilder.where(
                        CategoryDtoDao.Properties.CustomMenuId.eq(customMenu.getUuid()), new WhereCondition[0]);
                Intrinsics.checkNotNullExpressionValue(categoryQueryBuilder, "categoryDtoDao.queryBuil\u2026nuId.eq(customMenu.uuid))");
                String idColumn = CategoryDtoDao.Properties.Id.columnName;
                Intrinsics.checkNotNullExpressionValue(idColumn, "Id.columnName");
                List<CustomMenuCategory> keptCategories = customMenu.getCategoryList();
                ArrayList<String> categoryUuids =
                        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keptCategories, 10));
                for (CustomMenuCategory category : keptCategories) {
                    categoryUuids.add(category.getUuid());
                }
                deleteCategoriesWithProducts(categoryDtoDao,
                        ExtUtilKt.whereNotIn(categoryQueryBuilder, idColumn, categoryUuids).list());
                BaseDao.insertList(categoryDtoDao, categoryDtos);
                // The menu row goes in last, after its categories and products.
                BaseDao.insert(this.daoHolder.customMenuDao, menuDto);
            }
            AbstractDao customMenuDtoDao = this.daoHolder.customMenuDao;
            QueryBuilder menuQueryBuilder = customMenuDtoDao.queryBuilder();
            Intrinsics.checkNotNullExpressionValue(menuQueryBuilder, "customMenuDtoDao.queryBuilder()");
            String uuidColumn = CustomMenuDtoDao.Properties.Uuid.columnName;
            Intrinsics.checkNotNullExpressionValue(uuidColumn, "Uuid.columnName");
            ArrayList<String> menuUuids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.customMenus, 10));
            for (CustomMenu menu : this.customMenus) {
                menuUuids.add(menu.getUuid());
            }
            // Menus stored locally but absent from the whole download are removed children first,
            // so no category or product row is left pointing at a deleted menu.
            List removedMenus = ExtUtilKt.whereNotIn(menuQueryBuilder, uuidColumn, menuUuids).list();
            for (Object removedMenu : removedMenus) {
                deleteCategoriesWithProducts(categoryDtoDao, categoryDtoDao.queryBuilder().where(
                        CategoryDtoDao.Properties.CustomMenuId.eq(((CustomMenuDto) removedMenu).getUuid()),
                        new WhereCondition[0]).list());
            }
            BaseDao.deleteInTx(customMenuDtoDao, removedMenus);
            // Detaching clears the DAOs' identity caches, so later loads read the rewritten rows
            // instead of cached entities.
            this.daoHolder.customMenuDao.detachAll();
            categoryDtoDao.detachAll();
            BaseDao.getDaoSession().getCustomMenuProductDtoDao().detachAll();
            BaseDao.getDaoSession().getProductDtoDao().detachAll();
            // Observers registered on the custom-menu URI are told to reload once every table is
            // updated.
            BaseApplication.appContext.getContentResolver().notifyChange(CustomMenuDaoHolder.customMenuUri, null);
        } catch (Throwable thrown) {
            // The throwable is rethrown as is; the return value is never used because sneakyThrow
            // always throws.
            throw sneakyThrow(thrown);
        }
    }

    // Deletes the given category rows together with their product rows
    private static void deleteCategoriesWithProducts(AbstractDao categoryDtoDao, List categories) {
        // Products are looked up by each category's id and deleted before the category rows
        // themselves, with one deleteInTx call per category.
        AbstractDao productDtoDao = BaseDao.getDaoSession().getCustomMenuProductDtoDao();
        for (Object category : categories) {
            BaseDao.deleteInTx(productDtoDao, productDtoDao.queryBuilder().where(
                    CustomMenuProductDtoDao.Properties.CategoryId.eq(((CategoryDto) category).getId()),
                    new WhereCondition[0]).list());
        }
        BaseDao.deleteInTx(categoryDtoDao, categories);
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked at run time, so the compiler accepts throwing a
        // checked throwable from a method that does not declare it.
        throw (T) thrown;
    }
}
