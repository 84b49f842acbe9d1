/*
 * Sums the values of a list of OrderSource entries, negates the total and formats it with
 * PosHelper.formatAmount. A null list counts as zero.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import app.bean.util.PosHelper;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.OrderSource;

import java.util.List;

public final class OrderSourceSignedSumFunction implements Function {
    public static final OrderSourceSignedSumFunction INSTANCE = new OrderSourceSignedSumFunction();

    @Override
    public final Object apply(Object obj) {
        List<OrderSource> list = (List) obj;
        double d = 0.0d;
        if (list != null) {
            for (OrderSource value : list) {
                d += value.getValue();
            }
        }
        // Zero is passed unchanged, because multiplying by -1 would give -0.0. For example, values
        // 3.0 and 2.0 give -5.0.
        return PosHelper.formatAmount(d == 0.0d ? d : d * ((double) -1), false);
    }
}
