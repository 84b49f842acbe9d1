/*
 * Declares the views and view-model slot for the raw inventory margin screen. The concrete
 * subclass supplies the views in constructor order and implements setViewModel.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.dramelio.recopos.mvvm.viewmodel.RawInventoryMarginViewModel;

public abstract class ActivityRawInventoryMarginBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CardView confirmLayout;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final NumericKeypadView keypadView;
    @NonNull
    public final NumericKeypadView numericKeypad;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final android.widget.ImageView back;

    @Bindable
    public RawInventoryMarginViewModel mViewModel;

    /**
     * frameLayout is accepted but not stored. cardView fills both cardView and confirmLayout, and
     * keypadView fills both keypadView and numericKeypad, so each pair refers to the same view.
     */
    public ActivityRawInventoryMarginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, FrameLayout frameLayout, LinearLayout containerLayout, NumericKeypadView keypadView
        , RecyclerView itemList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.confirmLayout = cardView;
        this.containerLayout = containerLayout;
        this.keypadView = keypadView;
        this.numericKeypad = keypadView;
        this.itemList = itemList;
        // back is not a constructor argument; it is looked up by id on the root. findViewById
        // returns null when the inflated layout has no view with that id.
        this.back = _root.findViewById(com.dramelio.recopos.R.id.back);
    }

    public abstract void setViewModel(@Nullable RawInventoryMarginViewModel viewModel);

    @Nullable
    public RawInventoryMarginViewModel getViewModel() {
        return mViewModel;
    }
}
