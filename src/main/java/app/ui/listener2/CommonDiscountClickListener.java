/*
 * Shows a long toast that explains why a common discount cannot be used, chosen by the type number
 * given at construction.
 */
package app.ui.listener2;

import com.dramelio.recopos.R;
import android.view.View;

import com.dramelio.recopos.mvvm.model.bean.CommonDiscountProxy;

import app.business.AppHelper;
import app.util.ActivityStack;
import app.util.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class CommonDiscountClickListener implements View.OnClickListener {
    public final int type;
    public final CommonDiscountProxy item;

    public CommonDiscountClickListener(int type, CommonDiscountProxy commonDiscountProxy) {
        this.type = type;
        this.item = commonDiscountProxy;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        CommonDiscountProxy commonDiscountProxy = this.item;
        Intrinsics.checkNotNullParameter(commonDiscountProxy, "$item");
        // Type 2 shows the not enough total amount message, type 3 the supply time mismatch and
        // type 4 the order mode mismatch, while any other type shows nothing.
        if (type != 2) {
            if (type != 3) {
                if (type == 4) {
                    ActivityStack.getCurrentContext();
                    // The order mode message is a format string whose one placeholder is filled
                    // with the discount's use scope text, passed in a one element argument array.
                    String format = String.format(AppHelper.getStringById(R.string.not_match_order_mode), Arrays.copyOf(new Object[]{commonDiscountProxy.useScopeString()}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    ToastUtils.showLongToast(format);
                    return;
                }
                return;
            }
            ActivityStack.getCurrentContext();
            ToastUtils.showLongToast(AppHelper.getStringById(R.string.not_match_supply_time));
            return;
        }
        ActivityStack.getCurrentContext();
        ToastUtils.showLongToast(AppHelper.getStringById(R.string.not_enough_total_amount));
    }
}
