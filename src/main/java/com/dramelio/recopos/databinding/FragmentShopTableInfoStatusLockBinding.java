/*
 * Declares the lock-status panel binding: a lockButton view plus two bindable view model
 * references, which the getters return as last stored by the abstract setters.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusLockViewModel;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel;

public abstract class FragmentShopTableInfoStatusLockBinding extends ViewDataBinding {
    @NonNull
    public final TextView lockButton;

    /**
     * Both fields are written by the implementing setters and stay null until one is called; the
     * getters read no LiveData.
     */
    @Bindable public ShopTableInfoStatusLockViewModel mLockViewModel;
    @Bindable public ShopTableViewModel mTableViewModel;

    public FragmentShopTableInfoStatusLockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView LockButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lockButton = LockButton;
    }

    public abstract void setLockViewModel(@Nullable ShopTableInfoStatusLockViewModel LockViewModel);

    @Nullable
    public ShopTableInfoStatusLockViewModel getLockViewModel() {
        return mLockViewModel;
    }
    public abstract void setTableViewModel(@Nullable ShopTableViewModel TableViewModel);

    @Nullable
    public ShopTableViewModel getTableViewModel() {
        return mTableViewModel;
    }
}
