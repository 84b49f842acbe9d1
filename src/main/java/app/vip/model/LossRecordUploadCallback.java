/*
 * Upload callback for one LossRecordDto. When the response is a Bean with code 200, it sets the
 * record's update time to the current milliseconds and its upload status to 1. It then launches
 * UploadLossRecordTask for that same dto in GlobalScope.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.dto.LossRecordDto;
import com.melvitix.tool.bean.Bean;

import app.ui.ResultCallback;


import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LossRecordUploadCallback implements ResultCallback {
    public final LossRecordDto $dto;

    public LossRecordUploadCallback(LossRecordDto lossRecordDto) {
        $dto = lossRecordDto;
    }

    @Override
    public void onFail(Throwable th) {
    }

    @Override
    public void onSuccess(Object obj) {
        Bean bean = (Bean) obj;
        // A null response or any code other than 200 leaves the dto unchanged.
        if (bean != null && bean.getCode() == 200) {
            $dto.setUpdateTime(System.currentTimeMillis());
            $dto.setUploadStatus(1);
            // EmptyCoroutineContext leaves the coroutine on the default dispatcher, and the dto is
            // changed before the task starts.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, continuation) -> new UploadLossRecordTask(this.$dto).run(continuation));
        }
    }
}
