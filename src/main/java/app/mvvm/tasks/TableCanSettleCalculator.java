/*
 * Decides from a table's product list whether it can be settled, as a LiveData mapping. An empty
 * list, or a found table with status 3, gives true at once. A found table that is locked gives
 * false. Otherwise the products' ordered count, total and give-away flags, together with the view
 * model's unsettled orders, decide the result.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusInUseViewModel;

import app.check.util.AppUtils;
import app.response.util.FormatUtils;
import app.vip.model.ShopTableRepository;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TableCanSettleCalculator implements Function {

    public final ShopTableInfoStatusInUseViewModel viewModel;
    public final MutableLiveData tableLiveData;

    public TableCanSettleCalculator(ShopTableInfoStatusInUseViewModel viewModel, MutableLiveData tableLiveData) {
        this.viewModel = viewModel;
        this.tableLiveData = tableLiveData;
    }

    @Override
    public Object apply(Object input) {
        ShopTableInfoStatusInUseViewModel shopTableInfoStatusInUseViewModel = this.viewModel;
        MutableLiveData tableLiveData = this.tableLiveData;
        List obj = (List) input;
        Objects.requireNonNull(shopTableInfoStatusInUseViewModel);
        // The table is read again from ShopTableRepository by its uuid, so its stored status is
        // used; with no table set, open is null.
        ShopTableDto open = tableLiveData.getValue() == null ? null : ShopTableRepository.getInstance().findTable(((ShopTableDto) tableLiveData.getValue()).getTableUuid());
        boolean z;
        if (!obj.isEmpty() && (open == null || open.getStatus() != 3)) {
            // If the table is not found, the isLocked flag is not consulted.
            if (open == null || !Boolean.TRUE.equals(shopTableInfoStatusInUseViewModel.isLocked.getValue())) {
                boolean allGiven = true;
                double unOrderSum = 0.0d;
                double unOrder = 0.0d;
                for (Product product : (List<Product>) obj) {
                    unOrderSum = FormatUtils.productTotal(product, product.getFinalPrice(), unOrderSum);
                    // unOrder adds up the ordered counts; allGiven stays true only while every
                    // product has a nonzero isGive.
                    unOrder += (double) product.getOrderedCount();
                    if (product.getIsGive() == 0) {
                        allGiven = false;
                    }
                }
                boolean unSettleEmpty = true;
                List<OrderDto> list = new ArrayList<>();
                List value = shopTableInfoStatusInUseViewModel.orders.getValue();
                if (value != null) {
                    // Orders are kept only if NotSettledOrderPredicate accepts them; a null orders
                    // value leaves an empty list, which counts as nothing unsettled.
                    list = CollectionsKt.filter(value, NotSettledOrderPredicate.INSTANCE);
                }
                unSettleEmpty = AppUtils.isEmptyValue(list);
                // Only ordered items with a zero total, not all of them given away, and no unsettled orders.
                z = true;
                // e.g. ordered counts 1 and 2 with a zero sum, one product not given and no
                // unsettled orders give true; a sum of 12.0 gives false.
                if (unOrder == 0.0d || unOrderSum != 0.0d || allGiven || !unSettleEmpty) {
                    z = false;
                }
            } else {
                z = false;
            }
        } else {
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
