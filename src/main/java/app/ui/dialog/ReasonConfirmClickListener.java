/*
 * Confirm handler of an AntiSettlementReasonDialog. It reads the view model's selected reason, or
 * the reason input text when nothing is selected, passes that string to the callback, and then
 * dismisses the dialog.
 */
package app.ui.dialog;

import android.view.View;

import com.dramelio.recopos.mvvm.model.bean.BrabeVia;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Passes the selected quick reason, or the typed one if none is selected, to the result callback.
public final class ReasonConfirmClickListener implements View.OnClickListener {
    public final AntiSettlementReasonDialog owner;

    public final Function1<? super String, Unit> callback;

    @Override
    public final void onClick(View view) {
        AntiSettlementReasonDialog it = this.owner;
        Function1 result = this.callback;
        Intrinsics.checkNotNullParameter(it, "this$0");
        Intrinsics.checkNotNullParameter(result, "$result");
        String reason;
        // A null selection picks the typed text, which may be an empty string. A non-null
        // selection is read again and its BrabeVia string is used.
        if (it.viewModel.selectedReason.getValue() == null) {
            reason = it.binding.reasonInput.getText().toString();
        } else {
            Object selected = it.viewModel.selectedReason.getValue();
            Intrinsics.checkNotNull(selected);
            reason = ((BrabeVia.Reason) selected).getBrabeVia();
        }

        // The callback runs before dismiss, so it sees the dialog still open.
        result.invoke(reason);
        it.dialog.dismiss();
    }


    public ReasonConfirmClickListener(AntiSettlementReasonDialog owner, Function1<? super String, Unit> callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
