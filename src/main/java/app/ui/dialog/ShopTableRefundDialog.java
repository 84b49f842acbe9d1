/*
 * Builds and shows a centred shop-table refund dialog, 480 dp wide and full height, that the back
 * key cannot cancel. Outside touches go to OrderDismissCallback. Both buttons get listeners that
 * hold onCallBack and this dialog.
 */
package app.ui.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;

import app.ui2.ViewDialog;
import com.dramelio.recopos.databinding.DialogShopTableRefundBinding;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShopTableRefundDialog {

    public final DialogShopTableRefundBinding binding;
    public final ViewDialog dialog;

    public ShopTableRefundDialog(Activity activity, Function1<? super Boolean, Unit> onCallBack) {
        // Throws at once on a null activity or callback, before anything is inflated.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onCallBack, "onCallBack");
        DialogShopTableRefundBinding inflate = DialogShopTableRefundBinding.inflate(activity.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(activity.layoutInflater)");
        this.binding = inflate;
        ViewDialog viewDialog = new ViewDialog(activity, inflate.getRoot(), Gravity.CENTER);
        viewDialog.dialog.setOnTouchOutsideListener(new OrderDismissCallback(this));
        viewDialog.dialog.setCancelable(false);
        viewDialog.setSize(ExtUtilKt.dpToPx(480), ViewGroup.LayoutParams.MATCH_PARENT);
        viewDialog.applyConfig();
        // The string only labels the exception if the check fails.
        Intrinsics.checkNotNullExpressionValue(viewDialog, "CustomDialog(activity,bi\u2026ENT)\n            .build()");
        // Assigned before the button listeners are attached, so a listener that reads the dialog
        // field finds it set.
        this.dialog = viewDialog;
        this.binding.firstButton.setOnClickListener(new ShopTableRefundCancelClickListener(onCallBack, this));
        this.binding.secondButton.setOnClickListener(new CallbackConfirmClickListener(onCallBack, this));
        if (!this.dialog.isShowing()) {
            // The dialog shows itself at the end of construction.
            this.dialog.show();
        }
    }
}
