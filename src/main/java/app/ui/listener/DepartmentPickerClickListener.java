/*
 * Turns the view model's departments into display names and builds a ListPickDialog2 with them.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.view.activity.LossRecordActivity;

import app.ui.dialog.ListPickDialog2;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens a department picker that lists names in view-model order. The choice goes to
 * LossRecordDepartmentAction.
 */
public final class DepartmentPickerClickListener implements View.OnClickListener {
    public final LossRecordActivity activity;

    public DepartmentPickerClickListener(LossRecordActivity lossRecordActivity) {
        this.activity = lossRecordActivity;
    }

    @Override
    public final void onClick(View view) {
        String title = this.activity.getString(R.string.please_select_a_department);
        Iterable departments = this.activity.getViewModel().departments;
        // The list starts with the department count as its capacity when departments is a
        // Collection, and with 10 otherwise.
        ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(departments, 10));
        for (DepartmentDto dto : (Iterable<DepartmentDto>) departments) {
            names.add(dto.getName());
        }
        List nameList = CollectionsKt.toMutableList(names);
        // The initial selection holds index 0, the first department.
        ArrayList selected = CollectionsKt.arrayListOf(new Integer[]{0});
        LossRecordDepartmentAction handler = new LossRecordDepartmentAction(this.activity);
        // The constructor's result is not stored, so this listener keeps no reference to the
        // dialog.
        new ListPickDialog2(this.activity, title, nameList, selected, false, false, false, false, false, null, handler, 1008);
    }
}
