/*
 * Maps the selected department to its inventory records from ProductCacheManager. As a side
 * effect, it first pushes that department's option records into the view model's optionRecords
 * LiveData.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import app.vip.model.ProductCacheManager;
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryOptionRecordDto;
import com.dramelio.recopos.mvvm.viewmodel.WaitRawInventoryViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DepartmentInventoryMapper implements Function {
    /**
     * The view model whose optionRecords LiveData is written on every apply call.
     */
    public final WaitRawInventoryViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        WaitRawInventoryViewModel viewModel = this.viewModel;
        DepartmentDto departmentDto = (DepartmentDto) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        MutableLiveData<List<WaitRawInventoryOptionRecordDto>> optionRecords = viewModel.optionRecords;
        ProductCacheManager model = ProductCacheManager.INSTANCE;
        // A null department passes a null id to both lookups. The option records are set before
        // the records are fetched and returned.
        optionRecords.setValue(model.getOptionRecords(departmentDto != null ? departmentDto.getId() : null));
        return model.getRecords(departmentDto != null ? departmentDto.getId() : null);
    }

    public DepartmentInventoryMapper(WaitRawInventoryViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
