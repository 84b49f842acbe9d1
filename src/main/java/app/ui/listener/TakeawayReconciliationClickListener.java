package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;

/**
 * Click listener that dismisses the dialog on the takeaway platform reconciliation screen
 */
public class TakeawayReconciliationClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    /**
     * Only the dialog is held; the listener keeps no other state.
     */
    public TakeawayReconciliationClickListener(ViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismiss the dialog
        ViewDialog instance = dialog;
        instance.dismiss();

    }
}
