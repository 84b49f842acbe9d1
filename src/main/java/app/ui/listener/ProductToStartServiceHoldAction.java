/*
 * Handles a selection of category positions on the product-to-start-service screen. Each position
 * indexes the sorted key order of the category map, which gives a list of keys. Every product in
 * every order of the view model's order list is set to hold state 2 if its category id is among
 * those keys, and to 1 otherwise. Packet products pass their state down to their sub-products.
 * Then the order list LiveData is refreshed and the all-to-start flag is updated.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.activity.ProductToStartServiceActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.ProductToStartServiceViewModel;

import app.check.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import kotlin.collections.CollectionsKt;

public final class ProductToStartServiceHoldAction extends Lambda<Unit> implements Function1<List<Integer>, Unit> {
    public final ProductToStartServiceActivity activity;
    /**
     * Keys are compared with product category ids; a selected position is an index into their
     * sorted order.
     */
    public final SortedMap<String, String> categoryMap;

    public ProductToStartServiceHoldAction(ProductToStartServiceActivity productToStartServiceActivity, SortedMap<String, String> sortedMap) {
        super(1);
        this.activity = productToStartServiceActivity;
        this.categoryMap = sortedMap;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(List<Integer> list) {
        onPositionsSelected(list);
        return Unit.INSTANCE;
    }

    public final void onPositionsSelected(List<Integer> list) {
        ProductToStartServiceViewModel viewModel = this.activity.getViewModel();
        SortedMap<String, String> sortedMap = this.categoryMap;
        // Sized to the selection count; collectionSizeOrDefault falls back to 10 only for
        // iterables of unknown size.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Integer num : list) {
            int intValue = num.intValue();
            Set<String> keySet = sortedMap.keySet();
            // Example: keys {"a","b","c"} and positions [2,0] give ["c","a"]; a position past the
            // key count throws IndexOutOfBoundsException.
            arrayList.add(CollectionsKt.toList(keySet).get(intValue));
        }
        // An empty selection changes nothing: no product state is touched and no refresh happens.
        if (!AppUtils.isEmptyValue(arrayList)) {
            List<OrderDto> value = viewModel.orderList.getValue();
            // A null order list skips the product loop but still refreshes and updates the flag.
            if (value != null) {
                for (OrderDto orderDto : value) {
                    for (Product product : orderDto.getProducts()) {
                        if (arrayList.contains(product.getCategoryId())) {
                            product.setIsOnHold(2);
                        } else {
                            product.setIsOnHold(1);
                        }
                        // Sub-products copy the state the parent just received, so they follow the
                        // parent's category instead of their own.
                        if (product.isPacket()) {
                            List<Product> products = product.getProducts();
                            if (AppUtils.isNotEmpty(products)) {
                                for (Product product2 : product.getProducts()) {
                                    product2.setIsOnHold(product.getIsOnHold());
                                }
                            }
                        }
                    }
                }
            }
            // The products were changed in place, so the list is refreshed after the loop and
            // before updateAllToStartFlag runs.
            ExtUtilKt.refresh(viewModel.orderList);
            viewModel.updateAllToStartFlag();
        }
    }
}
