/*
 * Shows a fixed-size, non-cancellable reminder dialog for a deposit checkout, with a message
 * chosen by type. Type 0 selects the card-swipe refund reminder and type 1 the deposit-refund
 * reminder; any other value leaves the layout's own text. The confirm button dismisses the dialog
 * and then calls onClose, ignoring a tap within 500 ms of the previous one. The constructor shows
 * the dialog itself.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.view.Gravity;

import androidx.activity.ComponentActivity;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogBooklDepositCheckOutBinding;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.business.AppHelper;
import app.response.util.FormatUtils;
import app.ui2.ViewDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DepositCheckOutDialog {

    public final DialogBooklDepositCheckOutBinding binding;

    public final ComponentActivity activity;

    public final ViewDialog dialog;

    /**
     * Message selector; only 0 and 1 change the text.
     */
    public final int type;

    public DepositCheckOutDialog(ComponentActivity activity, int type, Function0<Unit> onClose) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        this.activity = activity;
        this.type = type;
        DialogBooklDepositCheckOutBinding inflate = DialogBooklDepositCheckOutBinding.inflate(activity.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(activity.layoutInflater)");
        this.binding = inflate;
        ViewDialog build = new ViewDialog(activity, inflate.getRoot(), Gravity.CENTER);
        // Outside touches go to DepositDismissCallback, which hides the keyboard. Back and outside
        // cancelling are off, so only the confirm button closes the dialog.
        build.dialog.setOnTouchOutsideListener(new DepositDismissCallback(this));
        build.dialog.setCancelable(false);
        build.cancelOnTouchOutside = false;
        // Fixed size of 758 by 450 dp, converted to pixels.
        build.setSize(ExtUtilKt.dpToPx(758), ExtUtilKt.dpToPx(450));
        build.applyConfig();
        Intrinsics.checkNotNullExpressionValue(build, "CustomDialog(activity, b… 450.dp)\n        .build()");
        this.dialog = build;
        if (type == 0) {
            this.binding.depositText.setText(AppHelper.getStringById(R.string.please_swipe_the_customers_payment_card_for_deposit_refund_remind));
        } else if (type == 1) {
            this.binding.depositText.setText(AppHelper.getStringById(R.string.please_apply_the_deposit_refund_remind));
        }
        Button button = this.binding.bConfirm;
        final Ref.LongRef createButtonListener = FormatUtils.createButtonListener(button, "binding.bConfirm");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                long currentTimeMillis = System.currentTimeMillis();
                // Debounce: a tap counts only if more than 500 ms have passed since this button's
                // previous tap.
                if (currentTimeMillis - createButtonListener.element > 500) {
                    ViewDialog current = DepositCheckOutDialog.this.dialog;
                    if (current != null) {
                        if ((current.isShowing()) == true) {
                            DepositCheckOutDialog.this.dialog.dismiss();
                        }
                    }
                    // onClose runs after the dismiss step, whether or not the dialog was still
                    // showing.
                    onClose.invoke();
                }
                // Refreshed on every tap, so a burst of quick taps keeps being dropped.
                createButtonListener.element = currentTimeMillis;
            }
        });
        ViewDialog viewDialog = this.dialog;
        if (viewDialog != null && !viewDialog.isShowing()) {
            this.dialog.show();
        }
    }
}
