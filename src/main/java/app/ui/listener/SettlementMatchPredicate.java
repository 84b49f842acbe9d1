/*
 * Picks out orders whose id equals their own settlementId. TextUtils.equals treats two nulls as
 * equal, so an order with neither value set also matches.
 */
package app.ui.listener;

import android.text.TextUtils;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.activity.ReportDetailsNormalActivity;

import kotlin.jvm.functions.Function1;

import org.aspectj.lang.JoinPoint;

public final class SettlementMatchPredicate implements Function1 {
    /**
     * The predicate keeps no state, so this single shared instance is used.
     */
    public static final SettlementMatchPredicate INSTANCE = new SettlementMatchPredicate();

    @Override
    public final Object invoke(Object obj) {
        OrderDto orderDto = (OrderDto) obj;
        return TextUtils.equals(orderDto.getId(), orderDto.getSettlementId());
    }
}
