/*
 * Declares the scan-order panel binding around a bindable ShopTableInfoStatusScanOrderViewModel,
 * exposing the order list, the title and hint texts, and the accept and refuse views. The setter
 * is left abstract, and the getter returns the last value stored, or null.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusScanOrderViewModel;

public abstract class FragmentShopTableInfoStatusScanOrderBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView orderRecyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final TextView tableAccept;

    @NonNull
    public final TextView tableRefuse;

    @Bindable public ShopTableInfoStatusScanOrderViewModel mScanOrderViewModel;

    /**
     * The argument order must match the casts in the implementing constructor, which passes slots
     * 3, 2, 5, 4, 6 and 7 of its bindings array in that order.
     */
    public FragmentShopTableInfoStatusScanOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout TitleLayout
        , androidx.recyclerview.widget.RecyclerView OrderRecyclerView
        , android.widget.TextView TitleText
        , androidx.appcompat.widget.AppCompatTextView HintText
        , android.widget.TextView TableAccept
        , android.widget.TextView TableRefuse
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderRecyclerView = OrderRecyclerView;
        this.titleText = TitleText;
        this.hintText = HintText;
        this.tableAccept = TableAccept;
        this.tableRefuse = TableRefuse;
    }

    public abstract void setScanOrderViewModel(@Nullable ShopTableInfoStatusScanOrderViewModel ScanOrderViewModel);

    @Nullable
    public ShopTableInfoStatusScanOrderViewModel getScanOrderViewModel() {
        return mScanOrderViewModel;
    }

}
