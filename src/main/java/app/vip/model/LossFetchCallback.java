package app.vip.model;

import com.melvitix.tool.bean.Bean;

import java.util.Collection;
import java.util.List;

/**
 * Hands a non-empty record list from the server to FetchedLossRecordsTask. A null bean, empty data
 * or a failure is ignored.
 */
public final class LossFetchCallback implements e.i.a.e.f_2 {
   @Override
   public void onSuccess(Object result) {
      Bean bean = (Bean) result;
      if (bean != null) {
         Collection data = (Collection) bean.getData();
         if (data != null && !data.isEmpty()) {
            List records = (List) bean.getData();
            f.b.t.a.m0(j.a.d1.m, null, null, new FetchedLossRecordsTask(records, null), 3, null);
         }
      }
   }
   
   @Override
   public void onFail(Throwable error) {
   }
}
