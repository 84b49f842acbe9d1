/*
 * LiveData observer of a Boolean flag that calls the fragment's refresh each time true is emitted
 * and ignores false.
 */
package app.ui.listener3;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.fragment.SupermarketOrderingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SupermarketOrderingObserver2 implements Observer {
    public final SupermarketOrderingFragment fragment;

    public SupermarketOrderingObserver2(SupermarketOrderingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        SupermarketOrderingFragment fragment = this.fragment;
        Boolean enabled = (Boolean) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(enabled, "it");
        // A null value never reaches refresh, because unboxing it throws.
        if (enabled) {
            // Each true emission triggers its own refresh, even when the previous value was also
            // true.
            fragment.refresh();
        }
    }
}
