/*
 * Popup menu handler for the ordering screen. The first three items forward to existing buttons by
 * simulating a click on them, and the split item inserts a marker product into the order list
 * through the view model. Every item, known or not, is reported as handled.
 */
package app.ui.listener3;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.business.StoragePaths;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.fragment.OrderingFragment;

import java.util.Objects;

public final class OrderingMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final OrderingFragment fragment;

    public OrderingMenuItemClickListener(OrderingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        OrderingFragment orderingFragment = fragment;
        Objects.requireNonNull(orderingFragment);
        if (it.getItemId() == R.id.menu_call_print) {
            orderingFragment.binding.callPrintView.performClick();
        } else if (it.getItemId() == R.id.menu_shop_guide) {
            orderingFragment.binding.shopGuideView.performClick();
        } else if (it.getItemId() == R.id.menu_in_note) {
            orderingFragment.binding.inNoteView.performClick();
        } else if (it.getItemId() == R.id.menu_split_count) {
            // The marker product carries only the split id key and a count of zero, so it is told
            // apart by its id and not by any product data.
            Product splitKey = new Product();
            splitKey.setId(StoragePaths.splitProductIdKey);
            splitKey.setCompatCount(0.0d);
            orderingFragment.viewModel.updateProductList(new OrderOptionInsertAction(orderingFragment, splitKey));
        }
        return true;
    }
}
