package app.ui.dialog;

import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import i.u.b.Function1;
import i.u.c.Intrinsics;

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
        Intrinsics.h(modifyCountingDialog, "this$0");
        Intrinsics.h(function1, "$onConfirm");

        Integer count = i.a0.k_2.A(modifyCountingDialog.binding.countInput.getText().toString());
        if (count == null || count <= 0) {
            ExtUtilKt.showToastResId(R.string.count_error_tips, 0, 1);
        } else {
            function1.invoke(count);
            modifyCountingDialog.dialog.dismiss();
        }
    }
}
