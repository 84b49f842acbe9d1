/*
 * A click handler for an amount dialog that checks the typed count against a stock ceiling before
 * accepting it. It reads the count field and product from the host holder. A valid amount goes to
 * the onConfirm callback as an int and a double, and then the host's dialog is closed if it is
 * showing. Otherwise the handler shows a toast and the dialog stays open.
 */
package app.ui.dialog;

import android.view.View;

import app.bean.util.PosHelper;
import app.ui2.ViewDialog;
import app.vip.model.AvailableStockCalculator;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ConfirmAmountClickListener implements View.OnClickListener {
    public final CancelDialogHolder host;
    public final Function2 onConfirm;

    public ConfirmAmountClickListener(CancelDialogHolder host, Function2 onConfirm) {
        this.host = host;
        this.onConfirm = onConfirm;
    }

    @Override
    public final void onClick(View view) {
        CancelDialogHolder host = this.host;
        Function2 onConfirm = this.onConfirm;
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(onConfirm, "$onConfirm");
        // Unparseable text gives null. NaN, zero and negatives also fail the greater-than-zero
        // test, so each of these shows the R.string.atg toast.
        Double dParseDoubleOrNull = StringsKt.toDoubleOrNull(host.binding.etCount.getText().toString());
        if (dParseDoubleOrNull == null || !(dParseDoubleOrNull.doubleValue() > 0.0d)) {
            ExtUtilKt.showToastResId(R.string.atg);
            return;
        }
        // The base ceiling is 99999999 for commodities, the packet stock for packets, and
        // otherwise the limit of the default spec.
        double standard = host.product.isCommodity() ? 99999999.0d : host.product.isPacket() ? AvailableStockCalculator.INSTANCE.getPacketStock(host.product) : PosHelper.getDefaultSpecs(host.product.getSpecs()).getLimit();
        // This is the headroom left below 99999999. The compat count is added only if it fits,
        // e.g. limit 10 and compat 3 give 99999989 > 3, so the ceiling becomes 13. A commodity has
        // 0 headroom, so it always takes the cap.
        double d = 99999999.0d - standard;
        double compatCount = host.product.getCompatCount();
        if (d > compatCount) {
            standard += compatCount;
        } else {
            // Capped at the maximum allowed count
            standard = 99999999.0d;
        }
        if (dParseDoubleOrNull.doubleValue() <= standard) {
            // The int argument truncates the entry, e.g. 12.7 is passed as 12 together with 12.7.
            // The dialog null check covers a host whose dialog was never built.
            onConfirm.invoke(Integer.valueOf((int) dParseDoubleOrNull.doubleValue()), dParseDoubleOrNull);
            ViewDialog dialog = host.dialog;
            if (dialog != null && dialog.isShowing()) {
                host.dialog.dismiss();
                return;
            }
            return;
        }
        // The amount is over the ceiling but equals the current compat count. The dialog is closed
        // without invoking onConfirm and without a toast.
        if (Intrinsics.areEqual(dParseDoubleOrNull, host.product.getCompatCount())) {
            ViewDialog dialog2 = host.dialog;
            if (dialog2 != null && dialog2.isShowing()) {
                host.dialog.dismiss();
                return;
            }
            return;
        }
        ExtUtilKt.showToastResId(R.string.app_msg_product_stock_non_sufficient);
    }
}
