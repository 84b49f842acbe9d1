package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

/**
 * Passes the settlement id of an OrderDto to e_2.V. The argument must be an OrderDto.
 */
public final class SettlementIdExtractor implements i.u.b.l_2 {
   public static final SettlementIdExtractor INSTANCE = new SettlementIdExtractor();
   
   @Override
   public final Object invoke(Object order) {
      return e.d.a.c.b.h.e_2.V(((OrderDto) order).getSettlementId());
   }
}
