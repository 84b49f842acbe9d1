/*
 * Observes QR code refund results. It closes the progress dialog first, then shows the success
 * dialog for code 200, a failure dialog carrying the server message for code 1301, and a failure
 * dialog with an empty message for every other code.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import app.bean.util.PosHelper;

import com.dramelio.recopos.mvvm.model.bean.QrCodePayRefundResult;
import com.dramelio.recopos.mvvm.view.activity.OrderRefundActivity;

import java.util.Objects;

public final class RefundResultObserver implements Observer {
    public final OrderRefundActivity activity;

    @Override
    public final void onChanged(Object obj) {
        OrderRefundActivity orderRefundActivity = this.activity;
        QrCodePayRefundResult qrCodePayRefundResult = (QrCodePayRefundResult) obj;
        Objects.requireNonNull(orderRefundActivity);
        // The progress dialog is closed before either result dialog is shown, on every code.
        PosHelper.dismissProgressDialog();
        int code = qrCodePayRefundResult.getCode();
        if (code == 200) {
            orderRefundActivity.showRefundSuccessDialog();
        } else if (code == 1301) {
            orderRefundActivity.showRefundFailDialog(qrCodePayRefundResult.getMsg(), null);
        } else {
            // Codes other than 200 and 1301 give no message text.
            orderRefundActivity.showRefundFailDialog("", null);
        }
    }

    public RefundResultObserver(OrderRefundActivity orderRefundActivity) {
        this.activity = orderRefundActivity;
    }
}
