/*
 * Confirm button for ModifyCountingDialog that reads the count field as a whole number. Text that
 * is not an integer, or a value of zero or less, shows the count error toast and keeps the dialog
 * open. A positive count is passed to onConfirm and the dialog closes.
 */
package app.ui.dialog;

import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class QuantityConfirmClickListener implements View.OnClickListener {
    public final ModifyCountingDialog host;
    public final Function1 onConfirm;

    public QuantityConfirmClickListener(ModifyCountingDialog modifyCountingDialog, Function1 function1) {
        this.host = modifyCountingDialog;
        this.onConfirm = function1;
    }

    @Override
    public final void onClick(View view) {
        ModifyCountingDialog modifyCountingDialog = this.host;
        Function1 function1 = this.onConfirm;
        Intrinsics.checkNotNullParameter(modifyCountingDialog, "this$0");
        Intrinsics.checkNotNullParameter(function1, "$onConfirm");

        Integer count = StringsKt.toIntOrNull(modifyCountingDialog.binding.countInput.getText().toString());
        // Example: "0", "-2", "1.5" and "" all show the toast, while "3" calls onConfirm with 3.
        if (count == null || count <= 0) {
            ExtUtilKt.showToastResId(R.string.count_error_tips);
        } else {
            function1.invoke(count);
            modifyCountingDialog.dialog.dismiss();
        }
    }
}
