/*
 * Holds a table's orders and values derived from them. orderList feeds productCategoryMap through
 * CategoryMapFunction, and that feeds hasMultipleCategories through MultiEntryCheck.
 * updateAllToStartFlag flattens the products of all orders and sets allToStartLiveData from them.
 * Nothing triggers it when orderList changes, so it has to be called after each change.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.adapter.ProductToStartServiceAdapter;

import app.vip.model.OrderRepository;
import app.mvvm.tasks.MultiEntryCheck;
import app.mvvm.tasks.CategoryMapFunction;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;

public final class ProductToStartServiceViewModel extends ViewModel {
    public String keyword;
    /**
     * The table whose orders are listed; set by the activity before loading.
     */
    public String tableUuid;
    public String tableName;

    public final LiveData<SortedMap<String, String>> productCategoryMap;
    public final LiveData<Boolean> hasMultipleCategories;
    public final OrderRepository repository = OrderRepository.getInstance();
    public final MutableLiveData<List<OrderDto>> orderList = new MutableLiveData<>();
    /**
     * Field initializers run before the constructor body, so when the adapter receives this,
     * productCategoryMap and hasMultipleCategories are still unassigned.
     */
    public final ProductToStartServiceAdapter adapter = new ProductToStartServiceAdapter(this);
    public String filter = "";
    public final MutableLiveData<Boolean> allToStartLiveData = new MutableLiveData<>(false);

    public ProductToStartServiceViewModel() {
        LiveData<SortedMap<String, String>> map = Transformations.map(orderList, CategoryMapFunction.INSTANCE);
        productCategoryMap = map;

        LiveData result = Transformations.map(productCategoryMap, MultiEntryCheck.INSTANCE);
        hasMultipleCategories = result;

    }

    /**
     * Gathers the products of every order into one list, then sets true only when each has
     * isOnHold equal to 2, stopping at the first that does not. No orders, or orders with no
     * products, give true; a null orderList value gives false. For example, two orders with
     * products [2] and [2, 1] give false.
     */
    public final void updateAllToStartFlag() {
        List<OrderDto> it;
        it = this.orderList.getValue();

        boolean allToStart;
        if (it != null) {
            List<Product> products = new ArrayList<>();
            for (OrderDto orderDto : it) {
                List<Product> list = orderDto.getProducts();

                CollectionsKt.addAll(products, list);
            }

            if (!products.isEmpty()) {
                boolean allToStart2 = false;
                for (Product product : products) {
                    if (product.getIsOnHold() == 2) {
                        allToStart = true;
                        allToStart2 = allToStart;
                    } else {
                        allToStart2 = false;
                        break;
                    }
                }
                allToStart = allToStart2;
            } else {
                allToStart = true;
            }
        } else {
            allToStart = false;
        }

        // setValue must run on the main thread.
        allToStartLiveData.setValue(allToStart);
    }
}
