/*
 * Holds an order's product list and values derived from it. productList feeds productCategoryMap
 * through ProductCategoryMapFunction, and that feeds hasMultipleCategories through
 * SortedMapSizeCheck, so setting the list refreshes both. allOnHoldLiveData does not follow
 * productList, so updateAllOnHoldFlag must be called after the list changes. onHoldStore opens its
 * MMKV store only on first access.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.adapter.ProductOnHoldAdapter;

import app.mvvm.tasks.SortedMapSizeCheck;
import app.mvvm.tasks.ProductCategoryMapFunction;

import kotlin.LazyKt;

import kotlin.Lazy;

import java.util.List;
import java.util.SortedMap;

public final class ProductOnHoldViewModel extends ViewModel {
    /**
     * The MMKV store with ID "OnHoldOrder" is opened by OnHoldStoreFactory the first time this
     * Lazy's value is read.
     */
    public final Lazy onHoldStore = LazyKt.lazy(OnHoldStoreFactory.INSTANCE);
    public final LiveData<SortedMap<String, String>> productCategoryMap;
    public final LiveData<Boolean> hasMultipleCategories;
    public OrderDto order;
    public final ProductOnHoldAdapter adapter = new ProductOnHoldAdapter();
    public final MutableLiveData<Boolean> allOnHoldLiveData = new MutableLiveData<>(false);
    public final MutableLiveData<List<Product>> productList = new MutableLiveData<>();

    public ProductOnHoldViewModel() {
        LiveData<SortedMap<String, String>> map = Transformations.map(productList, ProductCategoryMapFunction.INSTANCE);
        productCategoryMap = map;

        LiveData result = Transformations.map(productCategoryMap, SortedMapSizeCheck.INSTANCE);
        hasMultipleCategories = result;

    }

    /**
     * Sets true when every product has isOnHold equal to 1 or the list is empty, and false when
     * the list is null or any product differs. The loop stops at the first product that is not 1.
     * For example, [1, 1] gives true, [1, 0, 1] gives false after the second item, and [] gives
     * true.
     */
    public final void updateAllOnHoldFlag() {
        List<Product> it;
        it = this.productList.getValue();

        boolean allOnHold;
        if (it != null) {
            if (!it.isEmpty()) {
                boolean allOnHold2 = false;
                for (Product product : it) {
                    if (product.getIsOnHold() == 1) {
                        allOnHold = true;
                        allOnHold2 = allOnHold;
                    } else {
                        allOnHold2 = false;
                        break;
                    }
                }
                allOnHold = allOnHold2;
            } else {
                allOnHold = true;
            }
        } else {
            allOnHold = false;
        }

        // setValue must run on the main thread.
        allOnHoldLiveData.setValue(allOnHold);
    }
}
