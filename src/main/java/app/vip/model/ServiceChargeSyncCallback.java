/*
 * After a reply with code 200, sets UpLoadStatus to 1 on every service charge held by the
 * session's shop. Nothing here writes to the database, and failures or other codes leave the flags
 * unchanged.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.ServiceCharge;
import com.melvitix.tool.bean.Bean;

import app.business.SessionState;
import app.check.util.AppUtils;
import app.ui.ResultCallback;

public final class ServiceChargeSyncCallback implements ResultCallback {
   @Override
   public void onSuccess(Object result) {
      Bean bean = (Bean) result;
      if (bean != null && bean.getCode() == 200 && !AppUtils.isEmptyValue(SessionState.getShop().getServiceCharge())) {
         for (ServiceCharge charge : SessionState.getShop().getServiceCharge()) {
            charge.setUpLoadStatus(1);
         }
      }
   }
   
   @Override
   public void onFail(Throwable error) {
   }
}
