/*
 * Refreshes the amount label of a loss-record material dialog whenever an observed value changes.
 * The delivered value is not used: the observer rereads the owner's amount live data and shows
 * that value, or 0.0 when it is null or not positive, followed by the owner's unit in upper case.
 */
package app.ui.dialog;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.R;

import app.business.AppHelper;
import app.ui2.ViewDialog;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class AmountTextObserver implements Observer {
    public final LossRecordAddMaterialDialog owner;

    public AmountTextObserver(LossRecordAddMaterialDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {

        Double newAmount = (Double) obj;
        LossRecordAddMaterialDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ViewDialog dialog = owner.dialog;
        // Updates happen only while the dialog exists and is showing, so changes that arrive after
        // dismissal are dropped.
        if (dialog != null && dialog.isShowing()) {
            Double d = (Double) owner.amount.getValue();
            // A null or negative amount is shown as zero; for example, -2.0 gives the amount text
            // followed by "0.0" and the unit.
            if ((d == null ? 0.0d : d.doubleValue()) > 0.0d) {
                newAmount = owner.amount.getValue();
            } else {
                newAmount = Double.valueOf(0.0d);
            }
            owner.binding.amountText.setText(AppHelper.getStringById(R.string.amount) + newAmount + owner.unit.toUpperCase(Locale.ROOT));
        }
    }
}
