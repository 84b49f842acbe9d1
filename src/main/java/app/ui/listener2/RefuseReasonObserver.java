/*
 * Clears the free-text refusal reason field of the take-away refuse dialog whenever a reason is
 * picked from the list.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.databinding.DialogTakeAwayRefuseReasonBinding;
import com.dramelio.recopos.mvvm.model.bean.BrabeVia;

import kotlin.jvm.internal.Intrinsics;

public final class RefuseReasonObserver implements Observer {
    public final DialogTakeAwayRefuseReasonBinding binding;

    public RefuseReasonObserver(DialogTakeAwayRefuseReasonBinding dialogTakeAwayRefuseReasonBinding) {
        this.binding = dialogTakeAwayRefuseReasonBinding;
    }

    @Override
    public final void onChanged(Object obj) {
        DialogTakeAwayRefuseReasonBinding dialogTakeAwayRefuseReasonBinding = this.binding;
        BrabeVia.Reason reason = (BrabeVia.Reason) obj;
        Intrinsics.checkNotNullParameter(dialogTakeAwayRefuseReasonBinding, "$binding");
        // A null value, such as a cleared selection, leaves the typed text as it is.
        if (reason != null) {
            dialogTakeAwayRefuseReasonBinding.etReason.setText("");
        }
    }
}
