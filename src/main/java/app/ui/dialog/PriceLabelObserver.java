/*
 * Refreshes the discount price label whenever the observed discount rate changes. The label shows
 * the product total minus rate percent of that total, with a scale of 2 passed when isEsMx is true
 * and 0 otherwise.
 */
package app.ui.dialog;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.bean.util.PosHelper;
import app.business.AppHelper;
import app.check.util.AppUtils;
import app.response.util.FormatUtils;
import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import kotlin.jvm.internal.Intrinsics;

public final class PriceLabelObserver implements Observer {
    public final OrderingModifyPriceDialog viewModel;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        OrderingModifyPriceDialog this$0 = this.viewModel;
        // The observed value must be a non-null Integer, because intValue throws on null. For a
        // total of 80 and a rate of 25, 80 × 25 / 100 = 20, so the label shows the discount_before
        // text, ":", then 60.
        Integer rate = (Integer) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        TextView textView = this$0.binding.discountPriceText;
        FormatUtils.formatToView(new Object[]{AppHelper.getStringById(R.string.discount_before), ":", AppUtils.subtractWithScale(PosHelper.getProductTotalPrice(this$0.product), AppUtils.divideDefault(AppUtils.multiplyDefault(PosHelper.getProductTotalPrice(this$0.product), rate.intValue()).doubleValue(), 100.0d).doubleValue(), LanguageCountry.isEsMx() ? 2 : 0)}, 3, "%s%s%s", "format(format, *args)", textView);
    }

    public PriceLabelObserver(OrderingModifyPriceDialog viewModel) {
        this.viewModel = viewModel;
    }
}
