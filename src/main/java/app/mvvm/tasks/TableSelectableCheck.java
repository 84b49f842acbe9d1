/*
 * Returns true only when tableLiveData holds a table, the emitted integer is above zero, and the
 * view model's canRefresh flag is not Boolean.TRUE; every other case gives false.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusInUseViewModel;

public final class TableSelectableCheck implements Function {
    public final ShopTableInfoStatusInUseViewModel viewModel;
    public final MutableLiveData tableLiveData;

    //region --method--
    public TableSelectableCheck(ShopTableInfoStatusInUseViewModel viewModel, MutableLiveData tableLiveData) {
        this.viewModel = viewModel;
        this.tableLiveData = tableLiveData;
    }
    //endregion

    @Override
    public final Object apply(final Object p1) {
        ShopTableInfoStatusInUseViewModel shopTableInfoStatusInUseViewModel = this.viewModel;
        LiveData<ShopTableDto> liveData = this.tableLiveData;
        Integer integer = (Integer) p1;
        boolean b = false;
        if (liveData.getValue() != null) {
            // A null or non-positive integer gives false; for example, 0 gives false, while 2
            // gives true when the other conditions hold.
            if (integer != null && integer > 0) {
                // A null canRefresh counts as not true, so it still allows a true result.
                if (!Boolean.TRUE.equals(shopTableInfoStatusInUseViewModel.canRefresh.getValue())) {
                    b = true;
                }
            }
        }
        return b;
    }
}
