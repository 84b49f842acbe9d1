/*
 * Runnable that writes a formatted message with a count into the messageText view of a
 * connecting-master dialog binding. The count is fixed at construction, so each new number needs a
 * new instance. Because it sets a view's text, it has to run on the UI thread.
 */
package app.ui.dialog;

import android.widget.TextView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogConnectingMasterBinding;

import java.util.Arrays;

import app.business.AppHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectingCountRunnable implements Runnable {
    public final DialogConnectingMasterBinding binding;

    public final int count;

    @Override
    public final void run() {
        DialogConnectingMasterBinding masterBinding = this.binding;
        int attempts = this.count;
        Intrinsics.checkNotNullParameter(masterBinding, "$binding");
        TextView messageText = masterBinding.messageText;
        String formatString = AppHelper.getStringById(R.string.toast_69);
        Object[] formatArgs = new Object[]{attempts};
        // The resource string is the format pattern and the count is its only argument. For
        // example, a pattern holding %d with a count of 3 yields that text with 3 in place of %d.
        String message = String.format(formatString, Arrays.copyOf(formatArgs, 1));
        Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
        messageText.setText(message);
        Thread.currentThread().getName();
    }

    public ConnectingCountRunnable(DialogConnectingMasterBinding binding, int count) {
        this.binding = binding;
        this.count = count;
    }
}
