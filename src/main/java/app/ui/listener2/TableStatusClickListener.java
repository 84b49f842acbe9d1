/*
 * Toggles the checked table status in the shop table view model when a status row is tapped.
 * Tapping the already checked position clears it and any other position becomes checked. The
 * checked area is then reset to the view model's all-area value and every row is redrawn.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.mvvm.view.adapter.ShopTableStatusAdapter;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel;

public final class TableStatusClickListener implements View.OnClickListener {
    public final ShopTableStatusAdapter adapter;
    public final int position;

    public TableStatusClickListener(ShopTableStatusAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ShopTableStatusAdapter adapter = this.adapter;
        int position = this.position;
        ShopTableViewModel viewModel = adapter.viewModel;
        Integer value = viewModel.checkedStatus.getValue();
        // With 2 checked, tapping 2 clears the value to null while tapping 3 checks 3.
        if (value != null && value.intValue() == position) {
            viewModel.checkedStatus.setValue(null);
        } else {
            viewModel.checkedStatus.setValue(Integer.valueOf(position));
        }
        // The area is reset on every tap, including when the status is cleared.
        viewModel.checkedArea.setValue(viewModel.allArea);
        // Every row is refreshed, since the position that lost its check is not tracked here.
        adapter.notifyDataSetChanged();
    }
}
