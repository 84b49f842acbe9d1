/*
 * A runnable that ends the loading state of CheckInternetDialog. It sets the buttons' enabled
 * state, hides the loading view and stops the dots animation.
 */
package app.ui.dialog;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class InternetStatusRunnable implements Runnable {
    public final CheckInternetDialog host;
    public final boolean enabled;
    /**
     * This decides whether the secondary button is touched at all, not what value it gets. When
     * true, the secondary button receives the same enabled value as the primary.
     */
    public final boolean secondEnabled;

    public InternetStatusRunnable(CheckInternetDialog host, boolean enabled, boolean secondEnabled) {
        this.host = host;
        this.enabled = enabled;
        this.secondEnabled = secondEnabled;
    }

    @Override
    public final void run() {
        CheckInternetDialog host = this.host;
        boolean enabled = this.enabled;
        boolean secondEnabled = this.secondEnabled;
        Intrinsics.checkNotNullParameter(host, "this$0");
        // With enabled false, both buttons remain locked after loading ends, because nothing
        // re-enables them here.
        host.binding.primaryButton.setEnabled(enabled);
        if (secondEnabled) {
            host.binding.secondaryButton.setEnabled(enabled);
        }
        host.binding.loadingView.setVisibility(View.GONE);
        // The animator is cancelled after the loading view is hidden, so its last frame is never
        // seen.
        host.dotAnimator.cancel();
    }
}
