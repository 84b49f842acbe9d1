/*
 * Decides whether a table counts as in use: true only for a non-null, non-temporary table while
 * the view model's canRefresh flag is not TRUE.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusInUseViewModel;

public final class TableInUseMapper implements Function<ShopTableDto, Boolean> {
    public final ShopTableInfoStatusInUseViewModel shopTableInfoStatusInUseViewModel;

    public TableInUseMapper(ShopTableInfoStatusInUseViewModel shopTableInfoStatusInUseViewModel) {
        this.shopTableInfoStatusInUseViewModel = shopTableInfoStatusInUseViewModel;
    }

    @Override
    public final Boolean apply(ShopTableDto shopTableDto) {
        // A null canRefresh value counts as not TRUE, so it does not block a true result.
        return Boolean.valueOf((shopTableDto == null || Boolean.TRUE.equals(this.shopTableInfoStatusInUseViewModel.canRefresh.getValue()) || shopTableDto.isTemporaryTable()) ? false : true);
    }
}
