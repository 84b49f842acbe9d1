/*
 * Holds the views of the split-bill-by-percentage screen and its bound view model. The views are
 * the confirm and cancel buttons, the amount entry field, the numeric keypad, the percentage list
 * and the included title bar. The subclass passes the views in the order of the constructor's
 * parameters and implements setViewModel.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.NumberEditText;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.dramelio.recopos.mvvm.viewmodel.SplitBillByPercentageViewModel;

public abstract class ActivitySplitBillByPercentageBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final NumberEditText amountEditText;
    @NonNull
    public final RecyclerView percentageRecyclerView;
    /**
     * A nested binding for the included title bar layout, so the title bar's views are reached
     * through it and not through this class.
     */
    @NonNull
    public final LayoutSplitBillTitleBarBinding titleBarBinding;
    /**
     * Null until setViewModel is first called; getViewModel returns it unchanged.
     */
    @Bindable
    public SplitBillByPercentageViewModel mViewModel;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final NumericKeypadView numericKeypadView;

    /**
     * Three card views and a linear layout are also part of the parameter order the subclass
     * follows.
     */
    public ActivitySplitBillByPercentageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                Button confirmButton, Button cancelButton, CardView rightCardView,
                                                CardView leftCardView1, CardView leftCardView2,
                                                NumberEditText amountEditText,
                                                LayoutSplitBillTitleBarBinding titleBarBinding,
                                                LinearLayout linearLayout, NumericKeypadView numericKeypadView,
                                                RecyclerView percentageRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.amountEditText = amountEditText;
        this.titleBarBinding = titleBarBinding;
        this.numericKeypadView = numericKeypadView;
        this.percentageRecyclerView = percentageRecyclerView;
    }

    public abstract void setViewModel(@Nullable SplitBillByPercentageViewModel viewModel);

    @Nullable
    public SplitBillByPercentageViewModel getViewModel() {
        return mViewModel;
    }
}
