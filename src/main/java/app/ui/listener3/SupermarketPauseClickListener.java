/*
 * Click handler that sets the supermarket view model's paused LiveData to false on every click,
 * whatever its current value.
 */
package app.ui.listener3;

import android.view.View;

import com.dramelio.recopos.mvvm.view.fragment.SupermarketOrderingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SupermarketPauseClickListener implements View.OnClickListener {
    public final SupermarketOrderingFragment fragment;

    @Override
    public final void onClick(View it) {
        SupermarketOrderingFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // LiveData.setValue must be called on the main thread, which holds for a click callback.
        fragment.getViewModel().paused.setValue(false);
    }

    public SupermarketPauseClickListener(SupermarketOrderingFragment supermarketOrderingFragment) {
        this.fragment = supermarketOrderingFragment;
    }
}
