/*
 * Handles the click on the daily settlement details print dialog. When the report view model holds
 * details, it shows a progress dialog and runs the printing in the background with Anko's doAsync.
 * ReportPrintLambda does the printing, and a separate error handler deals with failures.
 */
package app.ui.listener3;

import android.view.View;

import app.bean.util.PosHelper;
import app.business.AppHelper;
import app.ui.listener.LoginErrorAction;
import app.ui2.ViewDialog;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogSettingDailySettlementDetailsPrintBinding;
import com.dramelio.recopos.mvvm.view.fragment.ReportFragment;

import java.util.Collection;

import org.jetbrains.anko.AsyncKt;

public final class PrintClickListener implements View.OnClickListener {
    public final ReportFragment fragment;
    public final DialogSettingDailySettlementDetailsPrintBinding binding;
    public final ViewDialog dialog;

    public PrintClickListener(ReportFragment reportFragment, DialogSettingDailySettlementDetailsPrintBinding dialogSettingDailySettlementDetailsPrintBinding, ViewDialog viewDialog) {
        this.fragment = reportFragment;
        this.binding = dialogSettingDailySettlementDetailsPrintBinding;
        this.dialog = viewDialog;
    }

    @Override
    public final void onClick(View view) {
        ReportFragment fragment = this.fragment;
        Collection details = fragment.getViewModel().getDataSource().getValue();
        // Nothing is printed without report details.
        if (details != null && !details.isEmpty()) {
            // The loading indicator is shown before printing starts; a failure hides it and shows a
            // notice. With null or empty details, nothing happens and the dialog stays open.
            PosHelper.showProgressDialog(fragment.requireActivity());
            // This listener never dismisses the dialog itself; the dialog is handed to the print
            // action along with the fragment and the binding.
            ReportPrintLambda printAction = new ReportPrintLambda(fragment, this.binding, this.dialog);
            // The first lambda is the error handler: it prints the stack trace and passes the
            // operation_failed string to LoginErrorAction.
            AsyncKt.doAsync(fragment, throwable -> {
                throwable.printStackTrace();
                return LoginErrorAction.INSTANCE.invoke(AppHelper.getStringById(R.string.operation_failed));
            }, printAction);
        }
    }
}
