/*
 * Finishes the upload begun by LossRecordSync.uploadLossRecords. It holds the very DTO list that
 * was sent, so the local rows it updates are exactly those uploaded.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.dto.LossRecordDto;
import com.melvitix.tool.bean.Bean;

import java.util.List;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.ui.ResultCallback;

/**
 * After a 200 response, marks every uploaded DTO with status 1 and a fresh UpdateTime, then
 * saves them. Failures leave the records unchanged.
 */
public final class LossUploadCallback implements ResultCallback {
   public final List<LossRecordDto> records;
   
   public LossUploadCallback(List<LossRecordDto> records) {
      this.records = records;
   }
   
   @Override
   public void onSuccess(Object result) {
      Bean bean = (Bean) result;
      if (bean != null && bean.getCode() == 200) {
         for (LossRecordDto record : this.records) {
            // Each record reads the clock separately, so the stamps can differ by a few
            // milliseconds.
            record.setUpdateTime(System.currentTimeMillis());
            record.setUploadStatus(1);
         }
         
         // The fields are set on the calling thread first. The IO coroutine then writes the whole
         // list in one updateInTx transaction, and onSuccess returns before it runs.
         BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> {
            BaseDao.updateInTx(BaseDao.getDaoSession().getLossRecordDtoDao(), this.records);
            return Unit.INSTANCE;
         });
      }
   }
   
   @Override
   public void onFail(Throwable error) {
   }
}
