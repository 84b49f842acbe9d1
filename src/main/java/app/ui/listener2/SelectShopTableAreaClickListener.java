/*
 * Makes a click on a table area row select that area, by writing its ShopTableAreaDto into the
 * selectedArea holder of the adapter's view model.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto;
import com.dramelio.recopos.mvvm.view.adapter.SelectShopTableAreaAdapter;

public final class SelectShopTableAreaClickListener implements View.OnClickListener {
    public final SelectShopTableAreaAdapter adapter;
    public final ShopTableAreaDto area;

    public SelectShopTableAreaClickListener(SelectShopTableAreaAdapter selectShopTableAreaAdapter, ShopTableAreaDto shopTableAreaDto) {
        this.adapter = selectShopTableAreaAdapter;
        this.area = shopTableAreaDto;
    }

    @Override
    public void onClick(View view) {
        SelectShopTableAreaAdapter selectShopTableAreaAdapter = this.adapter;
        ShopTableAreaDto shopTableAreaDto = this.area;
        // The value is set again on every click, even when the same area is already selected.
        selectShopTableAreaAdapter.viewModel.selectedArea.setValue(shopTableAreaDto);
    }
}
