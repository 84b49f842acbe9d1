/*
 * Abstract binding for a dialog layout with a close icon, two rows each holding a container and a
 * NumberEditText, and title, subtitle, total, discount and remark text views. It declares two
 * bindable inputs, a ShopTableOrderSettlementDiscountViewModel and a View.OnClickListener. Their
 * setters are abstract and their getters return the stored fields. The constructor receives views
 * positionally from a subclass and keeps twelve of them in final fields.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.NumberEditText;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableOrderSettlementDiscountViewModel;

public abstract class DialogShopTableOrderSettlementDiscountBinding extends ViewDataBinding {
    /**
     * Null until setViewModel runs; getViewModel returns this field.
     */
    @Bindable
    public ShopTableOrderSettlementDiscountViewModel mViewModel;
    @Bindable
    public View.OnClickListener mClickListener;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final LinearLayout firstContainer;

    @NonNull
    public final LinearLayout secondContainer;

    @NonNull
    public final NumberEditText firstInput;

    @NonNull
    public final NumberEditText secondInput;

    @NonNull
    public final RelativeLayout firstRow;

    @NonNull
    public final RelativeLayout secondRow;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView remarkText;

    /**
     * A subclass fills these parameters from its view array in this order. Reordering neighbours
     * of the same type, such as the text views or the two NumberEditText inputs, would swap fields
     * without any error.
     */
    public DialogShopTableOrderSettlementDiscountBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView closeIcon, LinearLayout firstContainer,
            LinearLayout secondContainer, NumberEditText firstInput, NumberEditText secondInput,
            RelativeLayout firstRow, RelativeLayout secondRow, TextView firstLabel, TextView titleText,
            TextView subtitleText, TextView totalText, TextView secondLabel, TextView discountText,
            TextView remarkText, View divider, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.totalText = totalText;
        this.discountText = discountText;
        this.remarkText = remarkText;
    }

    /**
     * Abstract; the concrete binding stores the view model in mViewModel and decides which views
     * to refresh.
     */
    public abstract void setViewModel(@Nullable ShopTableOrderSettlementDiscountViewModel viewModel);

    @Nullable
    public ShopTableOrderSettlementDiscountViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * This is the field that getOnClickListener returns. It is protected, so a subclass
     * implementing setOnClickListener can write it.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * Abstract; the concrete binding decides how the listener is stored and applied to its views.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}
