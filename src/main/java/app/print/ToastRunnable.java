/*
 * Shows the print_connect_error string resource as a short toast, using the current activity's
 * context from ActivityStack. The shared INSTANCE can be posted wherever a Runnable is accepted.
 */
package app.print;

import com.dramelio.recopos.R;

import app.util.ActivityStack;
import app.util.ToastUtils;

public final class ToastRunnable implements Runnable {
    public static final ToastRunnable INSTANCE = new ToastRunnable();

    @Override
    public final void run() {
        int i = ReceiptPrinter.lineWidth;
        ActivityStack.getCurrentContext();
        ToastUtils.showShortToast(ActivityStack.getCurrentContext().getString(R.string.print_connect_error));
    }
}
