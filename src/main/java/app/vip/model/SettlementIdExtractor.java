package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import app.check.util.AppUtils;

/**
 * Passes the settlement id of an OrderDto to AppUtils.isEmptyValue. The argument must be an OrderDto.
 */
public final class SettlementIdExtractor implements kotlin.jvm.functions.Function1 {
   public static final SettlementIdExtractor INSTANCE = new SettlementIdExtractor();
   
   @Override
   public final Object invoke(Object order) {
      return AppUtils.isEmptyValue(((OrderDto) order).getSettlementId());
   }
}
