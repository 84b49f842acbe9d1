/*
 * A no-argument Kotlin callback that, when invoked, selects the last row of the supermarket
 * ordering cart by passing the last index of the view model's cart list to the cart adapter's
 * toggleSelection.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.view.adapter.SupermarketOrderingCartAdapter;
import com.dramelio.recopos.mvvm.viewmodel.SupermarketOrderingViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CartScrollAction extends Lambda implements Function0 {
    public final SupermarketOrderingViewModel supermarketOrderingViewModel;

    @Override
    public final Object invoke() {
        selectLast();
        return Unit.INSTANCE;
    }

    /**
     * The index is the size of cartList's current value minus one, so an empty list passes -1, and
     * a null value throws when its size is read.
     */
    public final void selectLast() {
        SupermarketOrderingViewModel supermarketOrderingViewModel = this.supermarketOrderingViewModel;
        SupermarketOrderingCartAdapter cartAdapter = supermarketOrderingViewModel.cartAdapter;
        cartAdapter.toggleSelection(((List) supermarketOrderingViewModel.cartList.getValue()).size() - 1);
    }

    public CartScrollAction(SupermarketOrderingViewModel supermarketOrderingViewModel) {
        super(0);
        this.supermarketOrderingViewModel = supermarketOrderingViewModel;
    }
}
