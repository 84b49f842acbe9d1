/*
 * Declares the typed handle for one table in the table list. It holds the root layout, a status
 * icon, the card and a text for merged table names, plus three bindable inputs: a
 * ShopTableViewModel, a plain ShopTableDto and a LiveData of ShopTableDto. Subclasses implement
 * the setters, and the getters return the fields those setters assign.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel;

public abstract class ItemShopTableListBinding extends ViewDataBinding {

    /**
     * In the implementation, the view model is consulted only for the status icon level.
     */
    @Bindable
    public ShopTableViewModel mViewModel;
    @Bindable
    public ShopTableDto mTable;
    @Bindable
    public LiveData<ShopTableDto> mTableLive;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView mergeNameText;

    public abstract void setViewModel(@Nullable ShopTableViewModel ViewModel);

    @Nullable
    public ShopTableViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setTable(@Nullable ShopTableDto Table);

    @Nullable
    public ShopTableDto getTable() {
        return mTable;
    }

    public abstract void setTableLive(@Nullable LiveData<ShopTableDto> TableLive);

    @Nullable
    public LiveData<ShopTableDto> getTableLive() {
        return mTableLive;
    }

    /**
     * Stores the views handed over by the subclass; _localFieldCount is the number of observed
     * slots, which the implementation sets to 1 for tableLive.
     */
    public ItemShopTableListBinding(Object _bindingComponent, View _root, int _localFieldCount
                    , androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView statusIcon
                    , androidx.cardview.widget.CardView cardView, android.widget.TextView mergeNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.statusIcon = statusIcon;
        this.cardView = cardView;
        this.mergeNameText = mergeNameText;
    }

}
