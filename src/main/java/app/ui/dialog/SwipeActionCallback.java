/*
 * Reacts to swipes in WaitProductDialog's list of waiting orders, taking the order at the swiped
 * adapter position. The adapter list and the view model's orders list are expected to match, and
 * both paths change the view model's orders list directly.
 */
package app.ui.dialog;

import android.os.Handler;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.adapter.SupermarketOrderProductWaitAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.view.widget.WaitItemTouchHelper;
import com.dramelio.recopos.mvvm.viewmodel.SupermarketOrderingViewModel;

import app.check.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Swipe handling for waiting orders. A swipe up discards the order and returns its products.
 * A swipe down restores the order into the current order.
 */
public final class SwipeActionCallback implements WaitItemTouchHelper.SwipeListener {
    public final WaitProductDialog owner;

    public final SupermarketOrderingViewModel viewModel;

    public SwipeActionCallback(WaitProductDialog waitProductDialog, SupermarketOrderingViewModel supermarketOrderingViewModel) {
        this.owner = waitProductDialog;
        this.viewModel = supermarketOrderingViewModel;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        WaitProductDialog waitProductDialog = this.owner;
        SupermarketOrderingViewModel supermarketOrderingViewModel = this.viewModel;
        // A holder that is no longer bound reports -1, which the range check below rejects.
        int adapterPosition = viewHolder.getAdapterPosition();
        boolean inRange = true;
        if (adapterPosition < 0 || adapterPosition >= waitProductDialog.adapter.getCurrentList().size()) {
            inRange = false;
        }
        if (!inRange) {
            return;
        }
        OrderDto orderDto = (OrderDto) waitProductDialog.adapter.getCurrentList().get(adapterPosition);
        List<Product> products = orderDto.getProducts();
        // Any direction other than up or down is ignored.
        if (direction == ItemTouchHelper.UP) {
            Handler handler = ExtUtilKt.mainHandler;
            if (AppUtils.isNotEmpty(products)) {
                // Products are returned only when the order has some. The order is removed in
                // either case.
                waitProductDialog.returnProducts(products);
            }
            List<OrderDto> value = supermarketOrderingViewModel.orders.getValue();
            // Throws if orders holds no list.
            Intrinsics.checkNotNull(value);
            // Removal by index assumes orders holds the same orders in the same order as the
            // adapter list.
            value.remove(adapterPosition);
            List<OrderDto> orders = supermarketOrderingViewModel.orders.getValue();
            Intrinsics.checkNotNull(orders);
            // After the list is resubmitted, the removed row is announced, and row 0 gets a
            // payload carrying the new item count.
            ExtUtilKt.submitListWithCallback(waitProductDialog.adapter, orders);
            waitProductDialog.adapter.notifyItemRemoved(adapterPosition);
            SupermarketOrderProductWaitAdapter supermarketOrderProductWaitAdapter = waitProductDialog.adapter;
            supermarketOrderProductWaitAdapter.notifyItemChanged(0, Integer.valueOf(supermarketOrderProductWaitAdapter.getItemCount()));
        } else if (direction != ItemTouchHelper.DOWN) {
        } else {
            // The cart is cleared before the order's products are added, so the restored order
            // replaces the current cart instead of merging with it.
            List<Product> value2 = supermarketOrderingViewModel.cartList.getValue();
            if (value2 != null) {
                value2.clear();
            }
            supermarketOrderingViewModel.addProducts(products);
            List<OrderDto> value3 = supermarketOrderingViewModel.orders.getValue();
            if (value3 != null) {
                // The order is removed by identity, not by index as on the up path. The adapter is
                // not refreshed because the dialog is dismissed next.
                value3.remove(orderDto);
            }
            waitProductDialog.dialog.dismiss();
            AppUtils.postEvent("Supermarket_Wait_Down");
        }
    }
}
