/*
 * Observer that calls the supermarket ordering fragment's refresh on every change of the observed
 * Boolean.
 */
package app.ui.listener3;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.fragment.SupermarketOrderingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SupermarketRefreshObserver implements Observer {
    public final SupermarketOrderingFragment fragment;

    public SupermarketRefreshObserver(SupermarketOrderingFragment supermarketOrderingFragment) {
        this.fragment = supermarketOrderingFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SupermarketOrderingFragment supermarketOrderingFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int defaultIndex = SupermarketOrderingFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(supermarketOrderingFragment, "this$0");
        // true and false both trigger a refresh, and so does null, because the value is never
        // unboxed.
        supermarketOrderingFragment.refresh();
    }
}
