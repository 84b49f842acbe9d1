package app.ui.dialog;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class InternetStatusRunnable implements Runnable {
    public final CheckInternetDialog host;
    public final boolean enabled;
    public final boolean secondEnabled;

    public InternetStatusRunnable(CheckInternetDialog host, boolean enabled, boolean secondEnabled) {
        this.host = host;
        this.enabled = enabled;
        this.secondEnabled = secondEnabled;
    }

    @Override
    public final void run() {
        CheckInternetDialog host = this.host;
        boolean z = this.enabled;
        boolean z2 = this.secondEnabled;
        Intrinsics.checkNotNullParameter(host, "this$0");
        host.binding.primaryButton.setEnabled(z);
        if (z2) {
            host.binding.secondaryButton.setEnabled(z);
        }
        host.binding.loadingView.setVisibility(View.GONE);
        host.dotAnimator.cancel();
    }
}
