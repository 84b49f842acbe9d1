/*
 * When a dialog on the payment screen is dismissed, this clears the activity's scan-pay view model
 * reference, so the activity no longer holds it after that dialog closes.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;

public final class OrderPayDismissListener implements DialogInterface.OnDismissListener {
    public final OrderPayActivity activity;

    public OrderPayDismissListener(OrderPayActivity orderPayActivity) {
        this.activity = orderPayActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        OrderPayActivity orderPayActivity = this.activity;
        // The null check makes repeated dismissals harmless.
        if (orderPayActivity.scanPayViewModel != null) {
            orderPayActivity.scanPayViewModel = null;
        }
    }
}
