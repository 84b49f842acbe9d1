/*
 * Click handler for the semi-finished product making details screen. It hands the records shown in
 * the details adapter to findHardWare2Print, wrapped in a HardwareRecordFiller. It does nothing
 * when the adapter's current list is null or empty, or when the session's hardware list has no
 * entries.
 */
package app.ui.listener;

import android.view.View;

import app.business.SessionState;
import app.mvvm.tasks.HardwareRecordFiller;

import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDto;
import com.dramelio.recopos.mvvm.view.activity.SemiFinishedProductMakingDetailsActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.SemiFinishedProductMakingDetailsViewModel;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitRecordClickListener implements View.OnClickListener {
    public final SemiFinishedProductMakingDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        SemiFinishedProductMakingDetailsActivity semiFinishedProductMakingDetailsActivity = this.activity;
        int requestCode = SemiFinishedProductMakingDetailsActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(semiFinishedProductMakingDetailsActivity, "this$0");
        Collection currentItems = semiFinishedProductMakingDetailsActivity.getDetailsAdapter().getCurrentList();
        // isEmpty starts at 1 (empty) and drops to 0 only for a non-null, non-empty list.
        // hasHardware starts true and turns false only when the hardware list is empty.
        int isEmpty = 1;
        boolean hasHardware = true;
        if (!(currentItems == null || currentItems.isEmpty())) {
            isEmpty = 0;
        }
        if (isEmpty == 0) {
            SemiFinishedProductMakingDetailsViewModel viewModel = semiFinishedProductMakingDetailsActivity.getViewModel();
            // The list is read from the adapter again here and must be non-null, or the check
            // below throws.
            List<SemiFinishedProductMakeRecordDto> currentList = semiFinishedProductMakingDetailsActivity.getDetailsAdapter().getCurrentList();
            Intrinsics.checkNotNullExpressionValue(currentList, "leftAdapter.currentList");
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(currentList, "record");
            // An empty hardware list, size 0, skips the call entirely, so records are never handed
            // over without hardware.
            if (SessionState.hardwareList.size() <= 0) {
                hasHardware = false;
            }
            if (hasHardware) {
                ExtUtilKt.findHardWare2Print(new HardwareRecordFiller(currentList));
            }
        }
    }

    public SubmitRecordClickListener(SemiFinishedProductMakingDetailsActivity semiFinishedProductMakingDetailsActivity) {
        this.activity = semiFinishedProductMakingDetailsActivity;
    }
}
