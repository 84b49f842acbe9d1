/*
 * Click listener that passes a new empty ArrayList to onConfirm and then dismisses the
 * SelectSplitSettlementDialog. The callback runs first, so the dialog is still open when it runs.
 */
package app.ui.dialog;

import android.view.View;

import com.dramelio.recopos.mvvm.view.dialog.SelectSplitSettlementDialog;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SplitSettlementCloseClickListener implements View.OnClickListener {
    public final Function1 onConfirm;
    public final SelectSplitSettlementDialog dialog;

    @Override
    public final void onClick(View v) {
        onConfirm.invoke(new ArrayList<>());
        dialog.dialog.dismiss();
    }

    public SplitSettlementCloseClickListener(Function1 onConfirm, SelectSplitSettlementDialog dialog) {
        this.onConfirm = onConfirm;
        this.dialog = dialog;
    }
}
