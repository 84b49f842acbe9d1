/*
 * Declares the view references and a bindable view-model slot for the cash-pay report screen. The
 * constructor stores sixteen views passed by position. The view model starts null and is written
 * through the abstract setViewModel, which a subclass implements. getViewModel returns whatever
 * was last stored in the field.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.viewmodel.CashPayReportViewModel;

public abstract class ActivitySettingCashPayReportBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonA;

    @NonNull
    public final Button buttonB;

    @NonNull
    public final Button buttonC;

    @NonNull
    public final ImageView imageViewA;

    @NonNull
    public final ImageView imageViewB;

    @NonNull
    public final ImageView imageViewC;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView recyclerViewA;

    @NonNull
    public final RecyclerView recyclerViewB;

    @NonNull
    public final RecyclerView recyclerViewC;

    @NonNull
    public final TextView textViewA;

    @NonNull
    public final TextView textViewB;

    @NonNull
    public final TextView textViewC;

    @NonNull
    public final TextView textViewD;

    @NonNull
    public final TextView textViewE;

    @NonNull
    public final TextView textViewF;

    @Bindable
    protected CashPayReportViewModel mViewModel;

    /**
     * Views arrive by position, grouped by type: three Buttons, three ImageViews, one
     * LinearLayout, three RecyclerViews and six TextViews. A subclass that swaps two of the same
     * type still compiles but misassigns the fields.
     */
    public ActivitySettingCashPayReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonA, Button buttonB, Button buttonC, ImageView imageViewA, ImageView imageViewB,
            ImageView imageViewC, LinearLayout linearLayout, RecyclerView recyclerViewA,
            RecyclerView recyclerViewB, RecyclerView recyclerViewC, TextView textViewA, TextView textViewB,
            TextView textViewC, TextView textViewD, TextView textViewE, TextView textViewF) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonA = buttonA;
        this.buttonB = buttonB;
        this.buttonC = buttonC;
        this.imageViewA = imageViewA;
        this.imageViewB = imageViewB;
        this.imageViewC = imageViewC;
        this.linearLayout = linearLayout;
        this.recyclerViewA = recyclerViewA;
        this.recyclerViewB = recyclerViewB;
        this.recyclerViewC = recyclerViewC;
        this.textViewA = textViewA;
        this.textViewB = textViewB;
        this.textViewC = textViewC;
        this.textViewD = textViewD;
        this.textViewE = textViewE;
        this.textViewF = textViewF;
    }

    /**
     * Implementations decide how a new model reaches the views; this class only declares the field
     * it is kept in.
     */
    public abstract void setViewModel(@Nullable CashPayReportViewModel viewModel);

    @Nullable
    public CashPayReportViewModel getViewModel() {
        return mViewModel;
    }
}
