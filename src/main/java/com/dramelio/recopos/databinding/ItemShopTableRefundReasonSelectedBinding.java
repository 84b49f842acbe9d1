/*
 * Abstract binding for a selected refund reason row: it keeps the bindable reason string and the
 * icon view, and leaves setReason to the concrete binding.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemShopTableRefundReasonSelectedBinding extends ViewDataBinding {

    @Bindable
    public String mReason;
    @NonNull
    public final ImageView iconView;

    public ItemShopTableRefundReasonSelectedBinding(Object obj, View view, int i, ImageView imageView) {
        super(obj, view, i);
        this.iconView = imageView;
    }
    public abstract void setReason(@Nullable String Reason);

    @Nullable
    public String getReason() {
        return mReason;
    }

}
