/*
 * Base binding for a layout with four cards and a NumericKeypadView, plus a bindable
 * SupermarketOrderingViewModel. The constructor stores the views the concrete subclass finds.
 * setViewModel is left to that subclass, and getViewModel returns the stored model.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.dramelio.recopos.mvvm.viewmodel.SupermarketOrderingViewModel;

public abstract class FragmentSupermarketOrderingNumNkvBinding extends ViewDataBinding {

    // ViewModel
    @Bindable
    public SupermarketOrderingViewModel mViewModel;

    //region + 成员变量
    @NonNull
    public final CardView cardOne;
    @NonNull
    public final CardView cardTwo;
    @NonNull
    public final CardView cardThree;
    @NonNull
    public final CardView cardFour;

    @NonNull
    public final NumericKeypadView keypad;
    //endregion

    // region + 构造函数

    public FragmentSupermarketOrderingNumNkvBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardOne
            , CardView cardTwo
            , CardView cardThree
            , CardView cardFour
            , LinearLayout keypadContainer
            , NumericKeypadView keypad
            , TextView textOne
            , TextView textTwo
            , TextView textThree
            , TextView textFour) {
        // _localFieldCount is how many observable fields the concrete subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;

        this.keypad = keypad;
    }
    //endregion

    public abstract void setViewModel(@Nullable SupermarketOrderingViewModel viewModel);

    @Nullable
    public SupermarketOrderingViewModel getViewModel() {
        // Returns the model last stored in mViewModel, or null before any is set.
        return mViewModel;
    }
}
