/*
 * Handles a department picker's result on the raw inventory screen. From the selected positions it
 * takes the first and sets the department at that position in the captured list as the view
 * model's selectedDepartment. For example, a selection of [2, 0] sets departmentList[2].
 */
package com.dramelio.recopos.mvvm.view.activity;

import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class WaitRawInventoryDepartmentSelectHandler extends Lambda implements Function1 {
    public final List<DepartmentDto> departmentList;
    public final SettingWaitRawInventoryActivity settingWaitRawInventoryActivity;

    public WaitRawInventoryDepartmentSelectHandler(SettingWaitRawInventoryActivity $receiver, List<? extends DepartmentDto> departmentList) {
        super(1);
        this.settingWaitRawInventoryActivity = $receiver;
        this.departmentList = (List<DepartmentDto>) departmentList;
    }

    @Override
    public Object invoke(Object p1) {
        // The generic entry casts its argument to a list of Integer; any other argument type
        // throws ClassCastException.
        invoke((List<Integer>) (List) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(List<Integer> selectedList) {
        Intrinsics.checkNotNullParameter(selectedList, "selectedList");
        // A null departmentList fails here with NullPointerException before any lookup.
        Intrinsics.checkNotNull(this.departmentList);
        // firstOrDefault is given 0 as its fallback. An empty department list, or a position past
        // its end, throws IndexOutOfBoundsException.
        this.settingWaitRawInventoryActivity.getViewModel().selectedDepartment.setValue(this.departmentList.get(((Number) ExtUtilKt.firstOrDefault(selectedList, 0)).intValue()));
    }
}
