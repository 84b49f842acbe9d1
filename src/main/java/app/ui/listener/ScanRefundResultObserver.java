/*
 * Handles the result of a QR code payment refund request on the scan refund screen. It first hides
 * the progress dialog, then either continues the refund or shows a failure dialog.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.bean.QrCodePayRefundResult;
import com.dramelio.recopos.mvvm.view.activity.ScanOrderRefundActivity;

import app.bean.util.PosHelper;

import java.util.Objects;

public final class ScanRefundResultObserver implements Observer {
    public final ScanOrderRefundActivity activity;

    public ScanRefundResultObserver(ScanOrderRefundActivity scanOrderRefundActivity) {
        this.activity = scanOrderRefundActivity;
    }

    @Override
    public final void onChanged(Object value) {
        ScanOrderRefundActivity scanOrderRefundActivity = this.activity;
        QrCodePayRefundResult qrCodePayRefundResult = (QrCodePayRefundResult) value;
        Objects.requireNonNull(scanOrderRefundActivity);
        PosHelper.dismissProgressDialog();
        int code = qrCodePayRefundResult.getCode();
        // Code 200 continues with processRefund, code 1301 shows the server's message, and any
        // other code, for example 500, shows the failure dialog with an empty message.
        if (code == 200) {
            scanOrderRefundActivity.processRefund();
        } else if (code != 1301) {
            scanOrderRefundActivity.showRefundFailDialog("", null);
        } else {
            scanOrderRefundActivity.showRefundFailDialog(qrCodePayRefundResult.getMsg(), null);
        }
    }
}
