/*
 * The fragment is stored and its view model is fetched at click time, not at construction, so each
 * click acts on whatever view model the fragment returns at that moment.
 */
package app.ui.listener3;

import android.view.View;

import com.dramelio.recopos.mvvm.view.fragment.SupermarketOrderingFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler whose only effect is clearing the view model's active flag.
 */
public final class SupermarketOrderingClickListener implements View.OnClickListener {
    public final SupermarketOrderingFragment fragment;

    @Override
    public final void onClick(View view) {
        SupermarketOrderingFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // setValue must run on the main thread, as click callbacks do; active observers receive
        // false before onClick returns.
        fragment.getViewModel().active.setValue(false);
    }

    public SupermarketOrderingClickListener(SupermarketOrderingFragment fragment) {
        this.fragment = fragment;
    }
}
