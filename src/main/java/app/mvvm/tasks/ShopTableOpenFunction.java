package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableOpenViewModel;

import kotlin.jvm.functions.Function1;

public final class ShopTableOpenFunction implements Function1 {
    public final ShopTableOpenViewModel viewModel;

    public ShopTableOpenFunction(ShopTableOpenViewModel shopTableOpenViewModel) {
        this.viewModel = shopTableOpenViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ShopTableOpenViewModel shopTableOpenViewModel = this.viewModel;
        // Assigns the user first. Then it stamps `sourceChangedTimeLiveData` with the current millis so its
        // observers see the change.
        shopTableOpenViewModel.assignUserToTable((ShopTableDto) obj);

        shopTableOpenViewModel.tableRepository.sourceChangedTimeLiveData.setValue(Long.valueOf(System.currentTimeMillis()));
        // Always returns null.
        return null;
    }
}
