/*
 * Observer of the dialog's price that rewrites the discountText label as the price1 string, a
 * colon and a percentage derived from the product total and the new price.
 */
package app.ui.dialog;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.bean.util.PosHelper;
import app.business.AppHelper;
import app.response.util.FormatUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DiscountPercentObserver implements Observer {
    public final OrderingModifyPriceDialog viewModel;

    @Override
    public final void onChanged(Object obj) {
        OrderingModifyPriceDialog orderingModifyPriceDialog = this.viewModel;
        Double d = (Double) obj;
        Intrinsics.checkNotNullParameter(orderingModifyPriceDialog, "this$0");
        TextView textView = orderingModifyPriceDialog.binding.discountText;
        // The three pieces are joined by the "%s%s%s" format at the end. The percentage is (total
        // − price) ÷ total with scale 4, times 100 with scale 2. Example: total 50 and price 40
        // give 10 ÷ 50 = 0.2, which becomes 20 before formatDecimal and "%" are applied.
        Object[] objArr = new Object[3];
        objArr[0] = AppHelper.getStringById(R.string.price1);
        objArr[1] = ":";
        // A zero product total always shows as 100%
        objArr[2] = (PosHelper.getProductTotalPrice(orderingModifyPriceDialog.product) == 0.0d ? 1 : 0) != 0 ? "100%" : ExtUtilKt.formatDecimal(ExtUtilKt.multiply(ExtUtilKt.divide(ExtUtilKt.subtract(PosHelper.getProductTotalPrice(orderingModifyPriceDialog.product), d), PosHelper.getProductTotalPrice(orderingModifyPriceDialog.product), 4), 100.0d, 2)) + "%";
        FormatUtils.formatToView(objArr, 3, "%s%s%s", "format(format, *args)", textView);
    }

    public DiscountPercentObserver(OrderingModifyPriceDialog orderingModifyPriceDialog) {
        this.viewModel = orderingModifyPriceDialog;
    }
}
