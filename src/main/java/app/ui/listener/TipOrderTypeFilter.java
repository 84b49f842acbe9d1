/*
 * Stateless predicate, shared through INSTANCE, that keeps only tips whose order tip type is 1;
 * every other type gives false.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.Tip;
import com.dramelio.recopos.mvvm.view.activity.ReportDetailsNormalActivity;

import kotlin.jvm.functions.Function1;

import org.aspectj.lang.JoinPoint;

public final class TipOrderTypeFilter implements Function1 {
    public static final TipOrderTypeFilter INSTANCE = new TipOrderTypeFilter();

    @Override
    public final Object invoke(Object obj) {
        Tip tip = (Tip) obj;
        return tip.getOrderTipType() == 1;
    }
}
