/*
 * Marks a batch of uploaded make records as done once the server answers with code 200, by setting
 * uploadStatus 1 on each and saving them in one transaction. Any other code, a null response or a
 * failure leaves them at uploadStatus 0, so the next uploadPendingRecords sends them again.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDto;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.melvitix.tool.bean.Bean;
import kotlin.Unit;


import kotlinx.coroutines.GlobalScope;

import app.ui.ResultCallback;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class UploadSuccessCallback implements ResultCallback {
        public final List<SemiFinishedProductMakeRecordDto> records;

        public UploadSuccessCallback(List<? extends SemiFinishedProductMakeRecordDto> list) {
            // The caller's list is stored as given, not copied, and these are the entities that
            // get updated.
            this.records = (List<SemiFinishedProductMakeRecordDto>) list;
        }

        @Override
        public void onSuccess(Object response) {
            Bean result = (Bean) response;
            if (result != null) {
                if (result.getCode() != 200) {
                    return;
                }

                Iterator<SemiFinishedProductMakeRecordDto> iterator = records.iterator();
                while (iterator.hasNext()) {
                    SemiFinishedProductMakeRecordDto dto = iterator.next();
                    // Only the in-memory entities change here. They are saved in the coroutine below.
                    dto.setUploadStatus(1);
                }

                // The transaction runs on GlobalScope's default dispatcher; once it commits, these
                // rows no longer match the uploadStatus 0 query.
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
                    BaseDao.updateInTx(BaseDao.getDaoSession().getSemiFinishedProductMakeRecordDtoDao(), records);
                    return Unit.INSTANCE;
                });
            }
        }

        @Override
        public void onFail(Throwable e) {
        }
    }
