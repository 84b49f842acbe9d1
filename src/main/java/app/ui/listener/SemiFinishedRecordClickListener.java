/*
 * Prints the making record currently chosen on the semi-finished product details screen. The click
 * needs a non-negative position and a non-empty adapter list. It wraps the record at that position
 * in a one-element list and hands it to findHardWare2Print through a HardwareRecordFiller.
 */
package app.ui.listener;

import android.view.View;

import app.business.SessionState;
import app.mvvm.tasks.HardwareRecordFiller;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDto;
import com.dramelio.recopos.mvvm.view.activity.SemiFinishedProductMakingDetailsActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.SemiFinishedProductMakingDetailsViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class SemiFinishedRecordClickListener implements View.OnClickListener {
  public SemiFinishedRecordClickListener(SemiFinishedProductMakingDetailsActivity activity) {
    this.activity = activity;
  }

  public final SemiFinishedProductMakingDetailsActivity activity;

  @Override
  public final void onClick(View view) {
    if (activity.getPosition() >= 0) {
      Collection currentList = activity.getDetailsAdapter().getCurrentList();
      if (currentList != null && !currentList.isEmpty()) {
        SemiFinishedProductMakingDetailsViewModel viewModel = activity.getViewModel();
        SemiFinishedProductMakeRecordDto record =
            (SemiFinishedProductMakeRecordDto) activity.getDetailsAdapter().getCurrentList().get(activity.getPosition());
        // A mutable ArrayList holding only this record, which is what the filler receives.
        List<SemiFinishedProductMakeRecordDto> records = new ArrayList<>(Arrays.asList(record));
        // Throws if the activity returns no view model, before any printing starts.
        Objects.requireNonNull(viewModel);
        // Printing is skipped when the session holds no hardware entries.
        if (SessionState.hardwareList.size() > 0) {
          ExtUtilKt.findHardWare2Print(new HardwareRecordFiller(records));
        }
      }
    }
  }
}
