/*
 * Observes a Boolean LiveData for the supermarket ordering product screen and shows or hides the
 * fragment's second card view to match.
 */
package app.ui.listener3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.databinding.FragmentSupermarketOrderingProductBinding;
import com.dramelio.recopos.mvvm.view.fragment.SupermarketOrderingProductFragment;
import com.melvitix.tool.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class OrderingProgressObserver implements Observer {
    public final SupermarketOrderingProductFragment fragment;

    @Override
    public final void onChanged(Object value) {
        BaseFragment fragment = this.fragment;
        Boolean it = (Boolean) value;
        int index = SupermarketOrderingProductFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The fragment's generic binding is cast to the screen's own binding type to reach
        // cardViewSecond.
        FrameLayout container = ((FragmentSupermarketOrderingProductBinding) fragment.binding).cardViewSecond;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // GONE, so a hidden card takes no layout space. A null value fails when unboxed.
        int visibility = it.booleanValue() ? View.VISIBLE : View.GONE;
        container.setVisibility(visibility);
    }

    public OrderingProgressObserver(SupermarketOrderingProductFragment self) {
        this.fragment = self;
    }
}
