/*
 * Stateless predicate shared through INSTANCE that returns true for a hardware record whose device
 * id equals the device id of the session's shop.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;

import app.business.SessionState;
import kotlin.jvm.functions.Function1;

public final class DefaultDeviceFilter implements Function1 {
   public static final DefaultDeviceFilter INSTANCE = new DefaultDeviceFilter();

   @Override
   public final Object invoke(Object value) {
      return ((HardwareDto)value).getDeviceId().equals(SessionState.getShop().getDeviceId());
   }
}
