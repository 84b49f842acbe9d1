/*
 * Dismisses the pay activity's checkoutDialog on click; the field is read at click time, so
 * whatever dialog it then holds is closed.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;

public class OrderPayCheckOutDismissClickListener implements View.OnClickListener {
    public final OrderPayActivity activity;

    public OrderPayCheckOutDismissClickListener(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.checkOutDialog.dismiss();
    }
}
