/*
 * Touch listener that clears the cart selection of a supermarket ordering fragment when a gesture
 * ends. It never consumes an event.
 */
package app.ui.listener3;

import android.view.MotionEvent;
import android.view.View;

import com.dramelio.recopos.mvvm.view.fragment.SupermarketOrderingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SupermarketTouchListener implements View.OnTouchListener {
    public final SupermarketOrderingFragment fragment;

    public SupermarketTouchListener(SupermarketOrderingFragment supermarketOrderingFragment) {
        this.fragment = supermarketOrderingFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SupermarketOrderingFragment supermarketOrderingFragment = this.fragment;
        // Throws when the fragment reference is null.
        Intrinsics.checkNotNullParameter(supermarketOrderingFragment, "this$0");
        // Each finger lift clears the selection with -1.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            supermarketOrderingFragment.getViewModel().cartAdapter.toggleSelection(-1);
        }
        // Returning false leaves every event, including ACTION_UP, to the view's own handling, so
        // clicks still work.
        return false;
    }
}
