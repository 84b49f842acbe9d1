/*
 * Links a Boolean observed value to the cardTwo frame in the fragment's data binding.
 */
package app.ui.listener3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.databinding.FragmentSupermarketOrderingNumNkvBinding;
import com.dramelio.recopos.mvvm.view.fragment.SupermarketOrderingNumNkvFragment;
import com.melvitix.tool.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows cardTwo when the observed value is true and hides it with GONE otherwise. A null value
 * throws on unboxing before visibility changes.
 */
public final class SupermarketNumVisibilityObserver implements Observer {
    /**
     * The fragment is held so that each change reads the fragment's current binding at that
     * moment.
     */
    public final SupermarketOrderingNumNkvFragment fragment;

    public SupermarketNumVisibilityObserver(SupermarketOrderingNumNkvFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        BaseFragment fragment = this.fragment;
        Boolean it = (Boolean)object;
        int defaultValue = SupermarketOrderingNumNkvFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The binding is cast to FragmentSupermarketOrderingNumNkvBinding, so that layout must
        // already be inflated when a value arrives. Any other binding type fails with
        // ClassCastException.
        FrameLayout cardTwo = ((FragmentSupermarketOrderingNumNkvBinding) fragment.binding).cardTwo;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // GONE is used rather than INVISIBLE, so the hidden card gives up its layout space.
        cardTwo.setVisibility(it.booleanValue() ? View.VISIBLE : View.GONE);
    }
}
