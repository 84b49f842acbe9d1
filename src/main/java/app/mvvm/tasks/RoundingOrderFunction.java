/*
 * RxJava mapping step that rounds an amount for one fixed order. It computes the rounding
 * difference, stores it on the order, and emits the amount plus that difference.
 */
package app.mvvm.tasks;

import app.bean.util.PosHelper;
import app.report.settlement.BillPrintUtil;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class RoundingOrderFunction implements Function {
    public final OrderDto order;

    public RoundingOrderFunction(OrderDto order) {
        super();
        this.order = order;
    }

    @Override
    public final Object apply(Object o) {
        // A null Double would fail when it is unboxed to double.
        return this.accept(this.order, (Double) o);
    }

    private final Double accept(OrderDto orderDto, double a) {
        Intrinsics.checkNotNullParameter(orderDto, "$order");
        double b = BillPrintUtil.calcRoundingDifference(a);
        // Mutates the captured order, so each emission overwrites its rounding with the latest
        // difference.
        orderDto.setRounding(b);
        return PosHelper.addDecimal(a, b).doubleValue();
    }
}
