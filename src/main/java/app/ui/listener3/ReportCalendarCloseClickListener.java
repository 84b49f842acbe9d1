/*
 * Click handler that only dismisses the dialog passed at construction. No report state is changed
 * by a tap.
 */
package app.ui.listener3;

import android.view.View;

import app.ui2.ViewDialog;

import com.dramelio.recopos.mvvm.view.fragment.ReportFragment;

public final class ReportCalendarCloseClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public ReportCalendarCloseClickListener(ViewDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        int defaultIndex = ReportFragment.DEFAULT_INDEX;
        dialog.dismiss();
    }
}
