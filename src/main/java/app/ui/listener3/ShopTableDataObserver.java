package app.ui.listener3;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableFragment;

/**
 * Copies each table emitted by the observed LiveData into the view model's selectedTable; null is
 * passed on unchanged.
 */
public final class ShopTableDataObserver implements Observer {
    public final ShopTableFragment fragment;

    public ShopTableDataObserver(ShopTableFragment shopTableFragment) {
        this.fragment = shopTableFragment;
    }

    @Override
    public final void onChanged(Object shopTableDto) {
        ShopTableDto dto = (ShopTableDto) shopTableDto;
        fragment.viewModel.selectedTable.setValue(dto);
    }
}
