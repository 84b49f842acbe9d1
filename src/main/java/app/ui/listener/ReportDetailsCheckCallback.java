/*
 * Result callback for checking whether the email-receipts option can be enabled. It takes a
 * success flag, a message and a count. Failure, or a count of zero or less, unticks the checkbox
 * and shows a toast; otherwise it sets the shared flag.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import app.business.AppHelper;
import app.util.ToastUtils;
import com.dramelio.recopos.mvvm.view.activity.ReportDetailsNormalActivity;

import kotlin.jvm.functions.Function3;

public final class ReportDetailsCheckCallback implements Function3 {
    public final ReportDetailsNormalActivity activity;
    /**
     * One-element array shared with the caller, so the caller can read the outcome written inside
     * invoke.
     */
    public final boolean[] flag;

    public ReportDetailsCheckCallback(ReportDetailsNormalActivity activity, boolean[] flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object success, Object message, Object count) {
        Boolean isSuccess = (Boolean) success;
        String text = (String) message;
        Integer amount = (Integer) count;
        // Success with count 0 takes this branch and shows the not-enough text; success with count
        // 3 falls to the last branch and sets the flag.
        if (isSuccess && amount.intValue() <= 0) {
            activity.dialogSendEmailReceiptsBinding.checkBox.setChecked(false);
            ToastUtils.show(AppHelper.getStringById(R.string.enable_invoice_count_not_enough));
        } else if (!isSuccess) {
            activity.dialogSendEmailReceiptsBinding.checkBox.setChecked(false);
            ToastUtils.show(text);
        } else {
            flag[0] = true;
        }
        return null;
    }
}
