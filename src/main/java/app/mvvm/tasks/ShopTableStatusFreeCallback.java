/*
 * Callback that re-selects the shop table view model's currently selected table through
 * onTableSelected, passing -1 and the view model's repository.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusFreeViewModel;
import kotlin.jvm.functions.Function1;

public final class ShopTableStatusFreeCallback implements Function1 {
    public final ShopTableInfoStatusFreeViewModel viewModel;

    public ShopTableStatusFreeCallback(ShopTableInfoStatusFreeViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The table passed in is cast but not consulted. The selection comes from
        // shopTableViewModel.selectedTable, read at call time.
        this.accept(this.viewModel, (ShopTableDto) obj);
        // Returns null to its Kotlin caller rather than Unit.
        return null;
    }

    private final void accept(ShopTableInfoStatusFreeViewModel viewModel, ShopTableDto it) {
        viewModel.onTableSelected(viewModel.shopTableViewModel.selectedTable, -1, viewModel.shopTableRepository);
    }
}
