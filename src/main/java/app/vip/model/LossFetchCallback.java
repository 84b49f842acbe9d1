package app.vip.model;

import com.melvitix.tool.bean.Bean;

import java.util.Collection;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.ui.ResultCallback;

/**
 * Hands a non-empty record list from the server to FetchedLossRecordsTask. A null bean, empty data
 * or a failure is ignored.
 */
public final class LossFetchCallback implements ResultCallback {
   @Override
   public void onSuccess(Object result) {
      Bean bean = (Bean) result;
      if (bean != null) {
         Collection data = (Collection) bean.getData();
         if (data != null && !data.isEmpty()) {
            List records = (List) bean.getData();
            BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchedLossRecordsTask(records, null));
         }
      }
   }
   
   @Override
   public void onFail(Throwable error) {
   }
}
