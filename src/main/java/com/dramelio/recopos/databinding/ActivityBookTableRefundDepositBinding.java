/*
 * Abstract binding for the refund deposit screen. It keeps the keypad, the deposit, refund and
 * amount text views, the title and subtitle, three recycler views and a bindable view model. The
 * card views and linear layouts given to the constructor are not stored. The subclass supplies
 * setViewModel and the binding logic.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.dramelio.recopos.mvvm.viewmodel.BookTableRefundDepositViewModel;

public abstract class ActivityBookTableRefundDepositBinding extends ViewDataBinding {

    @NonNull
    public final NumericKeypadView keypadView;
    @NonNull
    public final TextView depositView;
    @NonNull
    public final TextView refundView;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final RecyclerView firstRecyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;
    @NonNull
    public final RecyclerView thirdRecyclerView;
    /**
     * Holds the view model set through the subclass. getViewModel returns it, or null before it is
     * set.
     */
    @Bindable
    public BookTableRefundDepositViewModel mViewModel;

    /**
     * Parameters are positional. The subclass passes slot 14 as titleView, slot 15 as subtitleView
     * and slot 11 as refundView, so reordering them here would swap views silently.
     */
    public ActivityBookTableRefundDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
          TextView titleView, TextView subtitleView,
          CardView depositCardView, CardView amountCardView,
          LinearLayout actionView, LinearLayout depositLayout,
          LinearLayout refundLayout, LinearLayout amountLayout,
          NumericKeypadView keypadView,
          RecyclerView firstRecyclerView,
          RecyclerView secondRecyclerView,
          RecyclerView thirdRecyclerView, TextView depositView,
          TextView refundView, TextView amountView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keypadView = keypadView;
        this.depositView = depositView;
        this.refundView = refundView;
        this.amountView = amountView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.thirdRecyclerView = thirdRecyclerView;
    }

    /**
     * The shown implementation stores the view model, sets bit 0x4 and requests a rebind.
     */
    public abstract void setViewModel(@Nullable BookTableRefundDepositViewModel viewModel);

    @Nullable
    public BookTableRefundDepositViewModel getViewModel() {
        return mViewModel;
    }

}
