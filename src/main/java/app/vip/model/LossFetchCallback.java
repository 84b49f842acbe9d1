/*
 * Receives the result of the loss-record fetch started in LossRecordSync.fetchLossRecords. When
 * the bean carries a non-empty list, a coroutine on the IO dispatcher converts each LossRecord and
 * each of its loss materials to DTOs and inserts them through BaseDao. onSuccess returns before
 * those inserts run.
 */
package app.vip.model;

import com.melvitix.tool.bean.Bean;

import java.util.Collection;
import java.util.List;
import com.dramelio.recopos.mvvm.model.bean.LossRecord;
import com.dramelio.recopos.mvvm.model.bean.LossRecordMaterialMapper;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.ui.ResultCallback;

/**
 * Stores a non-empty record list from the server. A null bean, empty data
 * or a failure is ignored.
 */
public final class LossFetchCallback implements ResultCallback {
   @Override
   public void onSuccess(Object result) {
      Bean bean = (Bean) result;
      if (bean != null) {
         Collection data = (Collection) bean.getData();
         if (data != null && !data.isEmpty()) {
            // The same data is read again as a List. Its items must be LossRecord objects, or the
            // loop's cast fails inside the coroutine.
            List<LossRecord> records = (List) bean.getData();
            // The server's records and their materials are stored locally off the main thread.
            BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> {
               for (LossRecord record : records) {
                  BaseDao.insert(BaseDao.getDaoSession().getLossRecordDtoDao(), record.convert2Dto());
                  // A record without materials is still inserted; only its material loop is
                  // skipped.
                  if (record.getLossMaterials() != null) {
                     for (LossRecordMaterialMapper material : record.getLossMaterials()) {
                        BaseDao.insert(BaseDao.getDaoSession().getLossRecordMaterialMapperDtoDao(), material.convert2Dto());
                     }
                  }
               }
               return Unit.INSTANCE;
            });
         }
      }
   }
   
   @Override
   public void onFail(Throwable error) {
   }
}
