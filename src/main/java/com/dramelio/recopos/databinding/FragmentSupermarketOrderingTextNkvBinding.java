/*
 * Declares the binding type for a layout with six CardViews and a NumericKeypadView, exposing
 * those views and a public bindable SupermarketOrderingViewModel field. The image view, the two
 * linear layouts and the five text views passed to the constructor are not kept; subclasses supply
 * setViewModel.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.dramelio.recopos.mvvm.viewmodel.SupermarketOrderingViewModel;

public abstract class FragmentSupermarketOrderingTextNkvBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardViewFirst;
    @NonNull
    public final CardView cardViewSecond;
    @NonNull
    public final CardView cardViewThird;
    @NonNull
    public final CardView cardViewFourth;
    @NonNull
    public final CardView cardViewFifth;
    @NonNull
    public final CardView cardViewSixth;
    @NonNull
    public final NumericKeypadView numericKeypad;
    @NonNull
    public final NumericKeypadView keypadContainer;

    /**
     * Because it is public as well as bindable, it can be assigned directly; only the subclass's
     * setViewModel also sets a dirty bit and requests a rebind.
     */
    @Bindable
    public SupermarketOrderingViewModel mViewModel;

    public FragmentSupermarketOrderingTextNkvBinding(Object _bindingComponent, View _root, int _localFieldCount,
          CardView cardViewFirst, CardView cardViewSecond, CardView cardViewThird, CardView cardViewFourth,
          CardView cardViewFifth, CardView cardViewSixth, ImageView imageView, LinearLayout actionOneLayout,
          LinearLayout actionSecondLayout, NumericKeypadView numericKeypad, TextView txtActionOne,
          TextView txtActionThree, TextView txtActionTwo, TextView txtActionZero, TextView txtNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewFirst = cardViewFirst;
        this.cardViewSecond = cardViewSecond;
        this.cardViewThird = cardViewThird;
        this.cardViewFourth = cardViewFourth;
        this.cardViewFifth = cardViewFifth;
        this.cardViewSixth = cardViewSixth;
        this.numericKeypad = numericKeypad;
        // keypadContainer receives the same NumericKeypadView instance as numericKeypad, so both
        // fields refer to one view.
        this.keypadContainer = numericKeypad;
    }
    public abstract void setViewModel(@Nullable SupermarketOrderingViewModel viewModel);

    @Nullable
    public SupermarketOrderingViewModel getViewModel() {
        return mViewModel;
    }

}
