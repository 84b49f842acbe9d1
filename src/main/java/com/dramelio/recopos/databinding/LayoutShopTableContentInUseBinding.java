/*
 * Base binding that stores four TextViews and declares two bindable variables, a ShopTableDto and
 * a LiveData of one. The getters are here, and the setters are left to the subclass. The getters
 * return the fields directly, so each variable is null until its setter assigns it.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;

public abstract class LayoutShopTableContentInUseBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    /**
     * Public and mutable, so it can be written directly as well as through setShopTable.
     */
    @Bindable
    public ShopTableDto mShopTable;
    /**
     * textView6 to textView9 map in order to firstText to fourthText.
     */
    public LayoutShopTableContentInUseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = textView6;
        this.secondText = textView7;
        this.thirdText = textView8;
        this.fourthText = textView9;
    }
    /**
     * Protected, so only this class, its subclass and the package can write it, and the subclass's
     * setShopTableLiveData is expected to do so.
     */
    @Bindable
    protected LiveData<ShopTableDto> mShopTableLiveData;

    /**
     * Implemented by the subclass, which owns storing the value and any rebind that follows.
     */
    public abstract void setShopTableLiveData(@Nullable LiveData<ShopTableDto> shopTableLiveData);

    @Nullable
    public LiveData<ShopTableDto> getShopTableLiveData() {
        return mShopTableLiveData;
    }
    /**
     * Implemented by the subclass. getShopTable returns only what that setter stored in
     * mShopTable.
     */
    public abstract void setShopTable(@Nullable ShopTableDto shopTable);

    @Nullable
    public ShopTableDto getShopTable() {
        return mShopTable;
    }
}
