/*
 * Decides whether a table counts for the in-use view. The result is true only for a non-null table
 * that is not temporary, while the view model's canRefresh value is not TRUE.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusInUseViewModel;

import java.util.Objects;

public final class TableInUseFilter implements Function<ShopTableDto, Boolean> {
    public final ShopTableInfoStatusInUseViewModel viewModel;

    @Override
    public final Boolean apply(ShopTableDto it) {
        ShopTableInfoStatusInUseViewModel inUseViewModel = viewModel;
        Objects.requireNonNull(inUseViewModel);
        // A null canRefresh and a false canRefresh both count as not TRUE. A null view model
        // throws at the check above.
        return Boolean.valueOf((it == null || Boolean.TRUE.equals(inUseViewModel.canRefresh.getValue()) || it.isTemporaryTable()) ? false : true);
    }

    public TableInUseFilter(ShopTableInfoStatusInUseViewModel shopTableInfoStatusInUseViewModel) {
        this.viewModel = shopTableInfoStatusInUseViewModel;
    }
}
