/*
 * Click handler that dismisses the ViewDialog it was built with.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.OrderAntiSettlementKActivity;

import app.ui2.ViewDialog;

public final class OrderAntiSettlementClickListener implements View.OnClickListener {

    public final ViewDialog presenter;

    public OrderAntiSettlementClickListener(ViewDialog presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        ViewDialog presenter = this.presenter;
        int defaultIndex = OrderAntiSettlementKActivity.defaultIndex;
        // Dismissing the dialog is the whole effect of a click; this handler does not touch the
        // order.
        presenter.dismiss();
    }
}
