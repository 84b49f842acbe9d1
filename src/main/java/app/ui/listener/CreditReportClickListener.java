/*
 * Click handler whose whole effect is to dismiss the ViewDialog it was built with.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.CreditReportActivity;

import app.ui2.ViewDialog;

public final class CreditReportClickListener implements View.OnClickListener {

    public final ViewDialog presenter;

    /**
     * The dialog passed here is the one closed on every click.
     */
    public CreditReportClickListener(ViewDialog presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        ViewDialog presenter = this.presenter;
        int defaultIndex = CreditReportActivity.DEFAULT_INDEX;
        presenter.dismiss();
    }
}
