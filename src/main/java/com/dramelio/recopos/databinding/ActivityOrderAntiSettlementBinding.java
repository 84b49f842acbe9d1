/*
 * Holds typed references to the views of the order anti-settlement screen and to the
 * OrderAntiSettlementViewModel they display. A subclass builds it from the inflated layout,
 * passing the views to the constructor in a fixed order, and implements setViewModel to store the
 * model and schedule a rebind. getViewModel then reads that same protected field.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.dramelio.recopos.mvvm.viewmodel.OrderAntiSettlementViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityOrderAntiSettlementBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView settlementText;
    @NonNull
    public final TextView confirmText;

    // 数字键盘
    @NonNull
    public final NumericKeypadView keypadView;

    @NonNull
    public final RecyclerView leftList;
    @NonNull
    public final RecyclerView rightList;

    // Tab栏
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView totalText;

    // 类成员
    @Bindable
    protected OrderAntiSettlementViewModel viewModel;

    /**
     * Receives fifteen views but keeps ten. The CheckBox, the CardView and the three LinearLayout
     * arguments are not stored, so code holding this binding reaches only the fields above.
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass may
     * register; ActivityOrderAntiSettlementBindingImpl passes six.
     */
    public ActivityOrderAntiSettlementBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull TextView titleText, @NonNull TextView settlementText, @NonNull TextView confirmText, @NonNull CheckBox checkBox, @NonNull CardView bottomLayout, @NonNull LinearLayout finalRightLayout, @NonNull LinearLayout addLayout, @NonNull LinearLayout bottomRightLayout, @NonNull NumericKeypadView keypadView, @NonNull RecyclerView leftList, @NonNull RecyclerView rightList, @NonNull TabLayout tabLayout, @NonNull TextView amountText, @NonNull TextView countText, @NonNull TextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.settlementText = settlementText;
        this.confirmText = confirmText;
        this.keypadView = keypadView;
        this.leftList = leftList;
        this.rightList = rightList;
        this.tabLayout = tabLayout;
        this.amountText = amountText;
        this.countText = countText;
        this.totalText = totalText;
    }

    // 定制Setter
    public abstract void setViewModel(@Nullable OrderAntiSettlementViewModel viewModel);

    /**
     * Returns whatever setViewModel last stored, or null before any model is set or after null is
     * passed.
     */
    @Nullable
    public OrderAntiSettlementViewModel getViewModel() {
        return viewModel;
    }

}
