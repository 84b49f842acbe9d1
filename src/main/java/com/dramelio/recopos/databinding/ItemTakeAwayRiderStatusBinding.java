/*
 * Declares the bindable state of a rider-status row, a hidden flag and a rider-status DTO, along
 * with the row's divider and status text views. The implementing subclass supplies both setters;
 * the getters return the stored fields, which stay null until a setter runs.
 */
package com.dramelio.recopos.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemTakeAwayRiderStatusBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    public java.lang.Boolean mHidden;
    @NonNull
    public final android.view.View divider;
    @Bindable
    public com.dramelio.recopos.mvvm.model.dao.dto.TakeAwayOrderRiderStatusDto mRiderStatus;
    @NonNull
    public final android.widget.TextView statusText;

    /**
     * Stores the two views that the subclass locates in the inflated layout and passes in.
     */
    public ItemTakeAwayRiderStatusBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.view.View divider, android.widget.TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.statusText = statusText;
    }
    public abstract void setHidden(@Nullable java.lang.Boolean hidden);

    @Nullable
    public java.lang.Boolean getHidden() {
        return mHidden;
    }
    public abstract void setRiderStatus(@Nullable com.dramelio.recopos.mvvm.model.dao.dto.TakeAwayOrderRiderStatusDto riderStatus);

    @Nullable
    public com.dramelio.recopos.mvvm.model.dao.dto.TakeAwayOrderRiderStatusDto getRiderStatus() {
        return mRiderStatus;
    }
}
