/*
 * Observer that shows or hides the keypad container in the fragment's binding as a Boolean flag
 * changes: true shows it and false hides it.
 */
package app.ui.listener3;

import android.view.View;
import androidx.lifecycle.Observer;

import com.dramelio.recopos.databinding.FragmentSupermarketOrderingTextNkvBinding;
import com.dramelio.recopos.mvvm.view.fragment.SupermarketOrderingTextNkvFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NkvVisibilityObserver implements Observer {
    public final SupermarketOrderingTextNkvFragment fragment;

    public NkvVisibilityObserver(SupermarketOrderingTextNkvFragment supermarketOrderingTextNkvFragment) {
        this.fragment = supermarketOrderingTextNkvFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SupermarketOrderingTextNkvFragment supermarketOrderingTextNkvFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int defaultValue = SupermarketOrderingTextNkvFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(supermarketOrderingTextNkvFragment, "this$0");
        // The fragment's binding field is cast to its generated binding type, so it must be set
        // before this observer first fires.
        FragmentSupermarketOrderingTextNkvBinding fragmentSupermarketOrderingTextNkvBinding = (FragmentSupermarketOrderingTextNkvBinding) supermarketOrderingTextNkvFragment.binding;
        // A null value throws here, before it would be unboxed below.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        // GONE, so a hidden keypad takes no layout space.
        fragmentSupermarketOrderingTextNkvBinding.keypadContainer.setVisibility(bool.booleanValue() ? View.VISIBLE : View.GONE);
    }
}
