/*
 * Runnable that ends a CheckInternetDialog's loading state: it sets the primary button's enabled
 * flag, applies the same flag to the secondary button only when affectSecondary is true, hides the
 * loading view and cancels the dot animator. All three values are fixed at construction, so one
 * instance always replays the same change.
 */
package app.ui.dialog;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonStateRunnable implements Runnable {
    public final CheckInternetDialog owner;
    public final boolean enabled;
    public final boolean affectSecondary;

    @Override
    public final void run() {
        CheckInternetDialog owner = this.owner;
        boolean enabled = this.enabled;
        boolean affectSecondary = this.affectSecondary;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.binding.primaryButton.setEnabled(enabled);
        if (affectSecondary) {
            owner.binding.secondaryButton.setEnabled(enabled);
        }
        owner.binding.loadingView.setVisibility(View.GONE);
        owner.dotAnimator.cancel();
    }

    public ButtonStateRunnable(CheckInternetDialog owner, boolean enabled, boolean affectSecondary) {
        this.owner = owner;
        this.enabled = enabled;
        this.affectSecondary = affectSecondary;
    }
}
