/*
 * LiveData observer for the table picked on the booking add-or-edit screen. Each change copies the
 * table's uuid into both the origin and current table ids and its name and area id into the
 * booking record, resolves the area name through the shop table repository, and shows the
 * formatted table name.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.activity.BookTableRecordAddOrEditActivity;
import com.dramelio.recopos.mvvm.viewmodel.BookTableRecordAddOrEditViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ShopTableChangedObserver implements Observer {

    public final BookTableRecordAddOrEditActivity activity;

    public ShopTableChangedObserver(BookTableRecordAddOrEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        ShopTableDto dto = (ShopTableDto)object;
        BookTableRecordAddOrEditActivity activity = this.activity;
        BookTableRecordAddOrEditActivity.IntentFactory factory = BookTableRecordAddOrEditActivity.factory;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        final BookTableRecordAddOrEditViewModel viewModel = activity.getViewModel();
        String str = null;
        // A null table clears every table field, and the area name lookup below then receives null
        // as its area id.
        viewModel.bookingRecord.setOriginShopTableId((dto) == null ? null : dto.getTableUuid());
        // Origin and current table ids are both set from the same table, so each pick here also
        // resets the starting table.
        viewModel.bookingRecord.setShopTableId((dto) == null ? null : dto.getTableUuid());
        String tableName = (dto) == null ? null : dto.getTableName();
        viewModel.bookingRecord.setShopTableName(tableName);
        viewModel.bookingRecord.setShopTableAreaId((dto) == null ? null : dto.getAreaUuid());
        if ((dto) != null) {str = dto.getAreaUuid();}

        viewModel.bookingRecord.setShopTableAreaName(viewModel.shopTableRepository.getAreaName(str));
        // The label is read back from the record after all fields are written, so
        // getFormatTableName sees the new name and area together.
        activity.Binding.tableNameText.setText(activity.getViewModel().bookingRecord.getFormatTableName());
    }


}
