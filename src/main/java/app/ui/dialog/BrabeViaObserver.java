/*
 * Observer attached to an AntiSettlementReasonDialog. Each emitted value is cast to
 * BrabeVia.Reason, and a non-null reason empties the dialog's free-text field, so a picked quick
 * reason and typed text are not both filled.
 */
package app.ui.dialog;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.bean.BrabeVia;

import kotlin.jvm.internal.Intrinsics;

// Clears the typed reason once a quick reason is selected.
public final class BrabeViaObserver implements Observer {
    public final AntiSettlementReasonDialog owner;

    @Override
    public final void onChanged(Object it) {
        AntiSettlementReasonDialog reasonDialog = this.owner;
        BrabeVia.Reason reason = (BrabeVia.Reason) it;
        Intrinsics.checkNotNullParameter(reasonDialog, "this$0");
        // On a null value the typed text is left as it is.
        if (reason != null) {
            reasonDialog.binding.reasonInput.setText("");
        }

    }


    public BrabeViaObserver(AntiSettlementReasonDialog owner) {
        this.owner = owner;
    }
}
