/*
 * Routes each click in the order pay screen's e-wallet dialog by view id to the scan-pay view
 * model, the dialog binding or the dialog itself. Cancel and check report the order unpaid, but
 * only on page 11. Confirm and paid report it paid. Show and hide toggle an overlay. Retry and
 * reset restart the payment and close the dialog. Any other id closes the dialog and clears the
 * second screen. The activity, binding and dialog are fixed at construction.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogEWalletsPayBinding;
import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;

import java.util.Objects;

import app.bean.util.PosHelper;
import app.ui2.ViewDialog;

public final class OrderPayDialogClickListener implements View.OnClickListener {
    public final /* synthetic */ OrderPayActivity activity;
    public final /* synthetic */ DialogEWalletsPayBinding binding;
    public final /* synthetic */ ViewDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OrderPayActivity orderPayActivity = this.activity;
        DialogEWalletsPayBinding dialogEWalletsPayBinding = this.binding;
        ViewDialog viewDialog = this.dialog;
        // This throws NullPointerException if the listener was built with a null activity, before
        // any branch runs.
        Objects.requireNonNull(orderPayActivity);
        switch (view.getId()) {
            case R.id.cancel_button:
            case R.id.check_button:
                // If pageIndex is anything other than 11, a cancel or check click does nothing and
                // the dialog stays open.
                if (orderPayActivity.scanPayViewModel.pageIndex == 11) {
                    orderPayActivity.scanPayViewModel.onOrderPaid(orderPayActivity.order, false);
                    return;
                }
                return;
            case R.id.confirm_button:
            case R.id.paid_button:
                // Confirm and paid report success with true, with no page check.
                orderPayActivity.scanPayViewModel.onOrderPaid(orderPayActivity.order, true);
                return;
            case R.id.hide_order_button:
                dialogEWalletsPayBinding.overlayView.setVisibility(View.GONE);
                return;
            case R.id.retry_button:
            case R.id.reset_button:
                // Order of steps: clear the second screen, restart payment for the same order id,
                // return both views to their starting state, clear the QR image, then close the
                // dialog.
                PosHelper.clearSecondScreen();
                orderPayActivity.scanPayViewModel.onPayStarted(orderPayActivity.order.getId());
                dialogEWalletsPayBinding.resetView.reset();
                dialogEWalletsPayBinding.cancelView.reset();
                // Resource id 0 removes the current image, so an old QR code is not shown again.
                dialogEWalletsPayBinding.qrImage.setImageResource(0);
                viewDialog.dismiss();
                return;
            case R.id.show_order_button:
                dialogEWalletsPayBinding.overlayView.setVisibility(View.VISIBLE);
                return;
            // Reached for any id not listed above.
            default:
                viewDialog.dismiss();
                PosHelper.clearSecondScreen();
                return;
        }
    }

    public OrderPayDialogClickListener(OrderPayActivity orderPayActivity, DialogEWalletsPayBinding dialogEWalletsPayBinding, ViewDialog viewDialog) {
        this.activity = orderPayActivity;
        this.binding = dialogEWalletsPayBinding;
        this.dialog = viewDialog;
    }
}
