package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.model.dao.dto.LossRecordDto;
import com.dramelio.recopos.mvvm.view.activity.LossRecordDetailActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.LossRecordDetailViewModel;
import app.mvvm.tasks.HardwareRecordAttacher;

import java.util.Objects;

public final class LossRecordDetailClickListener implements View.OnClickListener {
  public LossRecordDetailClickListener(LossRecordDetailActivity activity) {
    this.activity = activity;
  }

  public final LossRecordDetailActivity activity;

  @Override
  public final void onClick(View view) {
    // Does nothing until a loss record is loaded; the view model must be non-null before the task
    // is handed to findHardWare2Print.
    LossRecordDto record = activity.record;
    if (record != null) {
      Objects.requireNonNull((LossRecordDetailViewModel) activity.viewModelLazy.getValue());
      ExtUtilKt.findHardWare2Print(new HardwareRecordAttacher(record));
    }
  }
}
