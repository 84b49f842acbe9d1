/*
 * Click listener that dismisses the dialog given to its constructor.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.OrderSettlementActivity;

import app.ui2.ViewDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * 弹窗消失回调
 */
public final class OrderSettlementDismissListener implements View.OnClickListener {

    public final ViewDialog dialog;

    @Override
    public final void onClick(View view) {
        // Fails with a null check error before dismiss if the listener was built without a dialog.
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }

    public OrderSettlementDismissListener(ViewDialog dialog) {
        this.dialog = dialog;
    }
}
