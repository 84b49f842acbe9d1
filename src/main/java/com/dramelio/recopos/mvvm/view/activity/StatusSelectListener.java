/*
 * Receives the selected positions from the booking status picker and turns the first one into a
 * numeric status code, which it writes to the view model's query condition. The untyped invoke
 * satisfies Function1 and forwards to the typed one.
 */
package com.dramelio.recopos.mvvm.view.activity;

import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.BookTableViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class StatusSelectListener extends Lambda implements Function1 {
    public final BookTableActivity activity;

    public StatusSelectListener(BookTableActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        invoke((List<Integer>) o);
        return Unit.INSTANCE;
    }

    public final void invoke(List<Integer> positionList) {
        BookTableActivity activity = this.activity;
        BookTableViewModel viewModel = activity.getViewModel();
        // -1 is passed as the fallback for an empty selection, and the range check below turns it
        // into status 0.
        int position = ((Number) ExtUtilKt.firstOrDefault(positionList, -1)).intValue();
        MutableLiveData<Integer> statusLiveData = viewModel.queryCondition.getStatusLiveData();
        int status;

        //根据选中的状态名称得到对应的状态值，未选中为 0
        if (0 <= position && position < viewModel.statusNames.size()) {
            String statusName = viewModel.statusNames.get(position);
            if (Intrinsics.areEqual(statusName, viewModel.statusNames.get(0))) {
                status = 3;
            } else if (Intrinsics.areEqual(statusName, viewModel.statusNames.get(1))) {
                status = 1;
            } else if (Intrinsics.areEqual(statusName, viewModel.statusNames.get(2))) {
                status = 4;
            } else if (Intrinsics.areEqual(statusName, viewModel.statusNames.get(3))) {
                status = 2;
            } else {
                status = 0;
            }
        } else {
            status = 0;
        }

        // Writing the value here reaches the StatusObserver that BookTableActivity attached to
        // this LiveData.
        statusLiveData.setValue(status);
    }

}
