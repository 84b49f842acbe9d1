/*
 * Declares the binding type for a layout with two CardViews and a RecyclerView, keeping those
 * three views as public fields along with a SupermarketOrderingViewModel that subclasses set. The
 * header layout and the two text views passed to the constructor are not stored.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.viewmodel.SupermarketOrderingViewModel;

public abstract class FragmentSupermarketOrderingProductBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardViewFirst;
    @NonNull
    public final CardView cardViewSecond;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentSupermarketOrderingProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
          CardView cardViewFirst, CardView cardViewSecond, LinearLayout headerLayout,
          RecyclerView recyclerView, TextView title, TextView txtHeaderSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewFirst = cardViewFirst;
        this.cardViewSecond = cardViewSecond;
        this.recyclerView = recyclerView;
    }

    /**
     * Protected, so only subclasses assign it; getViewModel returns whatever they last stored,
     * which is null until then.
     */
    @Bindable
    protected SupermarketOrderingViewModel mViewModel;

    public abstract void setViewModel(@Nullable SupermarketOrderingViewModel viewModel);

    @Nullable
    public SupermarketOrderingViewModel getViewModel() {
        return mViewModel;
    }

}
