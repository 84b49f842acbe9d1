/*
 * Sums the values of a list of OrderSource entries and formats the total with
 * PosHelper.formatAmount, passing false as the second argument. A null list sums to 0.0 and is
 * formatted the same way.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import app.bean.util.PosHelper;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.OrderSource;

import java.util.List;

public final class OrderSourceSumFunction implements Function {
    public static final OrderSourceSumFunction INSTANCE = new OrderSourceSumFunction();

    @Override
    public final Object apply(Object obj) {
        List<OrderSource> list = (List<OrderSource>) obj;
        double d = 0.0d;
        if (list != null) {
            for (OrderSource value : list) {
                d += value.getValue();
            }
        }
        return PosHelper.formatAmount(d, false);
    }
}
