/*
 * Completion step for the material in-storage screen. When the view model's purchase record has
 * operate type 5, it is switched to operation type 7 and its status is updated. The record is then
 * inserted through the material operation record DAO, and an upload of operation records is
 * started. After that, MaterialInStorageFinishAction closes the screen with RESULT_OK.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialOperationRecordDto;
import com.dramelio.recopos.mvvm.view.activity.MaterialInStorageActivity;
import com.dramelio.recopos.mvvm.viewmodel.MaterialInStorageViewModel;

import app.vip.model.DaoHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MaterialInStorageCompleteAction extends Lambda<Unit> implements Function0<Unit> {
    public final MaterialInStorageActivity activity;

    public MaterialInStorageCompleteAction(MaterialInStorageActivity materialInStorageActivity) {
        super(0);
        this.activity = materialInStorageActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }

    public final void doInvoke() {
        try {
            MaterialInStorageActivity materialInStorageActivity = this.activity;
            MaterialInStorageViewModel viewModel = materialInStorageActivity.getViewModel();
            Function0<Unit> complete = new MaterialInStorageFinishAction(this.activity);
            MaterialOperationRecordDto record = viewModel.purchaseRecord;
            // A null purchase record, or one of any other operate type, goes straight to the
            // finish step.
            if (record != null) {
                if (record.getOperateType() == 5) {
                    record.setOperationType(7);
                    // updateStatus runs before the insert, so whatever it changes is in the
                    // inserted row.
                    record.updateStatus();
                    BaseDao.insert(DaoHolder.materialOperationRecordDao, record);
                    DaoHolder.recordHelper.uploadOperationRecord();
                }
            }
            // Finish runs whether or not a record was saved.
            complete.invoke();
        } catch (Throwable throwable) {
            // A throwable from any step above propagates unwrapped, and the screen is then not
            // finished.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged, checked ones included
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable pass as unchecked; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
