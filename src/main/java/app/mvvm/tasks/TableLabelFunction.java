/*
 * Builds a header label from the first order in a list; an empty list gives an empty string.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import app.business.AppHelper;
import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TableLabelFunction implements Function {
    public static final TableLabelFunction INSTANCE = new TableLabelFunction();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "input");
        if (list.isEmpty()) {
            return "";
        }
        int orderType = ((OrderDto) list.get(0)).getType();
        // Type 0 gives the order string, a colon and getOrderTable(). Type 5 gives the take-out
        // string alone. Any other type gives the table string, a colon and getTableName(). Later
        // orders in the list are ignored.
        return orderType != 0 ? orderType != 5 ? AppHelper.getStringById(R.string.discount_table)+":" + ((OrderDto) list.get(0)).getTableName() : AppHelper.getStringById(R.string.take_out_food) : AppHelper.getStringById(R.string.order) +":"+ ((OrderDto) list.get(0)).getOrderTable();
    }
}
