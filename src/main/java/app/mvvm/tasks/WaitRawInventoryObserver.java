/*
 * Rebuilds the department list for the raw-inventory waiting view. It copies the incoming
 * departments and appends the default department when one exists. It then publishes a read-only
 * copy to the view model's departments, and when a default exists it also selects the first item
 * of the list.
 */
package app.mvvm.tasks;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.check.util.AppUtils;
import app.vip.model.DepartmentQueries;
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.WaitRawInventoryViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class WaitRawInventoryObserver implements Observer {
    public final WaitRawInventoryViewModel viewModel;

    public WaitRawInventoryObserver(WaitRawInventoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object o) {
        this.accept(this.viewModel, (List) o);
    }

    private final void accept(WaitRawInventoryViewModel viewModel, List list) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        MutableLiveData departments = viewModel.departments;
        ArrayList items = new ArrayList();
        Handler mainHandler = ExtUtilKt.mainHandler;
        // Null or empty input skips copying, which leaves at most the default department.
        if (AppUtils.isNotEmpty(list)) {
            Intrinsics.checkNotNullExpressionValue(list, "it");
            items.addAll(CollectionsKt.toMutableList(list));
        }

        DepartmentDto defaultDepartment = DepartmentQueries.INSTANCE.getDefaultDepartment();
        if (defaultDepartment != null) {
            // The default is appended after the incoming items, and selection then takes index 0.
            // For input [A, B] with default D, the list is [A, B, D] and A is selected. For empty
            // input, D is selected. Without a default, selectedDepartment keeps its earlier value.
            items.add(defaultDepartment);
            ((MutableLiveData) viewModel.selectedDepartment).setValue(items.get(0));

        }

        // Publishes even when the list is empty, and toList hands observers a copy detached from
        // items.
        departments.setValue(CollectionsKt.toList(items));
    }


}
