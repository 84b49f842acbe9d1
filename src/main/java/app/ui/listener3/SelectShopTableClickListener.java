/*
 * Item click listener that forwards the clicked table to the fragment's transfer view model, so
 * observers of newShopTable receive it.
 */
package app.ui.listener3;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.fragment.SelectShopTableFragment;
import com.dramelio.recopos.mvvm.viewmodel.TransferTableAndProductViewModel;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

/**
 * A click on a table row publishes the clicked table to the view model's newShopTable.
 */
public final class SelectShopTableClickListener implements BaseRecyclerViewAdapter.ItemClickListener {
    public final SelectShopTableFragment fragment;

    public SelectShopTableClickListener(SelectShopTableFragment selectShopTableFragment) {
        this.fragment = selectShopTableFragment;
    }

    @Override
    public final void onItemClick(View view, Object item1, Object s, int i2) {
        // The third argument is the clicked item.
        ShopTableDto shopTable = (ShopTableDto) s;
        TransferTableAndProductViewModel viewModel = this.fragment.transferViewModel;
        MutableLiveData<ShopTableDto> selectedTable;
        // transferViewModel may be null, and so may its newShopTable; in either case the click
        // changes nothing. setValue needs the main thread, where click callbacks run.
        if (viewModel != null) {
            selectedTable = viewModel.newShopTable;
        } else {
            selectedTable = null;
        }
        if (selectedTable != null) {
            selectedTable.setValue(shopTable);
        }
    }
}
