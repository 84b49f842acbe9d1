/*
 * LiveData observer that copies each emitted ShopTableDto into the selectedTable of the fragment's
 * view model, so that value follows whatever source this observer is attached to.
 */
package app.ui.listener3;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableFragment;

public final class ShopTableDtoObserver implements Observer {
    public final ShopTableFragment fragment;

    public ShopTableDtoObserver(ShopTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        ShopTableDto dto = (ShopTableDto) value;
        fragment.viewModel.selectedTable.setValue(dto);
    }
}
