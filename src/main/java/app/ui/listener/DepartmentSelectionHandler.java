/*
 * Kotlin one-argument callback for a department picker on the material-statistics screen. It turns
 * the picked indices into a single selected department in the view model.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.view.activity.MaterialOperationStatisticsActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class DepartmentSelectionHandler extends Lambda implements Function1 {
    public final MaterialOperationStatisticsActivity activity;
    public final List<DepartmentDto> departmentList;

    @Override
    public Object invoke(Object selectedIndices) {
        // The erased Function1 entry point casts its argument to a list of indices and returns
        // Unit.
        invoke((List<Integer>) selectedIndices);
        return Unit.INSTANCE;
    }

    public final void invoke(List<Integer> selectedIndices) {
        // The selection is cleared first, so at most one department stays selected. firstOrDefault
        // gets 0 as the fallback index, and an index outside departmentList throws.
        this.activity.getViewModel().getSelectedDepartments().clear();
        this.activity.getViewModel().getSelectedDepartments().add(this.departmentList.get(((Number) ExtUtilKt.firstOrDefault(selectedIndices, Integer.valueOf(0))).intValue()));
    }

    public DepartmentSelectionHandler(MaterialOperationStatisticsActivity materialOperationStatisticsActivity, List<? extends DepartmentDto> list) {
        super(1);
        this.activity = materialOperationStatisticsActivity;
        this.departmentList = (List<DepartmentDto>) list;
    }
}
