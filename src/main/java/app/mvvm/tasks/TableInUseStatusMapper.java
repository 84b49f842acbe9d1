package app.mvvm.tasks;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusInUseViewModel;

import java.util.Objects;

/**
 * Maps the table's open-order count to whether the in-use state applies. It is true only when a
 * table is loaded, the count is above zero, and its open order is not settled yet.
 */
public final class TableInUseStatusMapper implements Function {
    public final ShopTableInfoStatusInUseViewModel viewModel;
    public final MutableLiveData tableLiveData;

    public TableInUseStatusMapper(ShopTableInfoStatusInUseViewModel shopTableInfoStatusInUseViewModel, MutableLiveData mutableLiveData) {
        this.viewModel = shopTableInfoStatusInUseViewModel;
        this.tableLiveData = mutableLiveData;
    }

    @Override
    public final Object apply(Object input) {
        ShopTableInfoStatusInUseViewModel shopTableInfoStatusInUseViewModel = this.viewModel;
        MutableLiveData mutableLiveData = this.tableLiveData;
        Integer tableOpenOrderCount = (Integer) input;
        Objects.requireNonNull(shopTableInfoStatusInUseViewModel);
        // A table whose open order is already settled (canRefresh) cannot check out; a null value
        // counts as not settled. A null count or a null table gives false.
        return Boolean.valueOf(((ShopTableDto) mutableLiveData.getValue()) != null && tableOpenOrderCount != null && tableOpenOrderCount.intValue() > 0 && !Boolean.TRUE.equals(shopTableInfoStatusInUseViewModel.canRefresh.getValue()));
    }
}
