/*
 * Declares the typed handle for a table booking item: public fields for its card, container and
 * name views, plus two bindable inputs, a plain ShopTableDto and a LiveData holding a
 * ShopTableDto. Subclasses implement the setters, and the getters here return the fields those
 * setters assign.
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
import androidx.lifecycle.LiveData;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;

public abstract class ItemShopTableBookingBinding extends ViewDataBinding {

    @Bindable
    public ShopTableDto mTable;
    @Bindable
    public LiveData<ShopTableDto> mTableLive;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView tableNameText;
    /**
     * Refers to the same TextView as tableNameText, because the constructor assigns both from one
     * argument.
     */
    @NonNull
    public final TextView tvTableName;
    @NonNull
    public final CardView cardView;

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

    public ItemShopTableBookingBinding(Object _bindingComponent, View _root, int _localFieldCount
                    , androidx.constraintlayout.widget.ConstraintLayout containerLayoutLayout, androidx.cardview.widget.CardView cardView
                    , android.widget.LinearLayout containerLayout, android.widget.TextView tableNameText) {
        // _localFieldCount tells the base class how many observed slots the subclass uses; the
        // implementation passes 1, for tableLive.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.tableNameText = tableNameText;
        this.tvTableName = tableNameText;
        this.cardView = cardView;
    }

}
