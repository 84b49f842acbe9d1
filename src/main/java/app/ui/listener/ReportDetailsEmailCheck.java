/*
 * A Kotlin one-argument function that reports, as a Boolean, whether an order has any email
 * recipients. It returns true when the order's email list is not empty.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.activity.ReportDetailsNormalActivity;

import org.aspectj.lang.JoinPoint;

import app.check.util.AppUtils;
import kotlin.jvm.functions.Function1;

public final class ReportDetailsEmailCheck implements Function1 {
    /**
     * The function keeps no state, so this one shared instance can serve every caller.
     */
    public static final ReportDetailsEmailCheck INSTANCE = new ReportDetailsEmailCheck();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument that is not an OrderDto throws ClassCastException. A null argument throws
        // NullPointerException when getEmailList is called.
        OrderDto orderDto = (OrderDto) obj;
        boolean isNotEmpty = AppUtils.isNotEmpty(orderDto.getEmailList());
        return Boolean.valueOf(isNotEmpty);
    }
}
